/*
 * Hands out the BackPressSubject that AppModule.provideBackPressSubject returns; the factory has
 * no dependencies beyond the module itself.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.util.BackPressSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBackPressSubjectFactory implements Factory<BackPressSubject> {
  private final AppModule module;

  public AppModule_ProvideBackPressSubjectFactory(
      AppModule module) {
    this.module = module;
  }

  /**
   * Nothing here caches the result, so each call runs the module method again; whether callers
   * share one instance depends on the module.
   */
  @Override
  public BackPressSubject get() {
    return provideInstance(module);
  }

  public static BackPressSubject provideInstance(
      AppModule module) {
    return proxyProvideBackPressSubject(module);
  }

  public static AppModule_ProvideBackPressSubjectFactory create(
      AppModule module) {
    return new AppModule_ProvideBackPressSubjectFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException instead of reaching the
   * injection site.
   */
  public static BackPressSubject proxyProvideBackPressSubject(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBackPressSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
