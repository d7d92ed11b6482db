/*
 * Hands out the RunTabsSubject returned by AppModule.provideRunTabsSubject, using the same
 * delegation chain as the other factories with no arguments.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.util.RunTabsSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRunTabsSubjectFactory implements Factory<RunTabsSubject> {
  private final AppModule module;

  public AppModule_ProvideRunTabsSubjectFactory(
      AppModule module) {
    this.module = module;
  }

  /**
   * Delegates straight to provideInstance; the module method runs on every call.
   */
  @Override
  public RunTabsSubject get() {
    return provideInstance(module);
  }

  public static RunTabsSubject provideInstance(
      AppModule module) {
    return proxyProvideRunTabsSubject(module);
  }

  public static AppModule_ProvideRunTabsSubjectFactory create(
      AppModule module) {
    return new AppModule_ProvideRunTabsSubjectFactory(module);
  }

  /**
   * Guards against a null subject with a NullPointerException carrying the message below.
   */
  public static RunTabsSubject proxyProvideRunTabsSubject(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRunTabsSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
