/*
 * Dagger factory that builds ScanViewModel from four providers: MxDb, Settings, NotificationPlayer
 * and the analytics log. get delegates to provideInstance, which pulls one value from each
 * provider in constructor order on every call, so each get yields a new view model. create wraps
 * providers for the object graph, while newScanViewModel takes values that the caller already
 * holds.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.util.NotificationPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  /**
   * Providers are kept rather than values, so no dependency is resolved until get runs.
   */
  private final Provider<MxDb> mxDbProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<NotificationPlayer> notificationPlayerProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  public ScanViewModel_Factory(Provider<MxDb> mxDbProvider, Provider<Settings> settingsProvider,
      Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    this.mxDbProvider = mxDbProvider;
    this.settingsProvider = settingsProvider;
    this.notificationPlayerProvider = notificationPlayerProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
  }

  @Override
  public ScanViewModel get() {
    return provideInstance(mxDbProvider, settingsProvider, notificationPlayerProvider, firebaseAnalyticsLogProvider);
  }

  public static ScanViewModel provideInstance(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider, Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    // All four provider get calls happen here at call time; if one throws, construction stops
    // before the view model exists.
    return new ScanViewModel(mxDbProvider.get(), settingsProvider.get(), notificationPlayerProvider.get(), firebaseAnalyticsLogProvider.get());
  }

  public static ScanViewModel_Factory create(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider, Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    return new ScanViewModel_Factory(mxDbProvider, settingsProvider, notificationPlayerProvider, firebaseAnalyticsLogProvider);
  }

  /**
   * Bypasses the providers entirely and passes the four ready values straight to the constructor.
   */
  public static ScanViewModel newScanViewModel(MxDb mxDb, Settings settings,
      NotificationPlayer notificationPlayer, FirebaseAnalyticsLog firebaseAnalyticsLog) {
    return new ScanViewModel(mxDb, settings, notificationPlayer, firebaseAnalyticsLog);
  }
}
