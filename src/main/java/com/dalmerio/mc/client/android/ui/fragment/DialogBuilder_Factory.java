/*
 * Builds DialogBuilder objects from a localization helper and a resource provider. get delegates
 * to provideInstance, which resolves both providers and calls the constructor, so every get
 * returns a new DialogBuilder. newDialogBuilder does the same from values already in hand, and
 * create wraps the two providers in a factory.
 */
package com.dalmerio.mc.client.android.ui.fragment;

import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogBuilder_Factory implements Factory<DialogBuilder> {
    private final Provider<LocalizationUtils> localizationUtilsProvider;

    private final Provider<ResourceProvider> resourceProvider;

    public DialogBuilder_Factory(
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<ResourceProvider> resourceProvider) {
        this.localizationUtilsProvider = localizationUtilsProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public DialogBuilder get() {
        // Reads the providers on each call rather than at construction, so their current bindings
        // are used every time.
        return provideInstance(localizationUtilsProvider, resourceProvider);
    }

    public static DialogBuilder provideInstance(
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<ResourceProvider> resourceProvider) {
        // Localization helper first, resources second, matching the DialogBuilder constructor's
        // parameter order.
        return new DialogBuilder(localizationUtilsProvider.get(), resourceProvider.get());
    }

    public static DialogBuilder_Factory create(
            Provider<LocalizationUtils> localizationUtilsProvider,
            Provider<ResourceProvider> resourceProvider) {
        return new DialogBuilder_Factory(localizationUtilsProvider, resourceProvider);
    }

    /**
     * Bypasses providers entirely, so the caller is responsible for supplying both collaborators.
     */
    public static DialogBuilder newDialogBuilder(
            LocalizationUtils localizationUtils, ResourceProvider resourceProvider) {
        return new DialogBuilder(localizationUtils, resourceProvider);
    }
}
