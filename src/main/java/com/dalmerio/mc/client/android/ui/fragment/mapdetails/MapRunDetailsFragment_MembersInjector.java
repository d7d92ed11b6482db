/*
 * Fills MapRunDetailsFragment's injected members for Dagger. On each injectMembers call it takes a
 * ViewModelProvider.Factory from the held provider and passes it to the base fragment's injector,
 * which sets the field declared on the base fragment.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapRunDetailsFragment_MembersInjector implements MembersInjector<MapRunDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MapRunDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapRunDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapRunDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapRunDetailsFragment instance) {
    // Calls the provider on every injection, so each fragment instance gets whatever the
    // provider's scope yields at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
