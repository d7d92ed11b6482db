/*
 * Fills the injected fields of a DeliveryFragment that already exists, following Dagger's
 * MembersInjector contract. The constructor keeps four providers. injectMembers takes one value
 * from each provider and writes it into the fragment. The view-model factory goes through
 * BaseFragment_MembersInjector, and the dialog builder, image utils and resource provider go
 * through this class's own static setters. Each setter can also be called on its own to set a
 * single field.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.util.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryFragment_MembersInjector implements MembersInjector<DeliveryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DeliveryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<DeliveryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DeliveryFragment_MembersInjector(viewModelFactoryProvider, dialogBuilderProvider, imageUtilsProvider, resourceProvider);
  }

  /**
   * Each provider's get() is called once per injection. Whether that yields a new object or a
   * shared one depends on how the provider is bound.
   */
  @Override
  public void injectMembers(DeliveryFragment instance) {
    // The view-model factory is a field the fragment inherits, so the base fragment's injector
    // sets it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * These setters write the fragment's fields directly, so those fields must stay visible to this
   * package and cannot be private.
   */
  public static void injectDialogBuilder(DeliveryFragment instance, DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectImageUtils(DeliveryFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectResourceProvider(DeliveryFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
