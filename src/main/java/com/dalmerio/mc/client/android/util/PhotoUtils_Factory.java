/*
 * Builds PhotoUtils from the Application its Provider returns. get() resolves that Provider at
 * call time and constructs a new PhotoUtils on each call. create() wraps the Provider unresolved,
 * and newPhotoUtils takes an Application directly.
 */
package com.dalmerio.mc.client.android.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoUtils_Factory implements Factory<PhotoUtils> {
  private final Provider<Application> applicationProvider;

  public PhotoUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhotoUtils get() {
    return provideInstance(applicationProvider);
  }

  public static PhotoUtils provideInstance(Provider<Application> applicationProvider) {
    return new PhotoUtils(applicationProvider.get());
  }

  public static PhotoUtils_Factory create(Provider<Application> applicationProvider) {
    return new PhotoUtils_Factory(applicationProvider);
  }

  public static PhotoUtils newPhotoUtils(Application application) {
    return new PhotoUtils(application);
  }
}
