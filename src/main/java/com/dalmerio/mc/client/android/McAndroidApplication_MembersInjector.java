/*
 * Fills the three injected fields of McAndroidApplication from providers. The constructor, or
 * create, stores the providers. injectMembers asks each provider once per call and passes the
 * value to the matching static inject method, which assigns the field directly. The static methods
 * let a caller set a single field without building an injector. Because the fields are assigned
 * directly, they must be visible from this package.
 */
package com.dalmerio.mc.client.android;

import android.app.Activity;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class McAndroidApplication_MembersInjector implements MembersInjector<McAndroidApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  public McAndroidApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.settingsProvider = settingsProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
  }

  public static MembersInjector<McAndroidApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<Settings> settingsProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    return new McAndroidApplication_MembersInjector(dispatchingAndroidInjectorProvider, settingsProvider, settingsBuilderProvider);
  }

  @Override
  public void injectMembers(McAndroidApplication instance) {
    // Fields are assigned in this order: dispatching injector, settings, settings builder. Each
    // get() runs when injectMembers is called, not when the injector is built.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSettingsBuilder(instance, settingsBuilderProvider.get());
  }

  public static void injectDispatchingAndroidInjector(McAndroidApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectSettings(McAndroidApplication instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectSettingsBuilder(McAndroidApplication instance, Settings.SettingsBuilder settingsBuilder) {
    instance.settingsBuilder = settingsBuilder;
  }
}
