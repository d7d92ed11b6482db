/*
 * Supplies PerformanceTracker objects to Dagger from UtilsModule.providePerformanceWatcher. get
 * passes through provideInstance to proxyProvidePerformanceWatcher, which throws a
 * NullPointerException with the quoted message if the module returns null. The factory holds only
 * the module and caches no tracker, so each get calls the module method again.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.util.performance.PerformanceTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidePerformanceWatcherFactory implements Factory<PerformanceTracker> {
  private final UtilsModule module;

  public UtilsModule_ProvidePerformanceWatcherFactory(
      UtilsModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTracker get() {
    return provideInstance(module);
  }

  public static PerformanceTracker provideInstance(
      UtilsModule module) {
    return proxyProvidePerformanceWatcher(module);
  }

  public static UtilsModule_ProvidePerformanceWatcherFactory create(
      UtilsModule module) {
    return new UtilsModule_ProvidePerformanceWatcherFactory(module);
  }

  public static PerformanceTracker proxyProvidePerformanceWatcher(
      UtilsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePerformanceWatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
