/*
 * Supplies LoginManager instances for Dagger from a ServiceHolder provider. get resolves the
 * holder and constructs a new LoginManager on every call. create only wraps the provider without
 * resolving it. newLoginManager builds directly from a holder already in hand.
 */
package com.dalmerio.mc.client.android.http;

import com.dalmerio.mc.client.android.service.ServiceHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<ServiceHolder> serviceHolderProvider;

  public LoginManager_Factory(Provider<ServiceHolder> serviceHolderProvider) {
    this.serviceHolderProvider = serviceHolderProvider;
  }

  @Override
  public LoginManager get() {
    return provideInstance(serviceHolderProvider);
  }

  public static LoginManager provideInstance(Provider<ServiceHolder> serviceHolderProvider) {
    return new LoginManager(serviceHolderProvider.get());
  }

  public static LoginManager_Factory create(Provider<ServiceHolder> serviceHolderProvider) {
    return new LoginManager_Factory(serviceHolderProvider);
  }

  public static LoginManager newLoginManager(ServiceHolder serviceHolder) {
    return new LoginManager(serviceHolder);
  }
}
