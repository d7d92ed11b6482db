/*
 * Builds the order visibility view model from settings and an analytics logger through Dagger. get
 * hands both providers to the static provideInstance, which resolves them only at that moment and
 * passes them to the constructor, so each get call creates a new view model. create only wraps the
 * providers, while newOrderVisibilityViewModel builds one from values that are already resolved.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OrderVisibilityViewModel_Factory implements Factory<OrderVisibilityViewModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  public OrderVisibilityViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    this.settingsProvider = settingsProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
  }

  @Override
  public OrderVisibilityViewModel get() {
    return provideInstance(settingsProvider, firebaseAnalyticsLogProvider);
  }

  public static OrderVisibilityViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    // Settings is resolved before the logger, matching the constructor's argument order.
    return new OrderVisibilityViewModel(settingsProvider.get(), firebaseAnalyticsLogProvider.get());
  }

  public static OrderVisibilityViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    return new OrderVisibilityViewModel_Factory(settingsProvider, firebaseAnalyticsLogProvider);
  }

  /**
   * Takes concrete values instead of providers, so no provider lookup happens here.
   */
  public static OrderVisibilityViewModel newOrderVisibilityViewModel(Settings settings,
      FirebaseAnalyticsLog firebaseAnalyticsLog) {
    return new OrderVisibilityViewModel(settings, firebaseAnalyticsLog);
  }
}
