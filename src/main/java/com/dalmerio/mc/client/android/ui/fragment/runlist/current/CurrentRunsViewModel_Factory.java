/*
 * Dagger factory for CurrentRunsViewModel: it keeps providers for the routes repository, analytics
 * log and run-tabs subject, and each get resolves all three and constructs a new view model from
 * them. The static create and newCurrentRunsViewModel methods build the factory from providers or
 * the view model from ready values.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist.current;

import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.RunTabsSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentRunsViewModel_Factory implements Factory<CurrentRunsViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<RunTabsSubject> tabsSubjectProvider;

  public CurrentRunsViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<RunTabsSubject> tabsSubjectProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.tabsSubjectProvider = tabsSubjectProvider;
  }

  @Override
  public CurrentRunsViewModel get() {
    // Returns a new view model per call; nothing is cached by the factory.
    return provideInstance(routesRepositoryProvider, firebaseAnalyticsLogProvider, tabsSubjectProvider);
  }

  public static CurrentRunsViewModel provideInstance(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<RunTabsSubject> tabsSubjectProvider) {
    // Arguments are resolved left to right, matching the view model's constructor parameter order.
    return new CurrentRunsViewModel(routesRepositoryProvider.get(), firebaseAnalyticsLogProvider.get(), tabsSubjectProvider.get());
  }

  public static CurrentRunsViewModel_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<RunTabsSubject> tabsSubjectProvider) {
    return new CurrentRunsViewModel_Factory(routesRepositoryProvider, firebaseAnalyticsLogProvider, tabsSubjectProvider);
  }

  public static CurrentRunsViewModel newCurrentRunsViewModel(RoutesRepository routesRepository,
      FirebaseAnalyticsLog firebaseAnalyticsLog, RunTabsSubject tabsSubject) {
    // Skips providers entirely, so the caller is responsible for resolving all three dependencies,
    // since no checks are made here.
    return new CurrentRunsViewModel(routesRepository, firebaseAnalyticsLog, tabsSubject);
  }
}
