/*
 * Injects a BaseScanFragment by passing the view-model factory from its single provider to the
 * shared base-fragment injector. No other member is injected here.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseScanFragment_MembersInjector implements MembersInjector<BaseScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseScanFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseScanFragment instance) {
    // Fetches from the provider at each injection, so every injected fragment gets whatever the
    // binding returns at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
