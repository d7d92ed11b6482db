/*
 * Supplies LogsProvider objects for Dagger, pairing an HttpClient with Settings, both resolved
 * from providers whenever get() runs.
 */
package com.dalmerio.mc.client.android.providers;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.http.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsProvider_Factory implements Factory<LogsProvider> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Settings> settingsProvider;

  public LogsProvider_Factory(Provider<HttpClient> httpClientProvider,
      Provider<Settings> settingsProvider) {
    this.httpClientProvider = httpClientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LogsProvider get() {
    return provideInstance(httpClientProvider, settingsProvider);
  }

  public static LogsProvider provideInstance(Provider<HttpClient> httpClientProvider,
      Provider<Settings> settingsProvider) {
    // Queries the HttpClient provider before the Settings provider and builds a new LogsProvider
    // on every call. Nothing here shares one LogsProvider between callers.
    return new LogsProvider(httpClientProvider.get(), settingsProvider.get());
  }

  public static LogsProvider_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<Settings> settingsProvider) {
    return new LogsProvider_Factory(httpClientProvider, settingsProvider);
  }

  /**
   * Makes the same constructor call without providers, for code that already holds both
   * dependencies.
   */
  public static LogsProvider newLogsProvider(HttpClient httpClient, Settings settings) {
    return new LogsProvider(httpClient, settings);
  }
}
