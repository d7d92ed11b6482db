/*
 * Injects OrderFailReasonFragment's ViewModelProvider.Factory: create wraps a provider, and
 * injectMembers passes a value from it to the base fragment's injection method.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation.order;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFailReasonFragment_MembersInjector implements MembersInjector<OrderFailReasonFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderFailReasonFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderFailReasonFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderFailReasonFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderFailReasonFragment instance) {
    // Calls get() on every injection, so each fragment receives whatever factory the provider
    // yields at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
