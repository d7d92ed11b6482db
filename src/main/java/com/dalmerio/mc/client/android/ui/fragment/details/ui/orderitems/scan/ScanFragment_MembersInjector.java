/*
 * Dagger member injector for ScanFragment: create wraps a provider of ViewModelProvider.Factory,
 * and each injectMembers call takes one factory from it and passes the fragment and that factory
 * to BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScanFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // The provider is asked on each injection, so whether fragments share one factory depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
