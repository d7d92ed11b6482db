/*
 * Supplies dependencies to an existing ScanFieldFragment: create wraps a provider of
 * ViewModelProvider.Factory, and each injectMembers call takes a factory from it and hands the
 * fragment and factory to BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFieldFragment_MembersInjector implements MembersInjector<ScanFieldFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ScanFieldFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ScanFieldFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ScanFieldFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ScanFieldFragment instance) {
        // The provider is asked on every injection, not once at construction, so the fragment gets
        // whatever the provider returns at that moment.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
