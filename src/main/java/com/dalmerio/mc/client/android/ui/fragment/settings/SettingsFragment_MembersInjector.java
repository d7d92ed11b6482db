package com.dalmerio.mc.client.android.ui.fragment.settings;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector
        implements MembersInjector<SettingsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<HttpClient> httpClientProvider;

    public SettingsFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HttpClient> httpClientProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static MembersInjector<SettingsFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HttpClient> httpClientProvider) {
        return new SettingsFragment_MembersInjector(viewModelFactoryProvider, httpClientProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectHttpClient(instance, httpClientProvider.get());
    }

    public static void injectHttpClient(SettingsFragment instance, HttpClient httpClient) {
        instance.httpClient = httpClient;
    }
}
