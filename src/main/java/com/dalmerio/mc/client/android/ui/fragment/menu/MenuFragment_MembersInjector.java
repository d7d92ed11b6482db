/*
 * Injects the menu fragment's two dependencies on each injectMembers call. The view model factory
 * goes through BaseFragment_MembersInjector, which reuses the base fragment's injector for that
 * shared field. The localization helper is written by this class's own static method.
 */
package com.dalmerio.mc.client.android.ui.fragment.menu;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "Convert2Diamond",
        "unused",
        "NullableProblems"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<LocalizationUtils> localizationUtilsProvider;

    public MenuFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
    }

    public static MembersInjector<MenuFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        return new MenuFragment_MembersInjector(viewModelFactoryProvider, localizationUtilsProvider);
    }

    @Override
    public void injectMembers(MenuFragment instance) {
        // The inherited factory field is set before the menu-specific one, and both providers are
        // asked for a fresh value on every call.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectLocalizationUtils(instance, localizationUtilsProvider.get());
    }

    public static void injectLocalizationUtils(MenuFragment instance,
            LocalizationUtils localizationUtils) {
        // A plain field write, so localizationUtils must be accessible from this package.
        instance.localizationUtils = localizationUtils;
    }
}
