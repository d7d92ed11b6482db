/*
 * Supplies DeviceUtils built from the Application its Provider returns. get() constructs a new
 * instance on every call, so any single-instance behavior has to come from whatever caches this
 * factory. newDeviceUtils builds directly from an Application.
 */
package com.dalmerio.mc.client.android.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUtils_Factory implements Factory<DeviceUtils> {
  private final Provider<Application> applicationProvider;

  public DeviceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceUtils get() {
    return provideInstance(applicationProvider);
  }

  public static DeviceUtils provideInstance(Provider<Application> applicationProvider) {
    return new DeviceUtils(applicationProvider.get());
  }

  public static DeviceUtils_Factory create(Provider<Application> applicationProvider) {
    return new DeviceUtils_Factory(applicationProvider);
  }

  public static DeviceUtils newDeviceUtils(Application application) {
    return new DeviceUtils(application);
  }
}
