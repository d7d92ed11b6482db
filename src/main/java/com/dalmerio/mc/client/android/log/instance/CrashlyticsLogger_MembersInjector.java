/*
 * Fills the settings field of a CrashlyticsLogger that already exists, so Dagger can inject into
 * an object it did not construct.
 */
package com.dalmerio.mc.client.android.log.instance;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrashlyticsLogger_MembersInjector
    implements MembersInjector<CrashlyticsLogger> {
  private final Provider<Settings> settingsProvider;

  public CrashlyticsLogger_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CrashlyticsLogger> create(
      Provider<Settings> settingsProvider) {
    return new CrashlyticsLogger_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(CrashlyticsLogger instance) {
    // Settings is fetched from the provider on every injectMembers call, so injecting two loggers
    // performs two lookups.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(CrashlyticsLogger instance, Settings settings) {
    // The direct assignment requires the settings field to be reachable from this package, so the
    // field cannot be made private.
    instance.settings = settings;
  }
}
