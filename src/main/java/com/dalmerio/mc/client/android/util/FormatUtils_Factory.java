/*
 * Builds FormatUtils from LocalizationUtils, DateFormatUtils and Settings. The constructor stores
 * one Provider for each. get() delegates to provideInstance, which resolves all three and
 * constructs a new FormatUtils on every call. create() wraps Providers without resolving them, and
 * newFormatUtils accepts finished dependencies.
 */
package com.dalmerio.mc.client.android.util;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatUtils_Factory implements Factory<FormatUtils> {
  private final Provider<LocalizationUtils> localizationUtilsProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<Settings> settingsProvider;

  public FormatUtils_Factory(
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<Settings> settingsProvider) {
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FormatUtils get() {
    return provideInstance(localizationUtilsProvider, dateFormatUtilsProvider, settingsProvider);
  }

  public static FormatUtils provideInstance(
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<Settings> settingsProvider) {
    // Each get() resolves all three Providers again before construction, so repeated calls see
    // whatever each Provider returns at that moment.
    return new FormatUtils(localizationUtilsProvider.get(), dateFormatUtilsProvider.get(), settingsProvider.get());
  }

  public static FormatUtils_Factory create(
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<Settings> settingsProvider) {
    // Keeps the Providers unresolved until the first get().
    return new FormatUtils_Factory(localizationUtilsProvider, dateFormatUtilsProvider, settingsProvider);
  }

  public static FormatUtils newFormatUtils(
      LocalizationUtils localizationUtils,
      DateFormatUtils dateFormatUtils,
      Settings settings) {
    // Uses the passed objects as they are, with no Provider involved.
    return new FormatUtils(localizationUtils, dateFormatUtils, settings);
  }
}
