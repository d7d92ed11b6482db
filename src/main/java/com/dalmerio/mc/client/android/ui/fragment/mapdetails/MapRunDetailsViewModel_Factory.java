/*
 * Builds MapRunDetailsViewModel from six dependencies, which it holds as providers. get delegates
 * to provideInstance, which calls each provider's get once and passes the results to the
 * constructor in its parameter order. create wraps a set of providers in a new factory.
 * newMapRunDetailsViewModel skips the providers and takes dependencies that are already resolved.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates {@link MapRunDetailsViewModel} from its injected dependencies.
 */
public final class MapRunDetailsViewModel_Factory implements Factory<MapRunDetailsViewModel> {
  /**
   * Providers are kept unresolved; whether each get returns a shared or a new object depends on
   * how the provider was bound.
   */
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FormatUtils> formatUtilsProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  public MapRunDetailsViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<FormatUtils> formatUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.formatUtilsProvider = formatUtilsProvider;
    this.locationProvider = locationProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
  }

  @Override
  public MapRunDetailsViewModel get() {
    // Each call builds a new view model, so any reuse across screens must come from the
    // ViewModelProvider that calls this factory.
    return provideInstance(
        routesRepositoryProvider,
        settingsProvider,
        formatUtilsProvider,
        locationProvider,
        navigationUtilsProvider,
        firebaseAnalyticsLogProvider);
  }

  public static MapRunDetailsViewModel provideInstance(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    // Provider calls run in argument order, so a dependency with side effects at creation is made
    // before the ones listed after it.
    return new MapRunDetailsViewModel(
        routesRepositoryProvider.get(),
        settingsProvider.get(),
        formatUtilsProvider.get(),
        locationProvider.get(),
        navigationUtilsProvider.get(),
        firebaseAnalyticsLogProvider.get());
  }

  /**
   * Static twin of the constructor, so callers can obtain the factory without naming its
   * constructor.
   */
  public static MapRunDetailsViewModel_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    return new MapRunDetailsViewModel_Factory(
        routesRepositoryProvider,
        settingsProvider,
        formatUtilsProvider,
        locationProvider,
        navigationUtilsProvider,
        firebaseAnalyticsLogProvider);
  }

  /**
   * Uses no providers, so the caller is responsible for supplying every dependency already built
   * and non-null as the view model expects.
   */
  public static MapRunDetailsViewModel newMapRunDetailsViewModel(
      RoutesRepository routesRepository,
      Settings settings,
      FormatUtils formatUtils,
      LocationProvider locationProvider,
      NavigationUtils navigationUtils,
      FirebaseAnalyticsLog firebaseAnalyticsLog) {
    return new MapRunDetailsViewModel(
        routesRepository,
        settings,
        formatUtils,
        locationProvider,
        navigationUtils,
        firebaseAnalyticsLog);
  }
}
