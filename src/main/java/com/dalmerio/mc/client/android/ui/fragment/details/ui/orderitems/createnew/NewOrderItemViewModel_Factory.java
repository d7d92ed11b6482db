/*
 * Creates NewOrderItemViewModel instances for Dagger from providers of MxDb, Settings and
 * FirebaseAnalyticsLog. get delegates to provideInstance, which resolves each provider on every
 * call and passes the results to the view model's constructor, so each get() returns a new view
 * model. newNewOrderItemViewModel builds one from dependencies that are already resolved, and
 * create wraps the providers in a factory.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewOrderItemViewModel_Factory implements Factory<NewOrderItemViewModel> {
  private final Provider<MxDb> mxDbProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  public NewOrderItemViewModel_Factory(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    this.mxDbProvider = mxDbProvider;
    this.settingsProvider = settingsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
  }

  @Override
  public NewOrderItemViewModel get() {
    return provideInstance(mxDbProvider, settingsProvider, firebaseAnalyticsLogProvider);
  }

  public static NewOrderItemViewModel provideInstance(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    // Java evaluates the arguments left to right, so the database is resolved first, then the
    // settings, then the analytics logger; if a provider throws, the view model is not built.
    return new NewOrderItemViewModel(mxDbProvider.get(), settingsProvider.get(), firebaseAnalyticsLogProvider.get());
  }

  public static NewOrderItemViewModel_Factory create(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    return new NewOrderItemViewModel_Factory(mxDbProvider, settingsProvider, firebaseAnalyticsLogProvider);
  }

  // Skips the providers entirely; the caller supplies the three dependencies directly.
  public static NewOrderItemViewModel newNewOrderItemViewModel(MxDb mxDb, Settings settings,
      FirebaseAnalyticsLog firebaseAnalyticsLog) {
    return new NewOrderItemViewModel(mxDb, settings, firebaseAnalyticsLog);
  }
}
