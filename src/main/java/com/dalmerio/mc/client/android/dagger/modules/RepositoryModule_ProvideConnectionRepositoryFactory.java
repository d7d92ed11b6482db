/*
 * Supplies a ConnectionRepository to Dagger by passing a ConnectivityManager and a
 * FirebaseAnalyticsLog to RepositoryModule.provideConnectionRepository. The two dependencies are
 * kept as Providers and resolved on each get, not at construction, so nothing is fetched until a
 * repository is requested. get flows through provideInstance, which unwraps the providers, into
 * proxyProvideConnectionRepository, which rejects a null repository with a NullPointerException.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import android.net.ConnectivityManager;

import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.repository.connection.ConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConnectionRepositoryFactory implements Factory<ConnectionRepository> {
  private final RepositoryModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<FirebaseAnalyticsLog> analyticsLogProvider;

  public RepositoryModule_ProvideConnectionRepositoryFactory(
      RepositoryModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsLogProvider = analyticsLogProvider;
  }

  @Override
  public ConnectionRepository get() {
    return provideInstance(module, connectivityManagerProvider, analyticsLogProvider);
  }

  public static ConnectionRepository provideInstance(
      RepositoryModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    // Unwraps the connectivity provider first, then the analytics provider; any scoping or caching
    // belongs to those providers, not to this factory.
    return proxyProvideConnectionRepository(module, connectivityManagerProvider.get(), analyticsLogProvider.get());
  }

  public static RepositoryModule_ProvideConnectionRepositoryFactory create(
      RepositoryModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    return new RepositoryModule_ProvideConnectionRepositoryFactory(module, connectivityManagerProvider, analyticsLogProvider);
  }

  public static ConnectionRepository proxyProvideConnectionRepository(
      RepositoryModule instance,
      ConnectivityManager connectivityManager,
      FirebaseAnalyticsLog analyticsLog) {
    // Entry point for callers that already hold resolved values; it skips the providers but still
    // enforces the non-null result of the module method.
    return Preconditions.checkNotNull(
        instance.provideConnectionRepository(connectivityManager, analyticsLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
