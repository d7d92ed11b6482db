/*
 * Produces AccountViewModel instances from a Settings and a SettingsBuilder. get forwards to
 * provideInstance, which takes one value from each provider and calls the constructor, so each get
 * returns a new view model. newAccountViewModel builds one from values the caller already holds.
 */
package com.dalmerio.mc.client.android.ui.fragment.account;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
    private final Provider<Settings> settingsProvider;

    private final Provider<SettingsBuilder> settingsBuilderProvider;

    public AccountViewModel_Factory(
            Provider<Settings> settingsProvider,
            Provider<SettingsBuilder> settingsBuilderProvider) {
        this.settingsProvider = settingsProvider;
        this.settingsBuilderProvider = settingsBuilderProvider;
    }

    @Override
    public AccountViewModel get() {
        return provideInstance(settingsProvider, settingsBuilderProvider);
    }

    public static AccountViewModel provideInstance(
            Provider<Settings> settingsProvider, Provider<SettingsBuilder> settingsBuilderProvider) {
        // Settings is passed first and the builder second, matching the AccountViewModel
        // constructor.
        return new AccountViewModel(settingsProvider.get(), settingsBuilderProvider.get());
    }

    public static AccountViewModel_Factory create(
            Provider<Settings> settingsProvider,
            Provider<SettingsBuilder> settingsBuilderProvider) {
        return new AccountViewModel_Factory(settingsProvider, settingsBuilderProvider);
    }

    public static AccountViewModel newAccountViewModel(
            Settings settings, SettingsBuilder settingsBuilder) {
        return new AccountViewModel(settings, settingsBuilder);
    }
}
