/*
 * Supplies a HistoryRunsFragment with its view-model factory. The provider given to create or the
 * constructor is kept as is, and each injectMembers call takes a factory from it and passes the
 * fragment and that factory to BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist.history;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRunsFragment_MembersInjector implements MembersInjector<HistoryRunsFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HistoryRunsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider
    ) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HistoryRunsFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HistoryRunsFragment_MembersInjector( viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HistoryRunsFragment instance) {
        // The provider is asked for a factory only here, once per injected fragment, not when this
        // injector is built.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
