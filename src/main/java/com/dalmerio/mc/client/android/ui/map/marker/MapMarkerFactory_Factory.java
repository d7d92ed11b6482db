/*
 * Builds MapMarkerFactory objects from a Context, a ResourceProvider and a DateFormatUtils. get()
 * and provideInstance resolve the three Providers at call time and construct a new object each
 * time. create() only wraps the Providers, and newMapMarkerFactory takes dependencies that are
 * already built.
 */
package com.dalmerio.mc.client.android.ui.map.marker;

import android.content.Context;

import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.util.DateFormatUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapMarkerFactory_Factory implements Factory<MapMarkerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  public MapMarkerFactory_Factory(
      Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
  }

  @Override
  public MapMarkerFactory get() {
    return provideInstance(contextProvider, resourceProvider, dateFormatUtilsProvider);
  }

  public static MapMarkerFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider) {
    // Providers resolve left to right in the constructor's parameter order. A Provider that
    // returns a shared instance makes that dependency shared between all objects built here.
    return new MapMarkerFactory(contextProvider.get(), resourceProvider.get(), dateFormatUtilsProvider.get());
  }

  public static MapMarkerFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider) {
    // Nothing is resolved here, so a failing Provider only shows up on the first get().
    return new MapMarkerFactory_Factory(contextProvider, resourceProvider, dateFormatUtilsProvider);
  }

  public static MapMarkerFactory newMapMarkerFactory(
      Context context,
      ResourceProvider resourceProvider,
      DateFormatUtils dateFormatUtils) {
    return new MapMarkerFactory(context, resourceProvider, dateFormatUtils);
  }
}
