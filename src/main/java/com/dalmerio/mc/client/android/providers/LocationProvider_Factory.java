/*
 * Produces LocationProvider objects for Dagger from four dependencies: an Android Context, the
 * MxDb database, DeviceUtils and Settings. get() hands the stored providers to provideInstance,
 * which resolves them and calls the constructor. newLocationProvider takes the four values
 * directly.
 */
package com.dalmerio.mc.client.android.providers;

import android.content.Context;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.util.DeviceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProvider_Factory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<MxDb> dbProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<Settings> settingsProvider;

  public LocationProvider_Factory(Provider<Context> contextProvider, Provider<MxDb> dbProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationProvider get() {
    return provideInstance(contextProvider, dbProvider, deviceUtilsProvider, settingsProvider);
  }

  public static LocationProvider provideInstance(Provider<Context> contextProvider,
      Provider<MxDb> dbProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Settings> settingsProvider) {
    // The providers are resolved in this order: context, database, device utilities, then
    // settings. If any provider throws, no LocationProvider is created and the exception
    // propagates out of get().
    return new LocationProvider(contextProvider.get(), dbProvider.get(), deviceUtilsProvider.get(),
        settingsProvider.get());
  }

  public static LocationProvider_Factory create(Provider<Context> contextProvider,
      Provider<MxDb> dbProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Settings> settingsProvider) {
    // Stores the four providers unchecked; a null one only surfaces as NullPointerException when
    // get() first uses it.
    return new LocationProvider_Factory(contextProvider, dbProvider, deviceUtilsProvider,
        settingsProvider);
  }

  public static LocationProvider newLocationProvider(Context context, MxDb db,
      DeviceUtils deviceUtils, Settings settings) {
    // Builds the object without any provider lookup, so the caller controls which Context and
    // database are passed in.
    return new LocationProvider(context, db, deviceUtils, settings);
  }
}
