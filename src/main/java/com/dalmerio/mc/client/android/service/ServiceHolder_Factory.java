/*
 * Provides ServiceHolder objects built around an Android Context. The Context is resolved from its
 * provider each time get() runs, while newServiceHolder builds a holder from a Context the caller
 * already has.
 */
package com.dalmerio.mc.client.android.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceHolder_Factory implements Factory<ServiceHolder> {
  private final Provider<Context> contextProvider;

  public ServiceHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceHolder get() {
    return provideInstance(contextProvider);
  }

  public static ServiceHolder provideInstance(Provider<Context> contextProvider) {
    // A new ServiceHolder is created on every call. The factory caches nothing, so any sharing has
    // to come from the surrounding binding.
    return new ServiceHolder(contextProvider.get());
  }

  public static ServiceHolder_Factory create(Provider<Context> contextProvider) {
    return new ServiceHolder_Factory(contextProvider);
  }

  public static ServiceHolder newServiceHolder(Context context) {
    return new ServiceHolder(context);
  }
}
