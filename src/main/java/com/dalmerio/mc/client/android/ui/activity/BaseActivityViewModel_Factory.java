/*
 * Produces BaseActivityViewModel instances from three providers: a theme helper, the settings and
 * a settings builder. get() delegates to the static provideInstance, which calls each provider's
 * get() in argument order and passes the results to the constructor, so each request builds a
 * separate view model. create wraps the providers without touching them, while
 * newBaseActivityViewModel accepts ready objects and bypasses providers entirely.
 */
package com.dalmerio.mc.client.android.ui.activity;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.util.ThemeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Settings.SettingsBuilder is a nested type of Settings and is injected separately from the
   * Settings instance itself.
   */
  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  public BaseActivityViewModel_Factory(Provider<ThemeHelper> themeHelperProvider,
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    this.themeHelperProvider = themeHelperProvider;
    this.settingsProvider = settingsProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    return provideInstance(themeHelperProvider, settingsProvider, settingsBuilderProvider);
  }

  /**
   * Public and static so callers can build a view model from providers without holding an instance
   * of this factory.
   */
  public static BaseActivityViewModel provideInstance(
      Provider<ThemeHelper> themeHelperProvider, Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    return new BaseActivityViewModel(themeHelperProvider.get(), settingsProvider.get(),
        settingsBuilderProvider.get());
  }

  public static BaseActivityViewModel_Factory create(
      Provider<ThemeHelper> themeHelperProvider, Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    return new BaseActivityViewModel_Factory(themeHelperProvider, settingsProvider,
        settingsBuilderProvider);
  }

  public static BaseActivityViewModel newBaseActivityViewModel(ThemeHelper themeHelper,
      Settings settings, Settings.SettingsBuilder settingsBuilder) {
    return new BaseActivityViewModel(themeHelper, settings, settingsBuilder);
  }
}
