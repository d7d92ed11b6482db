/*
 * Fills the injected fields of an OrderItemsFragment through Dagger's MembersInjector contract.
 * injectMembers takes one value from each of the four providers and writes it into the fragment.
 * The view-model factory is set through the base fragment's injector, and the other three fields
 * are set by this class's static helpers.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderItemsFragment_MembersInjector implements MembersInjector<OrderItemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<LocalizationUtils> localizationUtilsProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Stores the providers only; no value is fetched until injectMembers runs.
   */
  public OrderItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<OrderItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<Settings> settingsProvider) {
    return new OrderItemsFragment_MembersInjector(viewModelFactoryProvider, dialogBuilderProvider, localizationUtilsProvider, settingsProvider);
  }

  @Override
  public void injectMembers(OrderItemsFragment instance) {
    // The base-class field is set first, then this class's three fields; each provider's get is
    // called once per injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectLocalizationUtils(instance, localizationUtilsProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Assigns the field directly, so dialogBuilder, localizationUtils and settings in
   * OrderItemsFragment must stay visible to this package rather than private.
   */
  public static void injectDialogBuilder(OrderItemsFragment instance,
      DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectLocalizationUtils(OrderItemsFragment instance,
      LocalizationUtils localizationUtils) {
    instance.localizationUtils = localizationUtils;
  }

  public static void injectSettings(OrderItemsFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
