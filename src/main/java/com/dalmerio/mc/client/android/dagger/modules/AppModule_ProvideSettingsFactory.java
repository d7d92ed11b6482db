/*
 * Builds the Settings object from three inputs, a Settings.SettingsBuilder, SharedPreferences and
 * DeviceUtils, by resolving their providers and passing the values to AppModule.provideSettings.
 * Both this factory and the settings builder factory draw on SharedPreferences, so whether the
 * builder and Settings see the same preferences object depends on the provider wired in. The proxy
 * turns a null Settings into a NullPointerException.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import android.content.SharedPreferences;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.util.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsFactory implements Factory<Settings> {
  private final AppModule module;

  /**
   * Held as a Provider so that the builder is obtained only when a Settings is requested.
   */
  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public AppModule_ProvideSettingsFactory(
      AppModule module,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public Settings get() {
    return provideInstance(module, settingsBuilderProvider, sharedPreferencesProvider, deviceUtilsProvider);
  }

  public static Settings provideInstance(
      AppModule module,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    // The three providers are called left to right: builder, then preferences, then device
    // utilities; an exception in an earlier one stops the later calls.
    return proxyProvideSettings(module, settingsBuilderProvider.get(), sharedPreferencesProvider.get(), deviceUtilsProvider.get());
  }

  public static AppModule_ProvideSettingsFactory create(
      AppModule module,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new AppModule_ProvideSettingsFactory(module, settingsBuilderProvider, sharedPreferencesProvider, deviceUtilsProvider);
  }

  public static Settings proxyProvideSettings(
      AppModule instance,
      Settings.SettingsBuilder settingsBuilder,
      SharedPreferences sharedPreferences,
      DeviceUtils deviceUtils) {
    return Preconditions.checkNotNull(
        instance.provideSettings(settingsBuilder, sharedPreferences, deviceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
