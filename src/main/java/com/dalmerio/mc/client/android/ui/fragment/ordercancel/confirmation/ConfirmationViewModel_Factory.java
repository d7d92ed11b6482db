/*
 * Creates ConfirmationViewModel instances from seven Dagger providers. get delegates to
 * provideInstance, which calls get() on every provider at that moment, so each new view model
 * receives whatever the providers supply then. create wraps a set of providers in a new factory,
 * and newConfirmationViewModel builds a view model from values already in hand.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.OrderActionProcessor;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.BackPressSubject;
import com.dalmerio.mc.client.android.util.PhotoUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor argument of ConfirmationViewModel, in the constructor's
 * parameter order.
 */
public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<MxDb> dbProvider;

  private final Provider<OrderActionProcessor> orderActionProcessorProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<BackPressSubject> backPressSubjectProvider;

  private final Provider<PhotoUtils> photoUtilsProvider;

  public ConfirmationViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<MxDb> dbProvider, Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider,
      Provider<PhotoUtils> photoUtilsProvider) {
    this.settingsProvider = settingsProvider;
    this.dbProvider = dbProvider;
    this.orderActionProcessorProvider = orderActionProcessorProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.backPressSubjectProvider = backPressSubjectProvider;
    this.photoUtilsProvider = photoUtilsProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // Produces a separate view model on every call because provideInstance always invokes the
    // constructor.
    return provideInstance(settingsProvider, dbProvider, orderActionProcessorProvider, routesRepositoryProvider, firebaseAnalyticsLogProvider, backPressSubjectProvider, photoUtilsProvider);
  }

  public static ConfirmationViewModel provideInstance(
      Provider<Settings> settingsProvider, Provider<MxDb> dbProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider,
      Provider<PhotoUtils> photoUtilsProvider) {
    // Resolves the seven providers left to right in the constructor's argument order. The seven
    // types all differ, so a misordered argument fails to compile rather than passing the wrong
    // dependency.
    return new ConfirmationViewModel(settingsProvider.get(), dbProvider.get(), orderActionProcessorProvider.get(), routesRepositoryProvider.get(), firebaseAnalyticsLogProvider.get(), backPressSubjectProvider.get(), photoUtilsProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving any of them.
   */
  public static ConfirmationViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<MxDb> dbProvider, Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider,
      Provider<PhotoUtils> photoUtilsProvider) {
    return new ConfirmationViewModel_Factory(settingsProvider, dbProvider, orderActionProcessorProvider, routesRepositoryProvider, firebaseAnalyticsLogProvider, backPressSubjectProvider, photoUtilsProvider);
  }

  /**
   * Skips providers entirely and passes the given objects straight to the constructor, without
   * null checks.
   */
  public static ConfirmationViewModel newConfirmationViewModel(Settings settings, MxDb db,
      OrderActionProcessor orderActionProcessor, RoutesRepository routesRepository,
      FirebaseAnalyticsLog firebaseAnalyticsLog, BackPressSubject backPressSubject,
      PhotoUtils photoUtils) {
    return new ConfirmationViewModel(settings, db, orderActionProcessor, routesRepository, firebaseAnalyticsLog, backPressSubject, photoUtils);
  }
}
