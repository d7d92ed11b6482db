/*
 * Builds OsmMapViewModel instances from eight dependencies: the seven that GoogleMapViewModel
 * takes, plus a ResourceProvider. The constructor keeps one Provider per dependency. get()
 * forwards them to provideInstance, which resolves each one and calls the view model constructor,
 * so every call produces a new view model. create() builds a factory around Providers, and
 * newOsmMapViewModel constructs directly from finished objects. The Provider references are the
 * only state and never change after construction.
 */
package com.dalmerio.mc.client.android.ui.map.osm;

import android.content.SharedPreferences;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.providers.GeoRouteProvider;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.ui.map.marker.MapMarkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OsmMapViewModel_Factory implements Factory<OsmMapViewModel> {
  /**
   * The fields are final and read only by get(), so one factory can serve any number of requests.
   */
  private final Provider<MxDb> mxDbProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<MapMarkerFactory> mapMarkerFactoryProvider;

  private final Provider<GeoRouteProvider> geoRouteProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * The one dependency this factory has beyond the Google map variant; it comes last in every
   * parameter list.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public OsmMapViewModel_Factory(
      Provider<MxDb> mxDbProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<MapMarkerFactory> mapMarkerFactoryProvider,
      Provider<GeoRouteProvider> geoRouteProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.mxDbProvider = mxDbProvider;
    this.locationProvider = locationProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.mapMarkerFactoryProvider = mapMarkerFactoryProvider;
    this.geoRouteProvider = geoRouteProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OsmMapViewModel get() {
    // Reads the Providers again on each call, so repeated get() calls can receive different
    // dependency instances when the Providers are unscoped.
    return provideInstance(mxDbProvider, locationProvider, routesRepositoryProvider, mapMarkerFactoryProvider, geoRouteProvider, sharedPreferencesProvider, settingsProvider, resourceProvider);
  }

  public static OsmMapViewModel provideInstance(
      Provider<MxDb> mxDbProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<MapMarkerFactory> mapMarkerFactoryProvider,
      Provider<GeoRouteProvider> geoRouteProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Resolution runs left to right, so resourceProvider is resolved last, matching the
    // constructor's eighth parameter.
    return new OsmMapViewModel(mxDbProvider.get(), locationProvider.get(), routesRepositoryProvider.get(), mapMarkerFactoryProvider.get(), geoRouteProvider.get(), sharedPreferencesProvider.get(), settingsProvider.get(), resourceProvider.get());
  }

  public static OsmMapViewModel_Factory create(
      Provider<MxDb> mxDbProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<MapMarkerFactory> mapMarkerFactoryProvider,
      Provider<GeoRouteProvider> geoRouteProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Stores the Providers without resolving them, leaving all dependency creation to get().
    return new OsmMapViewModel_Factory(mxDbProvider, locationProvider, routesRepositoryProvider, mapMarkerFactoryProvider, geoRouteProvider, sharedPreferencesProvider, settingsProvider, resourceProvider);
  }

  public static OsmMapViewModel newOsmMapViewModel(
      MxDb mxDb,
      LocationProvider locationProvider,
      RoutesRepository routesRepository,
      MapMarkerFactory mapMarkerFactory,
      GeoRouteProvider geoRouteProvider,
      SharedPreferences sharedPreferences,
      Settings settings,
      ResourceProvider resourceProvider) {
    // Bypasses the Providers; the objects the caller passes are used as given.
    return new OsmMapViewModel(mxDb, locationProvider, routesRepository, mapMarkerFactory, geoRouteProvider, sharedPreferences, settings, resourceProvider);
  }
}
