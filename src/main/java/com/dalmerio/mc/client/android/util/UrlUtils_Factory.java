/*
 * Builds UrlUtils from Settings and a Settings.SettingsBuilder. get() resolves both Providers at
 * call time and constructs a new UrlUtils on every call. create() keeps the Providers unresolved,
 * and newUrlUtils takes both objects ready-made.
 */
package com.dalmerio.mc.client.android.util;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlUtils_Factory implements Factory<UrlUtils> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  public UrlUtils_Factory(
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    this.settingsProvider = settingsProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
  }

  @Override
  public UrlUtils get() {
    return provideInstance(settingsProvider, settingsBuilderProvider);
  }

  public static UrlUtils provideInstance(
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    // Settings is resolved before the builder, matching the constructor's parameter order. Each
    // get() may see different objects when the Providers are unscoped.
    return new UrlUtils(settingsProvider.get(), settingsBuilderProvider.get());
  }

  public static UrlUtils_Factory create(
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    return new UrlUtils_Factory(settingsProvider, settingsBuilderProvider);
  }

  public static UrlUtils newUrlUtils(
      Settings settings,
      Settings.SettingsBuilder settingsBuilder) {
    return new UrlUtils(settings, settingsBuilder);
  }
}
