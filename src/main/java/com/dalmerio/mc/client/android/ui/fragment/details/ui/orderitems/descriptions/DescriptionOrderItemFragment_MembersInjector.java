/*
 * Supplies dependencies to an existing DescriptionOrderItemFragment: the injector keeps a provider
 * of ViewModelProvider.Factory, and injectMembers passes the fragment and one factory from that
 * provider to BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.descriptions;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DescriptionOrderItemFragment_MembersInjector implements
    MembersInjector<DescriptionOrderItemFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DescriptionOrderItemFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DescriptionOrderItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DescriptionOrderItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DescriptionOrderItemFragment instance) {
    // get is called per injection, so injecting two fragments asks the provider twice rather than
    // reusing one result.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
