/*
 * Provides the ConnectionManager from AppModule.providesConnectionManager, a method that takes no
 * arguments, so the factory carries just the module.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.connection.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConnectionManagerFactory implements Factory<ConnectionManager> {
  private final AppModule module;

  public AppModule_ProvidesConnectionManagerFactory(
      AppModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; this class keeps no ConnectionManager instance.
   */
  @Override
  public ConnectionManager get() {
    return provideInstance(module);
  }

  public static ConnectionManager provideInstance(
      AppModule module) {
    return proxyProvidesConnectionManager(module);
  }

  public static AppModule_ProvidesConnectionManagerFactory create(
      AppModule module) {
    return new AppModule_ProvidesConnectionManagerFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static ConnectionManager proxyProvidesConnectionManager(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesConnectionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
