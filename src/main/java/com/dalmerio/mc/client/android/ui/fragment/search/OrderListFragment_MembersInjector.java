/*
 * Injects an OrderListFragment with a view-model factory taken from the stored provider. Each
 * injectMembers call fetches a value from the provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.dalmerio.mc.client.android.ui.fragment.search;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


  public OrderListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider
  ) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderListFragment_MembersInjector( viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // This shared base-fragment injection is the only member this injector sets on the fragment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
