/*
 * Supplies NetworkConnectionRepository objects through Dagger's Factory contract, pairing a
 * ConnectivityManager with a FirebaseAnalyticsLog. The factory holds only the two providers, and
 * get() defers to the static provideInstance, which asks both providers at call time. create
 * builds the factory from providers, and newNetworkConnectionRepository builds a repository from
 * objects already in hand.
 */
package com.dalmerio.mc.client.android.repository.connection;

import android.net.ConnectivityManager;

import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionRepository_Factory implements Factory<NetworkConnectionRepository> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<FirebaseAnalyticsLog> analyticsLogProvider;

  public NetworkConnectionRepository_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsLogProvider = analyticsLogProvider;
  }

  @Override
  public NetworkConnectionRepository get() {
    return provideInstance(connectivityManagerProvider, analyticsLogProvider);
  }

  public static NetworkConnectionRepository provideInstance(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    // The providers are asked in argument order, connectivity first. If either get() throws, no
    // repository is built and the exception reaches the caller of get().
    return new NetworkConnectionRepository(connectivityManagerProvider.get(), analyticsLogProvider.get());
  }

  public static NetworkConnectionRepository_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    return new NetworkConnectionRepository_Factory(connectivityManagerProvider, analyticsLogProvider);
  }

  /**
   * Skips the providers entirely, so no lookup happens and the repository uses exactly the two
   * objects passed in.
   */
  public static NetworkConnectionRepository newNetworkConnectionRepository(
      ConnectivityManager connectivityManager, FirebaseAnalyticsLog analyticsLog) {
    return new NetworkConnectionRepository(connectivityManager, analyticsLog);
  }
}
