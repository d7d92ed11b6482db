/*
 * Creates a Settings.SettingsBuilder from SharedPreferences: get() resolves the preferences
 * provider and passes the result to AppModule.provideSettingsBuilder, whose return value must not
 * be null. The factory keeps only the module and the provider, so the preferences are read on each
 * call.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import android.content.SharedPreferences;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsBuilderFactory implements Factory<Settings.SettingsBuilder> {
  private final AppModule module;

  /**
   * Resolved lazily inside provideInstance, once per get() call, and not when the factory is
   * built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSettingsBuilderFactory(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Settings.SettingsBuilder get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static Settings.SettingsBuilder provideInstance(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvideSettingsBuilder(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSettingsBuilderFactory create(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSettingsBuilderFactory(module, sharedPreferencesProvider);
  }

  /**
   * Only the returned builder is null-checked; a null SharedPreferences reaches the module as it
   * is.
   */
  public static Settings.SettingsBuilder proxyProvideSettingsBuilder(
      AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideSettingsBuilder(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
