/*
 * Creates an UpdateChecker from the Settings supplied by a provider. The provider is read once per
 * get(), so each result is a new instance. create keeps a provider for later use, while
 * newUpdateChecker skips providers and takes Settings directly.
 */
package com.dalmerio.mc.client.android.util.update;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateChecker_Factory implements Factory<UpdateChecker> {
  private final Provider<Settings> settingsProvider;

  public UpdateChecker_Factory(
      Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UpdateChecker get() {
    return provideInstance(settingsProvider);
  }

  public static UpdateChecker provideInstance(
      Provider<Settings> settingsProvider) {
    // Settings is fetched only here, when the checker is built, not when the factory is created.
    return new UpdateChecker(settingsProvider.get());
  }

  public static UpdateChecker_Factory create(
      Provider<Settings> settingsProvider) {
    return new UpdateChecker_Factory(settingsProvider);
  }

  public static UpdateChecker newUpdateChecker(
      Settings settings) {
    return new UpdateChecker(settings);
  }
}
