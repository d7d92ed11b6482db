/*
 * Builds OrderLifecycleUtils from Settings. get() asks the Settings Provider again and constructs
 * a new OrderLifecycleUtils on each call. create() only stores the Provider, and
 * newOrderLifecycleUtils takes a Settings object the caller already holds.
 */
package com.dalmerio.mc.client.android.util;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLifecycleUtils_Factory implements Factory<OrderLifecycleUtils> {
  private final Provider<Settings> settingsProvider;

  public OrderLifecycleUtils_Factory(
      Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OrderLifecycleUtils get() {
    return provideInstance(settingsProvider);
  }

  public static OrderLifecycleUtils provideInstance(
      Provider<Settings> settingsProvider) {
    // Nothing is cached here: two get() calls yield two distinct objects.
    return new OrderLifecycleUtils(settingsProvider.get());
  }

  public static OrderLifecycleUtils_Factory create(
      Provider<Settings> settingsProvider) {
    return new OrderLifecycleUtils_Factory(settingsProvider);
  }

  public static OrderLifecycleUtils newOrderLifecycleUtils(
      Settings settings) {
    return new OrderLifecycleUtils(settings);
  }
}
