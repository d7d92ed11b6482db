/*
 * Injects a CurrentRunsFragment through Dagger's MembersInjector: the injector keeps one provider
 * for the ViewModel factory, and injectMembers requests a value from it on each call and stores it
 * in the fragment.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist.current;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentRunsFragment_MembersInjector implements MembersInjector<CurrentRunsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CurrentRunsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentRunsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CurrentRunsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrentRunsFragment instance) {
    // Only the base-fragment field is set, so this fragment receives no further injected members.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
