/*
 * Creates LoginViewModel instances from nine dependency providers. get() passes the stored
 * providers to provideInstance, which calls get() on each of them in parameter order and hands the
 * results to the LoginViewModel constructor, so every get() builds a new view model. create wraps
 * a set of providers in a new factory, while newLoginViewModel builds a view model straight from
 * ready values with no providers involved. All four entry points use the same argument order,
 * which is the order the LoginViewModel constructor takes.
 */
package com.dalmerio.mc.client.android.ui.fragment.login;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.AccountSettingsProvider;
import com.dalmerio.mc.client.android.repository.connection.ConnectionRepository;
import com.dalmerio.mc.client.android.service.ServiceHolder;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.NotificationPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The nine provider fields stay unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<ServiceHolder> serviceHolderProvider;

  /**
   * Separate from settingsProvider: this one supplies a Settings.SettingsBuilder, which goes in as
   * the fourth constructor argument, right after the ServiceHolder.
   */
  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<AccountSettingsProvider> accountSettingsProvider;

  private final Provider<NotificationPlayer> notificationPlayerProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public LoginViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<ServiceHolder> serviceHolderProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    // Only stores the providers, so building this factory requests no dependency.
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.serviceHolderProvider = serviceHolderProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.notificationPlayerProvider = notificationPlayerProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Delegates to the static method, so get() and direct callers of provideInstance build the
    // view model the same way.
    return provideInstance(settingsProvider, httpClientProvider, serviceHolderProvider, settingsBuilderProvider, deviceUtilsProvider, accountSettingsProvider, notificationPlayerProvider, firebaseAnalyticsLogProvider, connectionRepositoryProvider);
  }

  public static LoginViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<ServiceHolder> serviceHolderProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    // Each provider is asked once per call, left to right; if any get() throws, no view model is
    // created and the exception reaches the caller.
    return new LoginViewModel(settingsProvider.get(), httpClientProvider.get(), serviceHolderProvider.get(), settingsBuilderProvider.get(), deviceUtilsProvider.get(), accountSettingsProvider.get(), notificationPlayerProvider.get(), firebaseAnalyticsLogProvider.get(), connectionRepositoryProvider.get());
  }

  /**
   * Takes the same parameters as the constructor, in the same order, and returns a new factory
   * around them.
   */
  public static LoginViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<ServiceHolder> serviceHolderProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<NotificationPlayer> notificationPlayerProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new LoginViewModel_Factory(settingsProvider, httpClientProvider, serviceHolderProvider, settingsBuilderProvider, deviceUtilsProvider, accountSettingsProvider, notificationPlayerProvider, firebaseAnalyticsLogProvider, connectionRepositoryProvider);
  }

  /**
   * Takes resolved values rather than Provider wrappers; the last three parameters are the objects
   * themselves and are passed straight to the constructor.
   */
  public static LoginViewModel newLoginViewModel(Settings settings, HttpClient httpClient,
      ServiceHolder serviceHolder, Settings.SettingsBuilder settingsBuilder, DeviceUtils deviceUtils,
      AccountSettingsProvider accountSettingsProvider,
      NotificationPlayer notificationPlayerProvider,
      FirebaseAnalyticsLog firebaseAnalyticsLogProvider,
      ConnectionRepository connectionRepositoryProvider) {
    // Same argument order as provideInstance, so both paths fill the constructor identically.
    return new LoginViewModel(settings, httpClient, serviceHolder, settingsBuilder, deviceUtils, accountSettingsProvider, notificationPlayerProvider, firebaseAnalyticsLogProvider, connectionRepositoryProvider);
  }
}
