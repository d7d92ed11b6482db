/*
 * Dagger factory that creates RunListScreenViewModel instances: it holds providers for the jobs
 * provider, settings, analytics log, run-tabs subject and network connection repository, and each
 * get call resolves all five and passes them to the view model's constructor in that order. Static
 * helpers cover the same path without a factory instance or without providers.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository;
import com.dalmerio.mc.client.android.util.RunTabsSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunListScreenViewModel_Factory implements Factory<RunListScreenViewModel> {
  private final Provider<JobsProvider> jobsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<RunTabsSubject> tabsSubjectProvider;

  private final Provider<NetworkConnectionRepository> connectionRepositoryProvider;

  public RunListScreenViewModel_Factory(Provider<JobsProvider> jobsProvider,
      Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<RunTabsSubject> tabsSubjectProvider,
      Provider<NetworkConnectionRepository> connectionRepositoryProvider) {
    this.jobsProvider = jobsProvider;
    this.settingsProvider = settingsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.tabsSubjectProvider = tabsSubjectProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public RunListScreenViewModel get() {
    // Delegates to provideInstance, so a new view model is constructed on every call; no instance
    // is cached here.
    return provideInstance(jobsProvider, settingsProvider, firebaseAnalyticsLogProvider, tabsSubjectProvider, connectionRepositoryProvider);
  }

  public static RunListScreenViewModel provideInstance(Provider<JobsProvider> jobsProvider,
      Provider<Settings> settingsProvider, Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<RunTabsSubject> tabsSubjectProvider,
      Provider<NetworkConnectionRepository> connectionRepositoryProvider) {
    // Each provider is asked for its value once per construction, left to right; whether those
    // values are shared between view models depends on how the providers are scoped.
    return new RunListScreenViewModel(jobsProvider.get(), settingsProvider.get(), firebaseAnalyticsLogProvider.get(), tabsSubjectProvider.get(), connectionRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that keeps the providers unresolved until get is called.
   */
  public static RunListScreenViewModel_Factory create(Provider<JobsProvider> jobsProvider,
      Provider<Settings> settingsProvider, Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<RunTabsSubject> tabsSubjectProvider,
      Provider<NetworkConnectionRepository> connectionRepositoryProvider) {
    return new RunListScreenViewModel_Factory(jobsProvider, settingsProvider, firebaseAnalyticsLogProvider, tabsSubjectProvider, connectionRepositoryProvider);
  }

  public static RunListScreenViewModel newRunListScreenViewModel(JobsProvider jobsProvider,
      Settings settings, FirebaseAnalyticsLog firebaseAnalyticsLog, RunTabsSubject tabsSubject,
      NetworkConnectionRepository connectionRepository) {
    // Builds a view model from ready values, bypassing providers entirely.
    return new RunListScreenViewModel(jobsProvider, settings, firebaseAnalyticsLog, tabsSubject, connectionRepository);
  }
}
