/*
 * Creates a NavigatorManager from the current Settings, YaNaviStarter and Android Context each
 * time get() is called. The instance keeps the three providers, and get() passes them to the
 * static provideInstance, which pulls one value from each provider in constructor order. create
 * wraps providers for Dagger's use, and newNavigatorManager takes ready values without any
 * provider.
 */
package com.dalmerio.mc.client.android.util.navigator;

import android.content.Context;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorManager_Factory implements Factory<NavigatorManager> {
  private final Provider<Settings> settingsProvider;

  private final Provider<YaNaviStarter> yaNaviStarterProvider;

  private final Provider<Context> contextProvider;

  public NavigatorManager_Factory(
      Provider<Settings> settingsProvider,
      Provider<YaNaviStarter> yaNaviStarterProvider,
      Provider<Context> contextProvider) {
    this.settingsProvider = settingsProvider;
    this.yaNaviStarterProvider = yaNaviStarterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigatorManager get() {
    // No instance is cached here, so every call yields a new NavigatorManager built from whatever
    // the providers return at that moment.
    return provideInstance(settingsProvider, yaNaviStarterProvider, contextProvider);
  }

  public static NavigatorManager provideInstance(
      Provider<Settings> settingsProvider,
      Provider<YaNaviStarter> yaNaviStarterProvider,
      Provider<Context> contextProvider) {
    // Providers are read in the order settings, starter, context. If one of them throws, the
    // providers after it are never called and no manager is built.
    return new NavigatorManager(settingsProvider.get(), yaNaviStarterProvider.get(), contextProvider.get());
  }

  public static NavigatorManager_Factory create(
      Provider<Settings> settingsProvider,
      Provider<YaNaviStarter> yaNaviStarterProvider,
      Provider<Context> contextProvider) {
    return new NavigatorManager_Factory(settingsProvider, yaNaviStarterProvider, contextProvider);
  }

  public static NavigatorManager newNavigatorManager(
      Settings settings,
      YaNaviStarter yaNaviStarter,
      Context context) {
    return new NavigatorManager(settings, yaNaviStarter, context);
  }
}
