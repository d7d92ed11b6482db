/*
 * Injects a BaseNavigationFragment by passing it to the view-model factory setter of
 * BaseFragment_MembersInjector, so the field written is the one that setter targets. A single
 * provider is held, and it is queried once per injectMembers call.
 */
package com.dalmerio.mc.client.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNavigationFragment_MembersInjector
        implements MembersInjector<BaseNavigationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseNavigationFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BaseNavigationFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BaseNavigationFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseNavigationFragment instance) {
        // Reuses the shared setter rather than assigning here, so any change to how BaseFragment
        // stores its factory applies to this fragment as well.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
