/*
 * Provides the NonValidStatusMapper from AppModule.provideNonValidStatusMapper, which takes no
 * arguments, so the factory needs only the module.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.util.NonValidStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state apart from the module reference, which is fixed at construction and used on every
 * get().
 */
public final class AppModule_ProvideNonValidStatusMapperFactory implements Factory<NonValidStatusMapper> {
  private final AppModule module;

  public AppModule_ProvideNonValidStatusMapperFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public NonValidStatusMapper get() {
    return provideInstance(module);
  }

  public static NonValidStatusMapper provideInstance(
      AppModule module) {
    return proxyProvideNonValidStatusMapper(module);
  }

  public static AppModule_ProvideNonValidStatusMapperFactory create(
      AppModule module) {
    return new AppModule_ProvideNonValidStatusMapperFactory(module);
  }

  /**
   * The checked call: a null mapper fails here with NullPointerException rather than at the first
   * use of the injected field.
   */
  public static NonValidStatusMapper proxyProvideNonValidStatusMapper(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNonValidStatusMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
