/*
 * Builds OrderActionProcessor instances for Dagger purely by constructor injection of a MxDb, an
 * OrderLifecycleUtils, Settings and a LocationProvider. The dependencies are stored as Providers
 * and resolved each time get is called, so this factory keeps no OrderActionProcessor of its own.
 * newOrderActionProcessor performs the same construction for callers that already hold the four
 * values.
 */
package com.dalmerio.mc.client.android.db;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderActionProcessor_Factory implements Factory<OrderActionProcessor> {
  private final Provider<MxDb> mxDbProvider;

  private final Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationProvider> locationProvider;

  public OrderActionProcessor_Factory(
      Provider<MxDb> mxDbProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationProvider> locationProvider) {
    this.mxDbProvider = mxDbProvider;
    this.orderLifecycleUtilsProvider = orderLifecycleUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public OrderActionProcessor get() {
    return provideInstance(mxDbProvider, orderLifecycleUtilsProvider, settingsProvider, locationProvider);
  }

  public static OrderActionProcessor provideInstance(
      Provider<MxDb> mxDbProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationProvider> locationProvider) {
    // Arguments are resolved left to right, matching the constructor's parameter order; no field
    // injection follows, unlike JobSaver_Factory.
    return new OrderActionProcessor(
        mxDbProvider.get(), orderLifecycleUtilsProvider.get(), settingsProvider.get(), locationProvider.get());
  }

  public static OrderActionProcessor_Factory create(
      Provider<MxDb> mxDbProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationProvider> locationProvider) {
    return new OrderActionProcessor_Factory(
        mxDbProvider, orderLifecycleUtilsProvider, settingsProvider, locationProvider);
  }

  /**
   * Unlike get, this takes resolved values and bypasses the providers entirely.
   */
  public static OrderActionProcessor newOrderActionProcessor(
      MxDb mxDb,
      OrderLifecycleUtils orderLifecycleUtils,
      Settings settings,
      LocationProvider locationProvider) {
    return new OrderActionProcessor(mxDb, orderLifecycleUtils, settings, locationProvider);
  }
}
