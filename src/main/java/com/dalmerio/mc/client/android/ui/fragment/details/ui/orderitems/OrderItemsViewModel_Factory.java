/*
 * Builds OrderItemsViewModel instances for Dagger from four providers. The routes repository,
 * settings, database and analytics log are passed to the constructor in that order.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.repository.RoutesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderItemsViewModel_Factory implements Factory<OrderItemsViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<MxDb> mxDbProvider;

  private final Provider<FirebaseAnalyticsLog> analyticsLogProvider;

  /**
   * Holds providers rather than values, so dependencies are looked up on each get call rather than
   * when the factory is created.
   */
  public OrderItemsViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<MxDb> mxDbProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.mxDbProvider = mxDbProvider;
    this.analyticsLogProvider = analyticsLogProvider;
  }

  @Override
  public OrderItemsViewModel get() {
    // Each call constructs a new OrderItemsViewModel; this factory keeps no instance between
    // calls.
    return provideInstance(routesRepositoryProvider, settingsProvider, mxDbProvider, analyticsLogProvider);
  }

  public static OrderItemsViewModel provideInstance(
      Provider<RoutesRepository> routesRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<MxDb> mxDbProvider, Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    // Calls get on every provider in constructor argument order; whether those calls return shared
    // or new objects depends on how each provider is bound.
    return new OrderItemsViewModel(routesRepositoryProvider.get(), settingsProvider.get(), mxDbProvider.get(), analyticsLogProvider.get());
  }

  public static OrderItemsViewModel_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<MxDb> mxDbProvider, Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    return new OrderItemsViewModel_Factory(routesRepositoryProvider, settingsProvider, mxDbProvider, analyticsLogProvider);
  }

  /**
   * Bypasses the providers and builds a view model from dependencies that are already resolved.
   */
  public static OrderItemsViewModel newOrderItemsViewModel(RoutesRepository routesRepository,
      Settings settings, MxDb mxDb, FirebaseAnalyticsLog analyticsLog) {
    return new OrderItemsViewModel(routesRepository, settings, mxDb, analyticsLog);
  }
}
