/*
 * Builds DateFormatUtils from a Locale taken from its Provider at each get(). If the Provider
 * returns the current locale, each new instance uses the locale in force when it is created.
 * newDateFormatUtils takes a Locale directly.
 */
package com.dalmerio.mc.client.android.util;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class DateFormatUtils_Factory implements Factory<DateFormatUtils> {
  private final Provider<Locale> localeProvider;

  public DateFormatUtils_Factory(
      Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormatUtils get() {
    return provideInstance(localeProvider);
  }

  public static DateFormatUtils provideInstance(
      Provider<Locale> localeProvider) {
    return new DateFormatUtils(localeProvider.get());
  }

  public static DateFormatUtils_Factory create(
      Provider<Locale> localeProvider) {
    return new DateFormatUtils_Factory(localeProvider);
  }

  public static DateFormatUtils newDateFormatUtils(
      Locale locale) {
    return new DateFormatUtils(locale);
  }
}
