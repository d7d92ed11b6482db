/*
 * Gives a JobsListSection its formatting and navigation helpers. The two providers are kept from
 * construction, and injectMembers pulls one value from each and stores it through the public
 * static setters, which can also be called on their own.
 */
package com.dalmerio.mc.client.android.ui.adapter;

import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobsListSection_MembersInjector implements MembersInjector<JobsListSection> {
    private final Provider<FormatUtils> formatUtilsProvider;

    private final Provider<NavigationUtils> navigationUtilsProvider;

    public JobsListSection_MembersInjector(
            Provider<FormatUtils> formatUtilsProvider,
            Provider<NavigationUtils> navigationUtilsProvider) {
        this.formatUtilsProvider = formatUtilsProvider;
        this.navigationUtilsProvider = navigationUtilsProvider;
    }

    public static MembersInjector<JobsListSection> create(
            Provider<FormatUtils> formatUtilsProvider,
            Provider<NavigationUtils> navigationUtilsProvider) {
        return new JobsListSection_MembersInjector(formatUtilsProvider, navigationUtilsProvider);
    }

    @Override
    public void injectMembers(JobsListSection instance) {
        // The formatting helper is set before the navigation helper. Every call fetches both
        // again, so whether separately injected sections share helper objects depends on the
        // provider binding.
        injectFormatUtils(instance, formatUtilsProvider.get());
        injectNavigationUtils(instance, navigationUtilsProvider.get());
    }

    /**
     * Plain field assignment: it overwrites any previous helper and does not check for null.
     */
    public static void injectFormatUtils(JobsListSection instance, FormatUtils formatUtils) {
        instance.formatUtils = formatUtils;
    }

    public static void injectNavigationUtils(
            JobsListSection instance, NavigationUtils navigationUtils) {
        instance.navigationUtils = navigationUtils;
    }
}
