/*
 * Creates GeoRouteProvider objects for Dagger by combining an HttpClient with a LocationProvider,
 * each resolved from its provider when get() is called. The static helper builds one from concrete
 * values instead.
 */
package com.dalmerio.mc.client.android.providers;

import com.dalmerio.mc.client.android.http.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoRouteProvider_Factory implements Factory<GeoRouteProvider> {
  private final Provider<HttpClient> httpClientProvider;

  /**
   * Despite its name, this field holds a Provider of LocationProvider, not the instance itself;
   * provideInstance calls its get() to obtain the instance.
   */
  private final Provider<LocationProvider> locationProvider;

  public GeoRouteProvider_Factory(Provider<HttpClient> httpClientProvider,
      Provider<LocationProvider> locationProvider) {
    this.httpClientProvider = httpClientProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public GeoRouteProvider get() {
    return provideInstance(httpClientProvider, locationProvider);
  }

  public static GeoRouteProvider provideInstance(Provider<HttpClient> httpClientProvider,
      Provider<LocationProvider> locationProvider) {
    // Nothing is cached, so each get() constructs a fresh GeoRouteProvider.
    return new GeoRouteProvider(httpClientProvider.get(), locationProvider.get());
  }

  public static GeoRouteProvider_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<LocationProvider> locationProvider) {
    return new GeoRouteProvider_Factory(httpClientProvider, locationProvider);
  }

  public static GeoRouteProvider newGeoRouteProvider(HttpClient httpClient,
      LocationProvider locationProvider) {
    return new GeoRouteProvider(httpClient, locationProvider);
  }
}
