/*
 * Builds ScanFieldViewModel instances for Dagger from an MxDb, a Settings and a
 * NotificationPlayer. A factory instance keeps three providers, and get delegates to the static
 * provideInstance, which resolves each provider and passes the results to the constructor.
 * newScanFieldViewModel does the same from values already in hand, and create makes the factory
 * from the three providers.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.util.NotificationPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanFieldViewModel_Factory implements Factory<ScanFieldViewModel> {
  private final Provider<MxDb> mxDbProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<NotificationPlayer> notificationPlayerProvider;

  public ScanFieldViewModel_Factory(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider, Provider<NotificationPlayer> notificationPlayerProvider) {
    this.mxDbProvider = mxDbProvider;
    this.settingsProvider = settingsProvider;
    this.notificationPlayerProvider = notificationPlayerProvider;
  }

  @Override
  public ScanFieldViewModel get() {
    return provideInstance(mxDbProvider, settingsProvider, notificationPlayerProvider);
  }

  public static ScanFieldViewModel provideInstance(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider, Provider<NotificationPlayer> notificationPlayerProvider) {
    // Providers are resolved in constructor order, mxDb, then settings, then notificationPlayer,
    // on every call, and each call makes a new view model; if a provider throws, no view model is
    // made.
    return new ScanFieldViewModel(mxDbProvider.get(), settingsProvider.get(),
        notificationPlayerProvider.get());
  }

  public static ScanFieldViewModel_Factory create(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider, Provider<NotificationPlayer> notificationPlayerProvider) {
    return new ScanFieldViewModel_Factory(mxDbProvider, settingsProvider,
        notificationPlayerProvider);
  }

  public static ScanFieldViewModel newScanFieldViewModel(MxDb mxDb, Settings settings,
      NotificationPlayer notificationPlayer) {
    return new ScanFieldViewModel(mxDb, settings, notificationPlayer);
  }
}
