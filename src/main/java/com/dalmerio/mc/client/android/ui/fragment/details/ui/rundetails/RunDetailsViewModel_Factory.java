/*
 * Creates RunDetailsViewModel instances for the dependency graph from eight stored Providers.
 * get() passes the Providers to provideInstance, which resolves each one and calls the view model
 * constructor, so every get() builds a new view model instead of reusing one.
 * newRunDetailsViewModel performs the same construction from values that are already resolved. All
 * three paths pass the dependencies in one fixed order that must match the parameter order of the
 * RunDetailsViewModel constructor.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.BackPressSubject;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunDetailsViewModel_Factory implements Factory<RunDetailsViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<FormatUtils> formatUtilsProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<BackPressSubject> backPressSubjectProvider;

  private final Provider<JobsProvider> jobsProvider;

  /**
   * Only keeps the Providers; nothing is resolved or built until get() is called.
   */
  public RunDetailsViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider, Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider,
      Provider<JobsProvider> jobsProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.formatUtilsProvider = formatUtilsProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.backPressSubjectProvider = backPressSubjectProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public RunDetailsViewModel get() {
    // Delegates to provideInstance with the stored Providers, so the instance and static paths
    // share one construction routine.
    return provideInstance(routesRepositoryProvider, formatUtilsProvider, dateFormatUtilsProvider, navigationUtilsProvider, settingsProvider, firebaseAnalyticsLogProvider, backPressSubjectProvider, jobsProvider);
  }

  public static RunDetailsViewModel provideInstance(
      Provider<RoutesRepository> routesRepositoryProvider, Provider<FormatUtils> formatUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider, Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider, Provider<JobsProvider> jobsProvider) {
    // Java evaluates arguments left to right, so the Providers are resolved in the order shown; if
    // one throws, the later ones are not called and no view model is created.
    return new RunDetailsViewModel(routesRepositoryProvider.get(), formatUtilsProvider.get(), dateFormatUtilsProvider.get(), navigationUtilsProvider.get(), settingsProvider.get(), firebaseAnalyticsLogProvider.get(), backPressSubjectProvider.get(), jobsProvider.get());
  }

  /**
   * Static entry point that wraps the eight Providers in a new factory without resolving any of
   * them.
   */
  public static RunDetailsViewModel_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider, Provider<FormatUtils> formatUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider, Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider, Provider<JobsProvider> jobsProvider) {
    return new RunDetailsViewModel_Factory(routesRepositoryProvider, formatUtilsProvider, dateFormatUtilsProvider, navigationUtilsProvider, settingsProvider, firebaseAnalyticsLogProvider, backPressSubjectProvider, jobsProvider);
  }

  /**
   * Takes already resolved dependencies, which skips every Provider; the argument order still has
   * to match the view model constructor.
   */
  public static RunDetailsViewModel newRunDetailsViewModel(RoutesRepository routesRepository,
      FormatUtils formatUtils, DateFormatUtils dateFormatUtils,
      NavigationUtils navigationUtils, Settings settings,
      FirebaseAnalyticsLog firebaseAnalyticsLog, BackPressSubject backPressSubject,
      JobsProvider jobsProvider) {
    return new RunDetailsViewModel(routesRepository, formatUtils, dateFormatUtils, navigationUtils, settings, firebaseAnalyticsLog, backPressSubject, jobsProvider);
  }
}
