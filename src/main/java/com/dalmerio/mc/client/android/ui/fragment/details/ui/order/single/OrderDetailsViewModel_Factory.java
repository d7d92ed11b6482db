/*
 * Builds OrderDetailsViewModel instances from thirteen providers. get forwards the stored
 * providers to the static provideInstance, which resolves each one and calls the
 * fourteen-parameter constructor. create builds the factory, and newOrderDetailsViewModel
 * constructs a view model directly from resolved values.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.OrderActionProcessor;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.BackPressSubject;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  // One field per provider; the constructor, create and provideInstance share the same
  // thirteen-parameter order, so adding a dependency means updating the fields, all three
  // signatures and the call sites together.
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<FormatUtils> formatUtilsProvider;

  private final Provider<LocalizationUtils> localizationUtilsProvider;

  // Settings and Settings.SettingsBuilder are separate bindings; the constructor receives them as
  // its fourth and thirteenth arguments.
  private final Provider<Settings> settingsProvider;

  private final Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider;

  // The only provider whose get is called twice per view model, since its value fills two
  // constructor parameters.
  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<OrderActionProcessor> orderActionProcessorProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<BackPressSubject> backPressSubjectProvider;

  // Supplies the MxDb object passed as the eleventh constructor argument.
  private final Provider<MxDb> mxDbProvider;

  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  private final Provider<JobsProvider> jobsProvider;

  public OrderDetailsViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<LocalizationUtils> localizationUtilsProvider, Provider<Settings> settingsProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider, Provider<MxDb> mxDbProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider, Provider<JobsProvider> jobsProvider) {
    // Providers are stored unresolved, so creating the factory creates no dependency; resolution
    // waits until get is called.
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.formatUtilsProvider = formatUtilsProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.orderLifecycleUtilsProvider = orderLifecycleUtilsProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.orderActionProcessorProvider = orderActionProcessorProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.backPressSubjectProvider = backPressSubjectProvider;
    this.mxDbProvider = mxDbProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.jobsProvider = jobsProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Each call resolves every provider again, so the scoping of the bindings decides whether view
    // models share dependency instances.
    return provideInstance(routesRepositoryProvider, formatUtilsProvider, localizationUtilsProvider, settingsProvider, orderLifecycleUtilsProvider, locationProviderProvider, orderActionProcessorProvider, navigationUtilsProvider, firebaseAnalyticsLogProvider, backPressSubjectProvider, mxDbProvider, settingsBuilderProvider, jobsProvider);
  }

  public static OrderDetailsViewModel provideInstance(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<LocalizationUtils> localizationUtilsProvider, Provider<Settings> settingsProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider, Provider<MxDb> mxDbProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider, Provider<JobsProvider> jobsProvider) {
    // The constructor has fourteen parameters but only thirteen providers exist.
    // locationProviderProvider.get() is called twice, filling the sixth and twelfth arguments, and
    // the two values are the same object only if that binding returns a shared instance.
    // settingsBuilderProvider and jobsProvider then fill the last two slots.
    return new OrderDetailsViewModel(routesRepositoryProvider.get(), formatUtilsProvider.get(), localizationUtilsProvider.get(), settingsProvider.get(), orderLifecycleUtilsProvider.get(), locationProviderProvider.get(), orderActionProcessorProvider.get(), navigationUtilsProvider.get(), firebaseAnalyticsLogProvider.get(), backPressSubjectProvider.get(), mxDbProvider.get(), locationProviderProvider.get(), settingsBuilderProvider.get(), jobsProvider.get());
  }

  // Static wrapper around the constructor, taking the same thirteen providers in the same order.
  public static OrderDetailsViewModel_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<FormatUtils> formatUtilsProvider,
      Provider<LocalizationUtils> localizationUtilsProvider, Provider<Settings> settingsProvider,
      Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<BackPressSubject> backPressSubjectProvider, Provider<MxDb> mxDbProvider,
      Provider<Settings.SettingsBuilder> settingsBuilderProvider, Provider<JobsProvider> jobsProvider) {
    return new OrderDetailsViewModel_Factory(routesRepositoryProvider, formatUtilsProvider, localizationUtilsProvider, settingsProvider, orderLifecycleUtilsProvider, locationProviderProvider, orderActionProcessorProvider, navigationUtilsProvider, firebaseAnalyticsLogProvider, backPressSubjectProvider, mxDbProvider, settingsBuilderProvider, jobsProvider);
  }

  // Takes the two LocationProvider values as separate parameters, locationProvider and provider,
  // placed in the sixth and twelfth constructor slots. Callers here may supply distinct objects,
  // while provideInstance draws both from one provider.
  public static OrderDetailsViewModel newOrderDetailsViewModel(
      RoutesRepository routesRepository, FormatUtils formatUtils,
      LocalizationUtils localizationUtils, Settings settings,
      OrderLifecycleUtils orderLifecycleUtils, LocationProvider locationProvider,
      OrderActionProcessor orderActionProcessor, NavigationUtils navigationUtils,
      FirebaseAnalyticsLog firebaseAnalyticsLog, BackPressSubject backPressSubject, MxDb mxDb,
      LocationProvider provider, Settings.SettingsBuilder settingsBuilder, JobsProvider jobsProvider) {
    return new OrderDetailsViewModel(routesRepository, formatUtils, localizationUtils, settings, orderLifecycleUtils, locationProvider, orderActionProcessor, navigationUtils, firebaseAnalyticsLog, backPressSubject, mxDb, provider, settingsBuilder, jobsProvider);
  }
}
