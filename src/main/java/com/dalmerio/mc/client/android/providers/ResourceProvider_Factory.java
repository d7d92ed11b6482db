/*
 * Dagger factory that builds a ResourceProvider from an injected Context. get() makes a new
 * instance on every call and resolves the Context provider each time. create() wraps a Context
 * provider, and newResourceProvider() builds directly from a Context already at hand.
 */
package com.dalmerio.mc.client.android.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<Context> contextProvider;

  public ResourceProvider_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideInstance(contextProvider);
  }

  public static ResourceProvider provideInstance(
      Provider<Context> contextProvider) {
    return new ResourceProvider(contextProvider.get());
  }

  public static ResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new ResourceProvider_Factory(contextProvider);
  }

  public static ResourceProvider newResourceProvider(
      Context context) {
    return new ResourceProvider(context);
  }
}
