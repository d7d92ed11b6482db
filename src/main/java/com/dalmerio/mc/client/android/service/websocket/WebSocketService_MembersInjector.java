/*
 * Fills the dependency fields of an already constructed WebSocketService by taking one object from
 * each of twelve providers and writing it straight into the matching field. The providers are
 * fixed when the injector is built, either directly or through create, and kept for its lifetime.
 * Each injectMembers call asks every provider for a new get() result, so one injector can populate
 * many service instances. The static per-field setters are what injectMembers calls, and they can
 * also be called alone to set or replace a single dependency. Because the setters assign fields
 * directly, those WebSocketService fields must be visible within this package.
 */
package com.dalmerio.mc.client.android.service.websocket;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.connection.ConnectionManager;
import com.dalmerio.mc.client.android.connection.WebSocketRequestManager;
import com.dalmerio.mc.client.android.http.LoginManager;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.LogsProvider;
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NotificationHelper;
import com.dalmerio.mc.client.android.util.UrlUtils;
import com.dalmerio.mc.client.android.util.WebSocketMessagesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector: it populates fields of an object that already exists rather than
 * creating one, which is why no WebSocketService constructor is called here.
 */
public final class WebSocketService_MembersInjector implements MembersInjector<WebSocketService> {
  /**
   * Each provider field is final and set once in the constructor; get() is called on it only
   * inside injectMembers, never during construction.
   */
  private final Provider<JobsProvider> jobsProvider;

  private final Provider<LogsProvider> logsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<FormatUtils> formatUtilsProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<WebSocketRequestManager> requestManagerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<WebSocketMessagesUtils> messagesUtilsProvider;

  private final Provider<FirebaseAnalyticsLog> analyticsLogProvider;

  private final Provider<NetworkConnectionRepository> connectionRepoProvider;

  /**
   * Stores the twelve providers as given, with no null checks; a null provider fails with a
   * NullPointerException only later, when injectMembers calls get() on it.
   */
  public WebSocketService_MembersInjector(Provider<JobsProvider> jobsProvider,
      Provider<LogsProvider> logsProvider, Provider<Settings> settingsProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<FormatUtils> formatUtilsProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<WebSocketRequestManager> requestManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<WebSocketMessagesUtils> messagesUtilsProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider,
      Provider<NetworkConnectionRepository> connectionRepoProvider) {
    this.jobsProvider = jobsProvider;
    this.logsProvider = logsProvider;
    this.settingsProvider = settingsProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.formatUtilsProvider = formatUtilsProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.messagesUtilsProvider = messagesUtilsProvider;
    this.analyticsLogProvider = analyticsLogProvider;
    this.connectionRepoProvider = connectionRepoProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it adds nothing beyond calling
   * the constructor with the same twelve arguments in the same order.
   */
  public static MembersInjector<WebSocketService> create(Provider<JobsProvider> jobsProvider,
      Provider<LogsProvider> logsProvider, Provider<Settings> settingsProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<FormatUtils> formatUtilsProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<WebSocketRequestManager> requestManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<WebSocketMessagesUtils> messagesUtilsProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider,
      Provider<NetworkConnectionRepository> connectionRepoProvider) {
    return new WebSocketService_MembersInjector(jobsProvider, logsProvider, settingsProvider,
        urlUtilsProvider, formatUtilsProvider, connectionManagerProvider, requestManagerProvider,
        notificationHelperProvider, loginManagerProvider, messagesUtilsProvider, analyticsLogProvider, connectionRepoProvider);
  }

  /**
   * Runs the twelve setters in a fixed sequence, each with a value just obtained from its
   * provider; if one provider's get() throws, the fields before it are already set and the ones
   * after it stay untouched.
   */
  @Override
  public void injectMembers(WebSocketService instance) {
    injectJobsProvider(instance, jobsProvider.get());
    injectLogsProvider(instance, logsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
    injectFormatUtils(instance, formatUtilsProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectMessagesUtils(instance, messagesUtilsProvider.get());
    injectAnalyticsLog(instance, analyticsLogProvider.get());
    injectConnectionRepo(instance, connectionRepoProvider.get());
  }

  /**
   * Each static setter writes one field and returns; there is no null check, so passing null
   * clears that dependency on the instance.
   */
  public static void injectJobsProvider(WebSocketService instance, JobsProvider jobsProvider) {
    instance.jobsProvider = jobsProvider;
  }

  public static void injectLogsProvider(WebSocketService instance, LogsProvider logsProvider) {
    instance.logsProvider = logsProvider;
  }

  public static void injectSettings(WebSocketService instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectUrlUtils(WebSocketService instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  public static void injectFormatUtils(WebSocketService instance, FormatUtils formatUtils) {
    instance.formatUtils = formatUtils;
  }

  public static void injectConnectionManager(WebSocketService instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectRequestManager(WebSocketService instance,
      WebSocketRequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectNotificationHelper(WebSocketService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectLoginManager(WebSocketService instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectMessagesUtils(WebSocketService instance,
      WebSocketMessagesUtils messagesUtils) {
    instance.messagesUtils = messagesUtils;
  }

  public static void injectAnalyticsLog(WebSocketService instance,
                                        FirebaseAnalyticsLog analyticsLog) {
    instance.analyticsLog = analyticsLog;
  }

  /**
   * The parameter connectionRepository lands in the service field connectionRepo, so the setter
   * name follows the field rather than the parameter.
   */
  public static void injectConnectionRepo(WebSocketService instance, NetworkConnectionRepository connectionRepository) {
    instance.connectionRepo = connectionRepository;
  }
}
