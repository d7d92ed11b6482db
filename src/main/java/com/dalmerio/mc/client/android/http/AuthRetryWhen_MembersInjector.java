/*
 * Fills the settingsBuilder field of an AuthRetryWhen that already exists, using a Dagger
 * provider. injectMembers asks the provider for a builder on each call. The static
 * injectSettingsBuilder sets a given builder directly, so the field must be reachable from this
 * package.
 */
package com.dalmerio.mc.client.android.http;

import com.dalmerio.mc.client.android.common.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRetryWhen_MembersInjector implements MembersInjector<AuthRetryWhen> {
  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  public AuthRetryWhen_MembersInjector(Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    this.settingsBuilderProvider = settingsBuilderProvider;
  }

  public static MembersInjector<AuthRetryWhen> create(
      Provider<Settings.SettingsBuilder> settingsBuilderProvider) {
    return new AuthRetryWhen_MembersInjector(settingsBuilderProvider);
  }

  @Override
  public void injectMembers(AuthRetryWhen instance) {
    injectSettingsBuilder(instance, settingsBuilderProvider.get());
  }

  public static void injectSettingsBuilder(AuthRetryWhen instance,
      Settings.SettingsBuilder settingsBuilder) {
    instance.settingsBuilder = settingsBuilder;
  }
}
