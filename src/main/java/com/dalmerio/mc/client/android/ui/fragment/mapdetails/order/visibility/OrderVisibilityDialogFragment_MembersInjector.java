/*
 * Fills the view model factory field of an order visibility dialog fragment through Dagger.
 * injectMembers asks the held provider for a factory on each call and passes it to the static
 * injectViewModelFactory, which assigns the field directly. The fragment must be injected before
 * it reads that field.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "Convert2Diamond",
        "unused",
        "NullableProblems"
})
public final class OrderVisibilityDialogFragment_MembersInjector implements MembersInjector<OrderVisibilityDialogFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OrderVisibilityDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OrderVisibilityDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OrderVisibilityDialogFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OrderVisibilityDialogFragment instance) {
        // The provider is queried on every injection, so whether fragments share one factory
        // depends on how that provider is bound.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(OrderVisibilityDialogFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        // This is a direct field write, so the fragment's viewModelFactory field must be reachable
        // from this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
