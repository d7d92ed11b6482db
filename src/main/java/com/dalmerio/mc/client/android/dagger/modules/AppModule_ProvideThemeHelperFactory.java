/*
 * Supplies a ThemeHelper from Settings and a Settings.SettingsBuilder: get() passes both providers
 * to provideInstance, which resolves them and calls AppModule.provideThemeHelper through the proxy
 * that checks for null. The two providers are stored separately, so the builder this factory
 * passes is requested independently of whatever produced the Settings.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.util.ThemeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThemeHelperFactory implements Factory<ThemeHelper> {
  private final AppModule module;

  /**
   * Resolved at each get() call, before the builder provider, following argument order.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  public AppModule_ProvideThemeHelperFactory(
      AppModule module,
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
  }

  @Override
  public ThemeHelper get() {
    return provideInstance(module, settingsProvider, settingsBuilderProvider);
  }

  public static ThemeHelper provideInstance(
      AppModule module,
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    return proxyProvideThemeHelper(module, settingsProvider.get(), settingsBuilderProvider.get());
  }

  public static AppModule_ProvideThemeHelperFactory create(
      AppModule module,
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    return new AppModule_ProvideThemeHelperFactory(module, settingsProvider, settingsBuilderProvider);
  }

  /**
   * A null ThemeHelper causes a NullPointerException here; the two arguments are passed on
   * unchecked.
   */
  public static ThemeHelper proxyProvideThemeHelper(
      AppModule instance,
      Settings settings,
      Settings.SettingsBuilder settingsBuilder) {
    return Preconditions.checkNotNull(
        instance.provideThemeHelper(settings, settingsBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
