/*
 * Fills the injectable fields of a NewOrderItemFragment from three Dagger providers: the
 * view-model factory, the dialog builder and the localization helper. The constructor or create
 * stores the providers. injectMembers then takes a value from each provider on every call, passes
 * the view-model factory to the base fragment's injector and sets the other two fields directly.
 * The static inject methods can also be called on their own to set a single field.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderItemFragment_MembersInjector implements MembersInjector<NewOrderItemFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<LocalizationUtils> localizationUtilsProvider;

  public NewOrderItemFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<LocalizationUtils> localizationUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
  }

  public static MembersInjector<NewOrderItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<LocalizationUtils> localizationUtilsProvider) {
    return new NewOrderItemFragment_MembersInjector(viewModelFactoryProvider, dialogBuilderProvider, localizationUtilsProvider);
  }

  @Override
  public void injectMembers(NewOrderItemFragment instance) {
    // Sets the base-class field first, then this class's fields; each Provider.get() runs once per
    // injection, so whether instances are shared depends on the provider's scope.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectLocalizationUtils(instance, localizationUtilsProvider.get());
  }

  public static void injectDialogBuilder(NewOrderItemFragment instance, DialogBuilder dialogBuilder) {
    // Assigns the field directly, which needs dialogBuilder to be visible from this package.
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectLocalizationUtils(NewOrderItemFragment instance,
      LocalizationUtils localizationUtils) {
    instance.localizationUtils = localizationUtils;
  }
}
