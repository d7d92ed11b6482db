/*
 * Fills the injectable fields of an order-item information fragment from two providers.
 * injectMembers first sets the view-model factory through the base fragment's injector and then
 * assigns the dialog builder. Each value is pulled from its provider at the moment of the call.
 * The static injectDialogBuilder does the assignment directly, from a value instead of a provider.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderItemInformationFragment_MembersInjector
    implements MembersInjector<OrderItemInformationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  public OrderItemInformationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
  }

  public static MembersInjector<OrderItemInformationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider) {
    return new OrderItemInformationFragment_MembersInjector(viewModelFactoryProvider, dialogBuilderProvider);
  }

  /**
   * Must run before the fragment uses either field; each call invokes get() on both providers, so
   * the instances received depend on how those providers are scoped.
   */
  @Override
  public void injectMembers(OrderItemInformationFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
  }

  /**
   * Assigns the field directly, so dialogBuilder must be accessible from this package rather than
   * private in the fragment.
   */
  public static void injectDialogBuilder(OrderItemInformationFragment instance,
      DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }
}
