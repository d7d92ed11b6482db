/*
 * Supplies AccountSettingsProvider instances to Dagger. get() resolves an HttpClient and a
 * SettingsBuilder from the stored providers and passes both to the constructor.
 * newAccountSettingsProvider builds the same object from values already in hand.
 */
package com.dalmerio.mc.client.android.providers;

import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder;
import com.dalmerio.mc.client.android.http.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsProvider_Factory implements Factory<AccountSettingsProvider> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<SettingsBuilder> settingsBuilderProvider;

  public AccountSettingsProvider_Factory(Provider<HttpClient> httpClientProvider,
      Provider<SettingsBuilder> settingsBuilderProvider) {
    this.httpClientProvider = httpClientProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
  }

  @Override
  public AccountSettingsProvider get() {
    return provideInstance(httpClientProvider, settingsBuilderProvider);
  }

  public static AccountSettingsProvider provideInstance(Provider<HttpClient> httpClientProvider,
      Provider<SettingsBuilder> settingsBuilderProvider) {
    // Java evaluates the arguments left to right, so the HttpClient provider is queried before the
    // SettingsBuilder provider. A null provider fails here with NullPointerException, not at
    // construction.
    return new AccountSettingsProvider(httpClientProvider.get(), settingsBuilderProvider.get());
  }

  public static AccountSettingsProvider_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<SettingsBuilder> settingsBuilderProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new AccountSettingsProvider_Factory(httpClientProvider, settingsBuilderProvider);
  }

  public static AccountSettingsProvider newAccountSettingsProvider(HttpClient httpClient,
      SettingsBuilder settingsBuilder) {
    return new AccountSettingsProvider(httpClient, settingsBuilder);
  }
}
