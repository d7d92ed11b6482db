/*
 * Injects a BaseWorkFlowFragment with a view-model factory. The fragment is handed to
 * BaseFragment_MembersInjector's static setter, and one provider lookup is made per call.
 */
package com.dalmerio.mc.client.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWorkFlowFragment_MembersInjector
        implements MembersInjector<BaseWorkFlowFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseWorkFlowFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BaseWorkFlowFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BaseWorkFlowFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseWorkFlowFragment instance) {
        // The only value set for this fragment type. It is fetched fresh from the provider on each
        // injection and written by the shared setter.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
