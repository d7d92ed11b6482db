/*
 * Builds GroupOrderDetailsViewModel instances from ten providers, as a Dagger Factory that the
 * object graph calls through get(). The view model's constructor takes eleven arguments because
 * the location provider is passed twice, once as the fourth argument and once as the ninth.
 * provideInstance resolves every provider and calls that constructor. create() is a static way to
 * make the factory. newGroupOrderDetailsViewModel takes already-resolved values, including both
 * LocationProvider arguments separately.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.OrderActionProcessor;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOrderDetailsViewModel_Factory implements Factory<GroupOrderDetailsViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<FormatUtils> formatUtilsProvider;

  private final Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider;

  /**
   * This one provider feeds two constructor parameters; see provideInstance.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrderActionProcessor> orderActionProcessorProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  /**
   * SettingsBuilder is a type nested in Settings and is injected separately from the Settings
   * instance.
   */
  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  private final Provider<JobsProvider> jobsProvider;

  public GroupOrderDetailsViewModel_Factory(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<Settings> settingsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<JobsProvider> jobsProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.formatUtilsProvider = formatUtilsProvider;
    this.orderLifecycleUtilsProvider = orderLifecycleUtilsProvider;
    this.locationProvider = locationProvider;
    this.orderActionProcessorProvider = orderActionProcessorProvider;
    this.settingsProvider = settingsProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public GroupOrderDetailsViewModel get() {
    // No caching: each call builds a new view model and resolves every provider again.
    return provideInstance(routesRepositoryProvider, formatUtilsProvider, orderLifecycleUtilsProvider, locationProvider, orderActionProcessorProvider, settingsProvider, navigationUtilsProvider, firebaseAnalyticsLogProvider, settingsBuilderProvider, jobsProvider);
  }

  public static GroupOrderDetailsViewModel provideInstance(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<Settings> settingsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<JobsProvider> jobsProvider) {
    // locationProvider.get() is called twice, for the fourth and the ninth arguments. Unless the
    // LocationProvider binding is scoped, the two arguments may be different objects. The order
    // here must match the view model's constructor parameters, and the providers are resolved left
    // to right.
    return new GroupOrderDetailsViewModel(routesRepositoryProvider.get(), formatUtilsProvider.get(), orderLifecycleUtilsProvider.get(), locationProvider.get(), orderActionProcessorProvider.get(), settingsProvider.get(), navigationUtilsProvider.get(), firebaseAnalyticsLogProvider.get(), locationProvider.get(), settingsBuilderProvider.get(), jobsProvider.get());
  }

  public static GroupOrderDetailsViewModel_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<Settings> settingsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<JobsProvider> jobsProvider) {
    // Does nothing beyond calling the constructor, and takes the same argument order.
    return new GroupOrderDetailsViewModel_Factory(routesRepositoryProvider, formatUtilsProvider, orderLifecycleUtilsProvider, locationProvider, orderActionProcessorProvider, settingsProvider, navigationUtilsProvider, firebaseAnalyticsLogProvider, settingsBuilderProvider, jobsProvider);
  }

  public static GroupOrderDetailsViewModel newGroupOrderDetailsViewModel(
      RoutesRepository routesRepository,
      FormatUtils formatUtils,
      OrderLifecycleUtils orderLifecycleUtils,
      LocationProvider locationProvider,
      OrderActionProcessor orderActionProcessor,
      Settings settings,
      NavigationUtils navigationUtils,
      FirebaseAnalyticsLog firebaseAnalyticsLog,
      LocationProvider provider,
      Settings.SettingsBuilder settingsBuilder,
      JobsProvider jobsProvider) {
    // Unlike provideInstance, this method takes the two LocationProvider arguments as separate
    // values. A caller can therefore pass one object for both, or two different ones.
    return new GroupOrderDetailsViewModel(routesRepository, formatUtils, orderLifecycleUtils, locationProvider, orderActionProcessor, settings, navigationUtils, firebaseAnalyticsLog, provider, settingsBuilder, jobsProvider);
  }
}
