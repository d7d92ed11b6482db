/*
 * Creates a YaNaviStarter from the Settings a provider returns at the time of each get() call.
 * create keeps a provider for later use, while newYaNaviStarter takes a ready Settings object.
 */
package com.dalmerio.mc.client.android.util.navigator;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YaNaviStarter_Factory implements Factory<YaNaviStarter> {
  private final Provider<Settings> settingsProvider;

  public YaNaviStarter_Factory(
      Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public YaNaviStarter get() {
    // A new instance is made on every call. The @Singleton on YaNaviStarter takes effect only
    // through Dagger's scoping around this factory, not inside it.
    return provideInstance(settingsProvider);
  }

  public static YaNaviStarter provideInstance(
      Provider<Settings> settingsProvider) {
    return new YaNaviStarter(settingsProvider.get());
  }

  public static YaNaviStarter_Factory create(
      Provider<Settings> settingsProvider) {
    return new YaNaviStarter_Factory(settingsProvider);
  }

  public static YaNaviStarter newYaNaviStarter(
      Settings settings) {
    return new YaNaviStarter(settings);
  }
}
