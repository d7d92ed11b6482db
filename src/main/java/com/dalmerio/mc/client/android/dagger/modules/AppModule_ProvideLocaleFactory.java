/*
 * Produces the Locale by handing the Application from its provider to AppModule.provideLocale; the
 * get, provideInstance and proxy methods form one delegation chain that ends in a null check.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class AppModule_ProvideLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideLocaleFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Locale get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * The Application is read from the provider at this point, once per call, so the module sees
   * whatever instance the provider returns at that moment.
   */
  public static Locale provideInstance(
      AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideLocale(module, applicationProvider.get());
  }

  public static AppModule_ProvideLocaleFactory create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideLocaleFactory(module, applicationProvider);
  }

  /**
   * A null Locale from the module raises NullPointerException with the message below.
   */
  public static Locale proxyProvideLocale(
      AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideLocale(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
