/*
 * Builds DeliveryViewModel instances from ten providers, as a Dagger Factory that the object graph
 * calls through get(). The constructor only stores the providers. get() passes them to
 * provideInstance, which resolves each one and calls the view model's constructor in a fixed
 * argument order. create() is a static way to make the factory. newDeliveryViewModel builds a view
 * model from values that are already resolved, with no providers involved.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.OrderActionProcessor;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryViewModel_Factory implements Factory<DeliveryViewModel> {
  /**
   * Providers are kept instead of values, so each get() resolves its dependencies again. A
   * provider bound as a singleton still returns the same object every time.
   */
  private final Provider<MxDb> mxDbProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<OrderActionProcessor> orderActionProcessorProvider;

  private final Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FormatUtils> formatUtilsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  private final Provider<JobsProvider> jobsProvider;

  public DeliveryViewModel_Factory(
      Provider<MxDb> mxDbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<JobsProvider> jobsProvider) {
    this.mxDbProvider = mxDbProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.orderActionProcessorProvider = orderActionProcessorProvider;
    this.orderLifecycleUtilsProvider = orderLifecycleUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.formatUtilsProvider = formatUtilsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public DeliveryViewModel get() {
    // Nothing is cached here: every call to get() builds a new DeliveryViewModel.
    return provideInstance(mxDbProvider, routesRepositoryProvider, orderActionProcessorProvider, orderLifecycleUtilsProvider, settingsProvider, resourceProvider, formatUtilsProvider, firebaseAnalyticsLogProvider, navigationUtilsProvider, jobsProvider);
  }

  public static DeliveryViewModel provideInstance(
      Provider<MxDb> mxDbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<JobsProvider> jobsProvider) {
    // The get() calls run left to right in the order of the view model's constructor parameters.
    // If one provider throws, the providers after it are never called. A change to the
    // DeliveryViewModel constructor must be matched here, in newDeliveryViewModel, and in the
    // constructor and create parameter lists.
    return new DeliveryViewModel(mxDbProvider.get(), routesRepositoryProvider.get(), orderActionProcessorProvider.get(), orderLifecycleUtilsProvider.get(), settingsProvider.get(), resourceProvider.get(), formatUtilsProvider.get(), firebaseAnalyticsLogProvider.get(), navigationUtilsProvider.get(), jobsProvider.get());
  }

  public static DeliveryViewModel_Factory create(
      Provider<MxDb> mxDbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<JobsProvider> jobsProvider) {
    // Does nothing beyond calling the constructor, and takes the same argument order.
    return new DeliveryViewModel_Factory(mxDbProvider, routesRepositoryProvider, orderActionProcessorProvider, orderLifecycleUtilsProvider, settingsProvider, resourceProvider, formatUtilsProvider, firebaseAnalyticsLogProvider, navigationUtilsProvider, jobsProvider);
  }

  public static DeliveryViewModel newDeliveryViewModel(
      MxDb mxDb,
      RoutesRepository routesRepository,
      OrderActionProcessor orderActionProcessor,
      OrderLifecycleUtils orderLifecycleUtils,
      Settings settings,
      ResourceProvider resourceProvider,
      FormatUtils formatUtils,
      FirebaseAnalyticsLog firebaseAnalyticsLog,
      NavigationUtils navigationUtils,
      JobsProvider jobsProvider) {
    // Takes resolved values rather than providers, so a caller that already holds the dependencies
    // can build the view model without going through the factory.
    return new DeliveryViewModel(mxDb, routesRepository, orderActionProcessor, orderLifecycleUtils, settings, resourceProvider, formatUtils, firebaseAnalyticsLog, navigationUtils, jobsProvider);
  }
}
