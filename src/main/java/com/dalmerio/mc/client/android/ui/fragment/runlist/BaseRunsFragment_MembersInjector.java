/*
 * Fills a BaseRunsFragment's injected members through Dagger's MembersInjector contract: the
 * injector keeps a provider for the ViewModel factory, and injectMembers asks it for a value and
 * stores it in the fragment.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRunsFragment_MembersInjector implements MembersInjector<BaseRunsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseRunsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseRunsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseRunsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseRunsFragment instance) {
    // Reuses the base-fragment injector to set the factory, so this class needs no setter of its
    // own.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
