/*
 * Creates SearchViewModel instances from an analytics log, a SearchTabsSubject and a
 * BackPressSubject. The constructor and create store one provider for each of them. get passes the
 * providers to provideInstance, which resolves each one and calls the view model constructor.
 * newSearchViewModel takes objects that are already resolved.
 */
package com.dalmerio.mc.client.android.ui.fragment.search;

import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.util.BackPressSubject;
import com.dalmerio.mc.client.android.util.SearchTabsSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {

  /**
   * The factory keeps providers rather than their values, so resolution is deferred until each get
   * call.
   */
  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;
  private final Provider<SearchTabsSubject> searchTabsSubjectProvider;
  private final Provider<BackPressSubject> backPressSubjectProvider;

  public SearchViewModel_Factory(
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<SearchTabsSubject> searchTabsSubjectProvider,
      Provider<BackPressSubject> backPressSubjectProvider) {
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.searchTabsSubjectProvider = searchTabsSubjectProvider;
    this.backPressSubjectProvider = backPressSubjectProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call resolves all three providers again and returns a new SearchViewModel.
    return provideInstance(
        firebaseAnalyticsLogProvider, searchTabsSubjectProvider, backPressSubjectProvider);
  }

  public static SearchViewModel provideInstance(
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<SearchTabsSubject> searchTabsSubjectProvider,
      Provider<BackPressSubject> backPressSubjectProvider) {
    // Arguments are evaluated left to right, so the analytics log is fetched first and the
    // back-press subject last. An exception from any provider aborts construction.
    return new SearchViewModel(firebaseAnalyticsLogProvider.get(),
        searchTabsSubjectProvider.get(), backPressSubjectProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<SearchTabsSubject> searchTabsSubjectProvider,
      Provider<BackPressSubject> backPressSubjectProvider) {
    return new SearchViewModel_Factory(firebaseAnalyticsLogProvider,
        searchTabsSubjectProvider, backPressSubjectProvider);
  }

  /**
   * This is the provider-free path, for callers that already hold all three dependencies.
   */
  public static SearchViewModel newSearchViewModel(FirebaseAnalyticsLog firebaseAnalyticsLog,
      SearchTabsSubject searchTabsSubject, BackPressSubject backPressSubject) {
    return new SearchViewModel(firebaseAnalyticsLog, searchTabsSubject, backPressSubject);
  }
}
