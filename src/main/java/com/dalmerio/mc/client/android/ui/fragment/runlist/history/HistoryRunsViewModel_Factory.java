/*
 * Builds HistoryRunsViewModel instances from a RoutesRepository, a FirebaseAnalyticsLog and a
 * RunTabsSubject. The constructor and create store one provider for each of them. get forwards the
 * providers to the static provideInstance, which asks each for a value and calls the view model
 * constructor. newHistoryRunsViewModel skips providers entirely and takes dependencies that are
 * already resolved.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist.history;

import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.RunTabsSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRunsViewModel_Factory implements Factory<HistoryRunsViewModel> {

    private final Provider<RoutesRepository> routesRepositoryProvider;
    private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;
    private final Provider<RunTabsSubject> tabsSubjectProvider;

    public HistoryRunsViewModel_Factory(
            Provider<RoutesRepository> routesRepositoryProvider,
            Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
            Provider<RunTabsSubject> tabsSubjectProvider) {
        this.routesRepositoryProvider = routesRepositoryProvider;
        this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
        this.tabsSubjectProvider = tabsSubjectProvider;
    }

    @Override
    public HistoryRunsViewModel get() {
        // Every call goes through provideInstance, so each call queries the providers again and
        // constructs a new view model.
        return provideInstance(
                routesRepositoryProvider, firebaseAnalyticsLogProvider, tabsSubjectProvider);
    }

    public static HistoryRunsViewModel provideInstance(
            Provider<RoutesRepository> routesRepositoryProvider,
            Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
            Provider<RunTabsSubject> tabsSubjectProvider) {
        // Providers are queried in constructor parameter order, repository first and tabs subject
        // last. If one of them throws, the exception propagates before the view model exists.
        return new HistoryRunsViewModel(
                routesRepositoryProvider.get(),
                firebaseAnalyticsLogProvider.get(),
                tabsSubjectProvider.get());
    }

    public static HistoryRunsViewModel_Factory create(
            Provider<RoutesRepository> routesRepositoryProvider,
            Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
            Provider<RunTabsSubject> tabsSubjectProvider) {
        return new HistoryRunsViewModel_Factory(
                routesRepositoryProvider, firebaseAnalyticsLogProvider, tabsSubjectProvider);
    }

    /**
     * This path is for callers that already hold all three dependencies, so no provider is
     * consulted.
     */
    public static HistoryRunsViewModel newHistoryRunsViewModel(RoutesRepository routesRepository,
            FirebaseAnalyticsLog firebaseAnalyticsLog,
            RunTabsSubject tabsSubject) {
        return new HistoryRunsViewModel(
                routesRepository,
                firebaseAnalyticsLog,
                tabsSubject);
    }
}
