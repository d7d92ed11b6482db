/*
 * Creates OrderListViewModel instances from eight dependencies: the routes repository, date,
 * localization, navigation and formatting helpers, the analytics log, settings and a
 * SearchTabsSubject. A factory built by the constructor or by create keeps one provider per
 * dependency. get hands all eight providers to the static provideInstance, which calls get on each
 * and passes the results by position to the view model constructor. newOrderListViewModel does the
 * same with objects that are already resolved. The constructor, create, provideInstance and
 * newOrderListViewModel all list their parameters in the same order, which mirrors the view model
 * constructor.
 */
package com.dalmerio.mc.client.android.ui.fragment.search;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.SearchTabsSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {

  /**
   * There is one provider per constructor parameter of OrderListViewModel, and none of them is
   * read until get or provideInstance runs.
   */
  private final Provider<RoutesRepository> routesRepositoryProvider;
  private final Provider<DateFormatUtils> dateFormatUtilsProvider;
  private final Provider<LocalizationUtils> localizationUtilsProvider;
  private final Provider<NavigationUtils> navigationUtilsProvider;
  private final Provider<FormatUtils> formatUtilsProvider;
  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;
  private final Provider<Settings> settingsProvider;
  private final Provider<SearchTabsSubject> tabsSubjectProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * resolves no dependency.
   */
  public OrderListViewModel_Factory(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings> settingsProvider,
      Provider<SearchTabsSubject> tabsSubjectProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.formatUtilsProvider = formatUtilsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.settingsProvider = settingsProvider;
    this.tabsSubjectProvider = tabsSubjectProvider;
  }

  @Override
  public OrderListViewModel get() {
    // get delegates instead of constructing inline, so get and provideInstance share one
    // construction path. Each call yields a new view model.
    return provideInstance(
        routesRepositoryProvider,
        dateFormatUtilsProvider,
        localizationUtilsProvider,
        navigationUtilsProvider,
        formatUtilsProvider,
        firebaseAnalyticsLogProvider,
        settingsProvider,
        tabsSubjectProvider);
  }

  public static OrderListViewModel provideInstance(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings> settingsProvider,
      Provider<SearchTabsSubject> tabsSubjectProvider) {
    // Providers are asked in the listed order, routes repository first and tabs subject last. If a
    // provider throws, construction stops and the providers after it are not queried.
    return new OrderListViewModel(
        routesRepositoryProvider.get(),
        dateFormatUtilsProvider.get(),
        localizationUtilsProvider.get(),
        navigationUtilsProvider.get(),
        formatUtilsProvider.get(),
        firebaseAnalyticsLogProvider.get(),
        settingsProvider.get(),
        tabsSubjectProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and returns the concrete factory
   * type, so the result can be stored or passed on as a Factory of OrderListViewModel.
   */
  public static OrderListViewModel_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings> settingsProvider,
      Provider<SearchTabsSubject> tabsSubjectProvider) {
    return new OrderListViewModel_Factory(
        routesRepositoryProvider, 
        dateFormatUtilsProvider, 
        localizationUtilsProvider, 
        navigationUtilsProvider, 
        formatUtilsProvider, 
        firebaseAnalyticsLogProvider, 
        settingsProvider, 
        tabsSubjectProvider);
  }

  /**
   * Builds a view model directly from resolved objects and bypasses the providers, for callers
   * that already hold every dependency.
   */
  public static OrderListViewModel newOrderListViewModel(
      RoutesRepository routesRepository,
      DateFormatUtils dateFormatUtils,
      LocalizationUtils localizationUtils,
      NavigationUtils navigationUtils,
      FormatUtils formatUtils,
      FirebaseAnalyticsLog firebaseAnalyticsLog,
      Settings settings,
      SearchTabsSubject tabsSubject) {
    return new OrderListViewModel(
        routesRepository,
        dateFormatUtils,
        localizationUtils,
        navigationUtils,
        formatUtils,
        firebaseAnalyticsLog,
        settings,
        tabsSubject);
  }
}
