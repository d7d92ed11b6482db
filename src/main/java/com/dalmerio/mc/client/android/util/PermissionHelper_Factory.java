/*
 * PermissionHelper has no dependencies, so create() always returns the one static factory. get()
 * and newPermissionHelper construct a new PermissionHelper on every call.
 */
package com.dalmerio.mc.client.android.util;

import dagger.internal.Factory;

public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  private static final PermissionHelper_Factory INSTANCE = new PermissionHelper_Factory();

  @Override
  public PermissionHelper get() {
    return provideInstance();
  }

  public static PermissionHelper provideInstance() {
    return new PermissionHelper();
  }

  public static PermissionHelper_Factory create() {
    return INSTANCE;
  }

  public static PermissionHelper newPermissionHelper() {
    return new PermissionHelper();
  }
}
