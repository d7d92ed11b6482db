/*
 * Injects a SearchFragment with two values. The view-model factory goes to
 * BaseFragment_MembersInjector.injectViewModelFactory, and a LocalizationUtils is written straight
 * into the fragment's localizationUtils field. Both providers are stored at construction and read
 * only inside injectMembers.
 */
package com.dalmerio.mc.client.android.ui.fragment.search;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<LocalizationUtils> localizationUtilsProvider;

  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalizationUtils> localizationUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalizationUtils> localizationUtilsProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, localizationUtilsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The base factory is set before localizationUtils, and each injectMembers call queries both
    // providers anew.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalizationUtils(instance, localizationUtilsProvider.get());
  }

  /**
   * This method is public and static, so a caller that already holds a LocalizationUtils can set
   * the field without a provider. Because it assigns the field directly, that field cannot be
   * private.
   */
  public static void injectLocalizationUtils(SearchFragment instance,
      LocalizationUtils localizationUtils) {
    instance.localizationUtils = localizationUtils;
  }
}
