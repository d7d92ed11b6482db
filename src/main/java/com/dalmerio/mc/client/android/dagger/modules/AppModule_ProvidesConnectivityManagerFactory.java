/*
 * Obtains the platform ConnectivityManager by resolving a Context from its provider and passing it
 * to AppModule.providesConnectivityManager, then rejecting a null result.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  /**
   * The Context is fetched from this provider on every get() call, so the factory holds no Context
   * itself.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesConnectivityManagerFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ConnectivityManager provideInstance(
      AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesConnectivityManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so injected fields never receive a
   * null ConnectivityManager from this path.
   */
  public static ConnectivityManager proxyProvidesConnectivityManager(
      AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providesConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
