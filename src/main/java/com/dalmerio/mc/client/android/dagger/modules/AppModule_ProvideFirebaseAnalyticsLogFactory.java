/*
 * Supplies the FirebaseAnalyticsLog by delegating to AppModule.provideFirebaseAnalyticsLog through
 * the chain of get, provideInstance and proxy, with a null check on the way out.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseAnalyticsLogFactory implements Factory<FirebaseAnalyticsLog> {
  private final AppModule module;

  public AppModule_ProvideFirebaseAnalyticsLogFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalyticsLog get() {
    return provideInstance(module);
  }

  public static FirebaseAnalyticsLog provideInstance(
      AppModule module) {
    return proxyProvideFirebaseAnalyticsLog(module);
  }

  /**
   * Static entry point for building the factory from a module instance; it stores the module and
   * does no work until get() is called.
   */
  public static AppModule_ProvideFirebaseAnalyticsLogFactory create(
      AppModule module) {
    return new AppModule_ProvideFirebaseAnalyticsLogFactory(module);
  }

  /**
   * Static, so callers that hold a module can make the checked call without a factory object.
   */
  public static FirebaseAnalyticsLog proxyProvideFirebaseAnalyticsLog(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalyticsLog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
