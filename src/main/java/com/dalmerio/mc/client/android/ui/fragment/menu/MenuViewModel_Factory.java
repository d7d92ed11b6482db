/*
 * Builds the menu view model through Dagger and holds one provider for each of its six constructor
 * dependencies: settings, a settings builder, an HTTP client, a theme helper, a service holder and
 * an analytics logger. get forwards all six providers to the static provideInstance, which
 * resolves them in constructor order and builds a new view model on every call. create only wraps
 * providers, and newMenuViewModel builds from ready values without any lookup.
 */
package com.dalmerio.mc.client.android.ui.fragment.menu;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.service.ServiceHolder;
import com.dalmerio.mc.client.android.util.ThemeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<Settings> settingsProvider;

  /**
   * Provider for the builder type nested in Settings, kept apart from the provider of Settings
   * itself.
   */
  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<ServiceHolder> serviceHolderProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  /**
   * Only stores providers, so no dependency is resolved until get runs.
   */
  public MenuViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<HttpClient> httpClientProvider, Provider<ThemeHelper> themeHelperProvider,
      Provider<ServiceHolder> serviceHolderProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    this.settingsProvider = settingsProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.httpClientProvider = httpClientProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.serviceHolderProvider = serviceHolderProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
  }

  @Override
  public MenuViewModel get() {
    // Delegates so that get and the static path share one construction routine.
    return provideInstance(settingsProvider, settingsBuilderProvider, httpClientProvider, themeHelperProvider, serviceHolderProvider, firebaseAnalyticsLogProvider);
  }

  public static MenuViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<HttpClient> httpClientProvider, Provider<ThemeHelper> themeHelperProvider,
      Provider<ServiceHolder> serviceHolderProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    // Each provider's get runs here, left to right. If any of them throws, no view model is built
    // and the exception propagates to the caller.
    return new MenuViewModel(settingsProvider.get(), settingsBuilderProvider.get(), httpClientProvider.get(), themeHelperProvider.get(), serviceHolderProvider.get(), firebaseAnalyticsLogProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<HttpClient> httpClientProvider, Provider<ThemeHelper> themeHelperProvider,
      Provider<ServiceHolder> serviceHolderProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    return new MenuViewModel_Factory(settingsProvider, settingsBuilderProvider, httpClientProvider, themeHelperProvider, serviceHolderProvider, firebaseAnalyticsLogProvider);
  }

  /**
   * Bypasses providers entirely; the caller supplies all six values in constructor order.
   */
  public static MenuViewModel newMenuViewModel(Settings settings,
      Settings.SettingsBuilder settingsBuilder, HttpClient httpClient, ThemeHelper themeHelper,
      ServiceHolder serviceHolder, FirebaseAnalyticsLog firebaseAnalyticsLog) {
    return new MenuViewModel(settings, settingsBuilder, httpClient, themeHelper, serviceHolder, firebaseAnalyticsLog);
  }
}
