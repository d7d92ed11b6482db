/*
 * Supplies the MxDb database object by passing the Application from its provider to
 * AppModule.provideMxDb, with a null check on the result.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import android.app.Application;

import com.dalmerio.mc.client.android.db.room.MxDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMxDbFactory implements Factory<MxDb> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideMxDbFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching happens in this factory: each call asks the module again, so whether a single
   * database instance is shared depends on how the module or its caller scopes it.
   */
  @Override
  public MxDb get() {
    return provideInstance(module, applicationProvider);
  }

  public static MxDb provideInstance(
      AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideMxDb(module, applicationProvider.get());
  }

  public static AppModule_ProvideMxDbFactory create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideMxDbFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException if provideMxDb returns null; the Application argument itself is
   * not checked.
   */
  public static MxDb proxyProvideMxDb(
      AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideMxDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
