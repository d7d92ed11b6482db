/*
 * Creates order-item information view models from four dependencies: the database, a resource
 * provider, settings and an analytics logger. get hands off to provideInstance, which resolves
 * each provider once per call. It then passes the four values to the view-model constructor in
 * that fixed order. create wraps the providers into a factory, and
 * newOrderItemInformationViewModel builds a view model from values already in hand.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderItemInformationViewModel_Factory implements Factory<OrderItemInformationViewModel> {
  private final Provider<MxDb> mxDbProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseAnalyticsLog> analyticsLogProvider;

  public OrderItemInformationViewModel_Factory(Provider<MxDb> mxDbProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    this.mxDbProvider = mxDbProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsLogProvider = analyticsLogProvider;
  }

  /**
   * Returns a new view model on every call; nothing is cached here, so any sharing must come from
   * whoever holds the result.
   */
  @Override
  public OrderItemInformationViewModel get() {
    return provideInstance(mxDbProvider, resourceProvider, settingsProvider, analyticsLogProvider);
  }

  public static OrderItemInformationViewModel provideInstance(Provider<MxDb> mxDbProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    // The constructor takes its arguments by position (database, resources, settings, analytics),
    // so reordering these calls would pass values to the wrong parameters.
    return new OrderItemInformationViewModel(mxDbProvider.get(), resourceProvider.get(), settingsProvider.get(), analyticsLogProvider.get());
  }

  public static OrderItemInformationViewModel_Factory create(Provider<MxDb> mxDbProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    return new OrderItemInformationViewModel_Factory(mxDbProvider, resourceProvider, settingsProvider, analyticsLogProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static OrderItemInformationViewModel newOrderItemInformationViewModel(MxDb mxDb,
      ResourceProvider resourceProvider, Settings settings, FirebaseAnalyticsLog analyticsLog) {
    return new OrderItemInformationViewModel(mxDb, resourceProvider, settings, analyticsLog);
  }
}
