/*
 * Builds the HttpClient from seven injected collaborators: settings, login manager, URL helper,
 * settings builder, date formatting, analytics log and connection manager. The factory holds one
 * Provider for each collaborator and resolves none of them until get(). provideInstance then calls
 * each provider once, in parameter order, and hands the values to AppModule.provideHttpClient
 * through the proxy, which rejects a null client. The constructor, create, provideInstance and the
 * proxy all share the same argument order, so adding or reordering a dependency means changing all
 * four together.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.connection.ConnectionManager;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.http.LoginManager;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.UrlUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final AppModule module;

  /**
   * Kept as a Provider, not a value, so the Settings instance is looked up at each get() call.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  /**
   * Settings and its builder arrive as separate providers; the factory ties them together only by
   * passing both to the module.
   */
  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public AppModule_ProvideHttpClientFactory(
      AppModule module,
      Provider<Settings> settingsProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Every call resolves all seven providers again and asks the module for a new HttpClient;
   * nothing is cached in this class.
   */
  @Override
  public HttpClient get() {
    return provideInstance(module, settingsProvider, loginManagerProvider, urlUtilsProvider, settingsBuilderProvider, dateFormatUtilsProvider, firebaseAnalyticsLogProvider, connectionManagerProvider);
  }

  public static HttpClient provideInstance(
      AppModule module,
      Provider<Settings> settingsProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    // Java evaluates these get() calls left to right, so if, say, loginManagerProvider throws, the
    // URL, builder, date, analytics and connection providers are never called.
    return proxyProvideHttpClient(module, settingsProvider.get(), loginManagerProvider.get(), urlUtilsProvider.get(), settingsBuilderProvider.get(), dateFormatUtilsProvider.get(), firebaseAnalyticsLogProvider.get(), connectionManagerProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(
      AppModule module,
      Provider<Settings> settingsProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new AppModule_ProvideHttpClientFactory(module, settingsProvider, loginManagerProvider, urlUtilsProvider, settingsBuilderProvider, dateFormatUtilsProvider, firebaseAnalyticsLogProvider, connectionManagerProvider);
  }

  public static HttpClient proxyProvideHttpClient(
      AppModule instance,
      Settings settings,
      LoginManager loginManager,
      UrlUtils urlUtils,
      Settings.SettingsBuilder settingsBuilder,
      DateFormatUtils dateFormatUtils,
      FirebaseAnalyticsLog firebaseAnalyticsLog,
      ConnectionManager connectionManager) {
    // Null arguments from the providers are passed through to the module; only a null HttpClient
    // result is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideHttpClient(settings, loginManager, urlUtils, settingsBuilder, dateFormatUtils, firebaseAnalyticsLog, connectionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
