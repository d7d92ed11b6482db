package com.dalmerio.mc.client.android.ui.fragment.settings;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    private final Provider<Settings> settingsProvider;

    private final Provider<SettingsBuilder> settingsBuilderProvider;

    private final Provider<FirebaseAnalyticsLog> analyticsLogProvider;

    public SettingsViewModel_Factory(
            Provider<Settings> settingsProvider,
            Provider<SettingsBuilder> settingsBuilderProvider,
            Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
        this.settingsProvider = settingsProvider;
        this.settingsBuilderProvider = settingsBuilderProvider;
        this.analyticsLogProvider = analyticsLogProvider;
    }

    @Override
    public SettingsViewModel get() {
        return provideInstance(settingsProvider, settingsBuilderProvider, analyticsLogProvider);
    }

    public static SettingsViewModel provideInstance(
            Provider<Settings> settingsProvider,
            Provider<SettingsBuilder> settingsBuilderProvider,
            Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
        return new SettingsViewModel(
                settingsProvider.get(), settingsBuilderProvider.get(), analyticsLogProvider.get());
    }

    public static SettingsViewModel_Factory create(
            Provider<Settings> settingsProvider,
            Provider<SettingsBuilder> settingsBuilderProvider,
            Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
        return new SettingsViewModel_Factory(
                settingsProvider, settingsBuilderProvider, analyticsLogProvider);
    }

    public static SettingsViewModel newSettingsViewModel(
            Settings settings, SettingsBuilder settingsBuilder, FirebaseAnalyticsLog analyticsLog) {
        return new SettingsViewModel(settings, settingsBuilder, analyticsLog);
    }
}
