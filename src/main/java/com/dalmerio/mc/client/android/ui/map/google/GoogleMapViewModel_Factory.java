/*
 * Builds GoogleMapViewModel instances from seven dependencies. The constructor stores one Provider
 * per dependency. get() hands them to provideInstance, which calls each Provider's get() and
 * passes the results to the view model's constructor, so every call makes a new view model.
 * create() wraps Providers in a factory without resolving them, while newGoogleMapViewModel skips
 * Providers and takes dependencies that are already built. The only state is the Provider
 * references, which never change after construction.
 */
package com.dalmerio.mc.client.android.ui.map.google;

import android.content.SharedPreferences;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.providers.GeoRouteProvider;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.ui.map.marker.MapMarkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMapViewModel_Factory implements Factory<GoogleMapViewModel> {
  /**
   * Each Provider field is read only inside get(). The Provider decides whether a call gets a
   * shared object or a new one.
   */
  private final Provider<MxDb> mxDbProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<MapMarkerFactory> mapMarkerFactoryProvider;

  private final Provider<GeoRouteProvider> geoRouteProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Settings> settingsProvider;

  public GoogleMapViewModel_Factory(
      Provider<MxDb> mxDbProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<MapMarkerFactory> mapMarkerFactoryProvider,
      Provider<GeoRouteProvider> geoRouteProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Settings> settingsProvider) {
    this.mxDbProvider = mxDbProvider;
    this.locationProvider = locationProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.mapMarkerFactoryProvider = mapMarkerFactoryProvider;
    this.geoRouteProvider = geoRouteProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GoogleMapViewModel get() {
    // Delegates to the static path so both entry points build the model the same way. The
    // Providers are asked again on each call.
    return provideInstance(mxDbProvider, locationProvider, routesRepositoryProvider, mapMarkerFactoryProvider, geoRouteProvider, sharedPreferencesProvider, settingsProvider);
  }

  public static GoogleMapViewModel provideInstance(
      Provider<MxDb> mxDbProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<MapMarkerFactory> mapMarkerFactoryProvider,
      Provider<GeoRouteProvider> geoRouteProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Settings> settingsProvider) {
    // Providers are resolved left to right, just before construction. The argument order matches
    // the GoogleMapViewModel constructor, which takes the same seven types in this sequence.
    return new GoogleMapViewModel(mxDbProvider.get(), locationProvider.get(), routesRepositoryProvider.get(), mapMarkerFactoryProvider.get(), geoRouteProvider.get(), sharedPreferencesProvider.get(), settingsProvider.get());
  }

  public static GoogleMapViewModel_Factory create(
      Provider<MxDb> mxDbProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<MapMarkerFactory> mapMarkerFactoryProvider,
      Provider<GeoRouteProvider> geoRouteProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Settings> settingsProvider) {
    // Only stores the Providers; nothing is resolved until get() is called.
    return new GoogleMapViewModel_Factory(mxDbProvider, locationProvider, routesRepositoryProvider, mapMarkerFactoryProvider, geoRouteProvider, sharedPreferencesProvider, settingsProvider);
  }

  public static GoogleMapViewModel newGoogleMapViewModel(
      MxDb mxDb,
      LocationProvider locationProvider,
      RoutesRepository routesRepository,
      MapMarkerFactory mapMarkerFactory,
      GeoRouteProvider geoRouteProvider,
      SharedPreferences sharedPreferences,
      Settings settings) {
    // Constructs directly from finished dependencies, for callers that hold the objects rather
    // than Providers.
    return new GoogleMapViewModel(mxDb, locationProvider, routesRepository, mapMarkerFactory, geoRouteProvider, sharedPreferences, settings);
  }
}
