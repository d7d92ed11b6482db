/*
 * Gives Dagger LocalizationUtils objects, each built around the Android Application taken from the
 * held provider when get() runs.
 */
package com.dalmerio.mc.client.android.providers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationUtils_Factory implements Factory<LocalizationUtils> {
  private final Provider<Application> applicationProvider;

  public LocalizationUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalizationUtils get() {
    return provideInstance(applicationProvider);
  }

  public static LocalizationUtils provideInstance(Provider<Application> applicationProvider) {
    // The Application is fetched on every call and a new LocalizationUtils is made each time, so
    // two calls give two distinct objects.
    return new LocalizationUtils(applicationProvider.get());
  }

  public static LocalizationUtils_Factory create(Provider<Application> applicationProvider) {
    return new LocalizationUtils_Factory(applicationProvider);
  }

  public static LocalizationUtils newLocalizationUtils(Application application) {
    return new LocalizationUtils(application);
  }
}
