/*
 * Builds NavigationUtils around an OrderActionProcessor. get() resolves the Provider and
 * constructs a new NavigationUtils on each call. create() only wraps the Provider, and
 * newNavigationUtils takes a ready processor.
 */
package com.dalmerio.mc.client.android.util;

import com.dalmerio.mc.client.android.db.OrderActionProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationUtils_Factory implements Factory<NavigationUtils> {
  private final Provider<OrderActionProcessor> orderActionProcessorProvider;

  public NavigationUtils_Factory(
      Provider<OrderActionProcessor> orderActionProcessorProvider) {
    this.orderActionProcessorProvider = orderActionProcessorProvider;
  }

  @Override
  public NavigationUtils get() {
    return provideInstance(orderActionProcessorProvider);
  }

  public static NavigationUtils provideInstance(
      Provider<OrderActionProcessor> orderActionProcessorProvider) {
    // The processor is fetched now, not when the factory was made, so it reflects what the
    // Provider returns at call time.
    return new NavigationUtils(orderActionProcessorProvider.get());
  }

  public static NavigationUtils_Factory create(
      Provider<OrderActionProcessor> orderActionProcessorProvider) {
    return new NavigationUtils_Factory(orderActionProcessorProvider);
  }

  public static NavigationUtils newNavigationUtils(
      OrderActionProcessor orderActionProcessor) {
    return new NavigationUtils(orderActionProcessor);
  }
}
