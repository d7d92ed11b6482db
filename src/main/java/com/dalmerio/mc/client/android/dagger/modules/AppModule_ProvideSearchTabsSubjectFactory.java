/*
 * Supplies the SearchTabsSubject from AppModule.provideSearchTabsSubject; get() forwards to
 * provideInstance, which forwards to the proxy that checks for null.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.util.SearchTabsSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSearchTabsSubjectFactory implements Factory<SearchTabsSubject> {
  private final AppModule module;

  public AppModule_ProvideSearchTabsSubjectFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public SearchTabsSubject get() {
    return provideInstance(module);
  }

  public static SearchTabsSubject provideInstance(
      AppModule module) {
    return proxyProvideSearchTabsSubject(module);
  }

  /**
   * Only stores the module; building the factory does not call the module method.
   */
  public static AppModule_ProvideSearchTabsSubjectFactory create(
      AppModule module) {
    return new AppModule_ProvideSearchTabsSubjectFactory(module);
  }

  /**
   * Static, so the checked call can be made from a bare module instance; a null return raises
   * NullPointerException.
   */
  public static SearchTabsSubject proxyProvideSearchTabsSubject(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchTabsSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
