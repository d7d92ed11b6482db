/*
 * Assembles JobsProvider objects for Dagger from seven collaborators: an HTTP client, a JobSaver,
 * localization helpers, the Firebase analytics logger, settings, a notification player and a
 * connection manager. get() passes the stored providers to provideInstance, which resolves each
 * one and calls the JobsProvider constructor. create and the constructor only store the providers.
 * newJobsProvider skips the providers for callers that already hold the values. Nothing is cached,
 * so each get() yields a new JobsProvider.
 */
package com.dalmerio.mc.client.android.providers;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.connection.ConnectionManager;
import com.dalmerio.mc.client.android.db.JobSaver;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.util.NotificationPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobsProvider_Factory implements Factory<JobsProvider> {
  /**
   * The seven provider fields are set at construction, never reassigned, and read only inside
   * get().
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<JobSaver> jobSaverProvider;

  private final Provider<LocalizationUtils> localizationUtilsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<NotificationPlayer> notificationPlayerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public JobsProvider_Factory(Provider<HttpClient> httpClientProvider,
      Provider<JobSaver> jobSaverProvider, Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings> settingsProvider,
      Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.jobSaverProvider = jobSaverProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.settingsProvider = settingsProvider;
    this.notificationPlayerProvider = notificationPlayerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public JobsProvider get() {
    return provideInstance(httpClientProvider, jobSaverProvider, localizationUtilsProvider,
        firebaseAnalyticsLogProvider, settingsProvider, notificationPlayerProvider,
        connectionManagerProvider);
  }

  public static JobsProvider provideInstance(Provider<HttpClient> httpClientProvider,
      Provider<JobSaver> jobSaverProvider, Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings> settingsProvider,
      Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    // The providers are resolved left to right, HttpClient first and ConnectionManager last, so
    // two get() calls mean fourteen provider lookups and two JobsProvider objects. The seven
    // argument types are all distinct, so putting them in the wrong order fails to compile rather
    // than silently mixing up dependencies.
    return new JobsProvider(httpClientProvider.get(), jobSaverProvider.get(),
        localizationUtilsProvider.get(), firebaseAnalyticsLogProvider.get(), settingsProvider.get(),
        notificationPlayerProvider.get(), connectionManagerProvider.get());
  }

  public static JobsProvider_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<JobSaver> jobSaverProvider, Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings> settingsProvider,
      Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    // Stores the providers without resolving or checking them; a null provider only shows up as
    // NullPointerException on the first get().
    return new JobsProvider_Factory(httpClientProvider, jobSaverProvider, localizationUtilsProvider,
        firebaseAnalyticsLogProvider, settingsProvider, notificationPlayerProvider,
        connectionManagerProvider);
  }

  public static JobsProvider newJobsProvider(HttpClient httpClient, JobSaver jobSaver,
      LocalizationUtils localizationUtils, FirebaseAnalyticsLog firebaseAnalyticsLog,
      Settings settings, NotificationPlayer notificationPlayer,
      ConnectionManager connectionManager) {
    // The arguments follow the constructor order exactly. Unlike provideInstance, this does no
    // lookups, so the caller decides where each value comes from.
    return new JobsProvider(httpClient, jobSaver, localizationUtils, firebaseAnalyticsLog, settings,
        notificationPlayer, connectionManager);
  }
}
