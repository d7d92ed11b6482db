/*
 * Builds HttpClient objects for Dagger from seven providers, one per constructor argument. get and
 * provideInstance resolve each provider and pass the results to the HttpClient constructor. create
 * wraps providers into a factory, and newHttpClient takes ready-made values. The factory keeps no
 * instance, so each get call constructs a fresh HttpClient.
 */
package com.dalmerio.mc.client.android.http;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.connection.ConnectionManager;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.UrlUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpClient_Factory implements Factory<HttpClient> {
  /**
   * The seven provider fields follow the parameter order of the HttpClient constructor, and both
   * provideInstance and newHttpClient keep that order.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  private final Provider<DateFormatUtils> dateTimeFormatUtilsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public HttpClient_Factory(Provider<Settings> settingsProvider,
      Provider<LoginManager> loginManagerProvider, Provider<UrlUtils> urlUtilsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DateFormatUtils> dateTimeFormatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.dateTimeFormatUtilsProvider = dateTimeFormatUtilsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * get only delegates, so every route to an HttpClient ends in the same constructor call.
   */
  @Override
  public HttpClient get() {
    return provideInstance(settingsProvider, loginManagerProvider, urlUtilsProvider, settingsBuilderProvider, dateTimeFormatUtilsProvider, firebaseAnalyticsLogProvider, connectionManagerProvider);
  }

  public static HttpClient provideInstance(Provider<Settings> settingsProvider,
      Provider<LoginManager> loginManagerProvider, Provider<UrlUtils> urlUtilsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DateFormatUtils> dateTimeFormatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    // Java evaluates arguments left to right, so the providers are asked in this order: settings,
    // login manager, URL utils, settings builder, date formatting, analytics log, then connection
    // manager. A provider that throws stops the build before the later ones are asked.
    return new HttpClient(settingsProvider.get(), loginManagerProvider.get(), urlUtilsProvider.get(), settingsBuilderProvider.get(), dateTimeFormatUtilsProvider.get(), firebaseAnalyticsLogProvider.get(), connectionManagerProvider.get());
  }

  /**
   * create only stores the providers and resolves nothing until get is called. Building the
   * factory therefore does not yet need a login manager or connection manager.
   */
  public static HttpClient_Factory create(Provider<Settings> settingsProvider,
      Provider<LoginManager> loginManagerProvider, Provider<UrlUtils> urlUtilsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DateFormatUtils> dateTimeFormatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new HttpClient_Factory(settingsProvider, loginManagerProvider, urlUtilsProvider, settingsBuilderProvider, dateTimeFormatUtilsProvider, firebaseAnalyticsLogProvider, connectionManagerProvider);
  }

  /**
   * Skips the providers entirely and constructs the client from the given instances, for callers
   * that already hold them.
   */
  public static HttpClient newHttpClient(Settings settings, LoginManager loginManager,
      UrlUtils urlUtils, Settings.SettingsBuilder settingsBuilder,
      DateFormatUtils dateTimeFormatUtils, FirebaseAnalyticsLog firebaseAnalyticsLog,
      ConnectionManager connectionManager) {
    return new HttpClient(settings, loginManager, urlUtils, settingsBuilder, dateTimeFormatUtils, firebaseAnalyticsLog, connectionManager);
  }
}
