/*
 * Supplies OrderPhotoHttpHelper instances for Dagger, each built around an HttpClient. get asks
 * the provider for a client and constructs a new helper on each call. create defers resolving the
 * client until then. newOrderPhotoHttpHelper wraps a client the caller already holds.
 */
package com.dalmerio.mc.client.android.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPhotoHttpHelper_Factory implements Factory<OrderPhotoHttpHelper> {
  private final Provider<HttpClient> httpClientProvider;

  public OrderPhotoHttpHelper_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OrderPhotoHttpHelper get() {
    return provideInstance(httpClientProvider);
  }

  public static OrderPhotoHttpHelper provideInstance(Provider<HttpClient> httpClientProvider) {
    return new OrderPhotoHttpHelper(httpClientProvider.get());
  }

  public static OrderPhotoHttpHelper_Factory create(Provider<HttpClient> httpClientProvider) {
    return new OrderPhotoHttpHelper_Factory(httpClientProvider);
  }

  public static OrderPhotoHttpHelper newOrderPhotoHttpHelper(HttpClient httpClient) {
    return new OrderPhotoHttpHelper(httpClient);
  }
}
