/*
 * Dagger factory for OrderFailReasonViewModel, which needs Settings, a RoutesRepository and a
 * FirebaseAnalyticsLog. The three providers are held from construction. get() hands them to
 * provideInstance(), which resolves each one and calls the constructor, so every get() yields a
 * new view model. create() wires the providers, and newOrderFailReasonViewModel() builds from
 * instances the caller already has.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation.order;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.repository.RoutesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFailReasonViewModel_Factory implements Factory<OrderFailReasonViewModel> {
  /**
   * Providers are stored rather than resolved here, so each dependency is looked up only when a
   * view model is built.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  public OrderFailReasonViewModel_Factory(
      Provider<Settings> settingsProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    this.settingsProvider = settingsProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
  }

  @Override
  public OrderFailReasonViewModel get() {
    return provideInstance(settingsProvider, routesRepositoryProvider, firebaseAnalyticsLogProvider);
  }

  public static OrderFailReasonViewModel provideInstance(
      Provider<Settings> settingsProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    // Resolves the providers in argument order: settings, then repository, then analytics log.
    // Whether each call returns a new object or a shared one depends on that provider's binding.
    return new OrderFailReasonViewModel(settingsProvider.get(), routesRepositoryProvider.get(), firebaseAnalyticsLogProvider.get());
  }

  public static OrderFailReasonViewModel_Factory create(
      Provider<Settings> settingsProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    // Static entry that keeps the three providers for later get() calls without resolving any of
    // them.
    return new OrderFailReasonViewModel_Factory(settingsProvider, routesRepositoryProvider, firebaseAnalyticsLogProvider);
  }

  public static OrderFailReasonViewModel newOrderFailReasonViewModel(
      Settings settings,
      RoutesRepository routesRepository,
      FirebaseAnalyticsLog firebaseAnalyticsLog) {
    // Bypasses providers entirely and passes the given instances straight to the constructor.
    return new OrderFailReasonViewModel(settings, routesRepository, firebaseAnalyticsLog);
  }
}
