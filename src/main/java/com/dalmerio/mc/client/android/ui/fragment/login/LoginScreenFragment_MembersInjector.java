/*
 * Fills the injectable fields of a LoginScreenFragment from six providers handed in at
 * construction. injectMembers first sets the view model factory through
 * BaseFragment_MembersInjector, then calls one static setter for each remaining field, calling
 * get() on the matching provider once per injection. The static inject methods assign the
 * fragment's fields directly, so those fields must be reachable from this package. Each one can
 * also be called on its own to set a single dependency without the others.
 */
package com.dalmerio.mc.client.android.ui.fragment.login;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.update.UpdateChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginScreenFragment_MembersInjector implements MembersInjector<LoginScreenFragment> {
  /**
   * Providers are kept instead of values, so nothing is requested until injectMembers runs, and
   * each call asks again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<UpdateChecker> updateCheckerProvider;

  private final Provider<LocalizationUtils> localizationUtilsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  public LoginScreenFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider, Provider<UpdateChecker> updateCheckerProvider,
      Provider<LocalizationUtils> localizationUtilsProvider, Provider<Settings> settingsProvider,
      Provider<NavigationUtils> navigationUtilsProvider) {
    // The constructor only stores the providers; no provider's get() is called here.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.updateCheckerProvider = updateCheckerProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
  }

  public static MembersInjector<LoginScreenFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider, Provider<UpdateChecker> updateCheckerProvider,
      Provider<LocalizationUtils> localizationUtilsProvider, Provider<Settings> settingsProvider,
      Provider<NavigationUtils> navigationUtilsProvider) {
    // Static counterpart of the constructor, taking the same six providers in the same order.
    return new LoginScreenFragment_MembersInjector(viewModelFactoryProvider, dialogBuilderProvider, updateCheckerProvider, localizationUtilsProvider, settingsProvider, navigationUtilsProvider);
  }

  @Override
  public void injectMembers(LoginScreenFragment instance) {
    // The view model factory belongs to the base fragment, so the base injector's static method
    // sets it; it is assigned before the login-specific fields below.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectUpdateChecker(instance, updateCheckerProvider.get());
    injectLocalizationUtils(instance, localizationUtilsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectNavigationUtils(instance, navigationUtilsProvider.get());
  }

  /**
   * Overwrites any earlier value in the field; unlike injectMembers, it needs no provider.
   */
  public static void injectDialogBuilder(LoginScreenFragment instance,
      DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectUpdateChecker(LoginScreenFragment instance,
      UpdateChecker updateChecker) {
    instance.updateChecker = updateChecker;
  }

  public static void injectLocalizationUtils(LoginScreenFragment instance,
      LocalizationUtils localizationUtils) {
    instance.localizationUtils = localizationUtils;
  }

  /**
   * Same pattern as the other setters: a single direct field assignment.
   */
  public static void injectSettings(LoginScreenFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectNavigationUtils(LoginScreenFragment instance,
      NavigationUtils navigationUtils) {
    instance.navigationUtils = navigationUtils;
  }
}
