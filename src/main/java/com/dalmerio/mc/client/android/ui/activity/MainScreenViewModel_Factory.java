/*
 * Creates MainScreenViewModel objects from a login manager provider and a consumption utilities
 * provider. get() goes through provideInstance, which calls get() on the login provider before the
 * consumption provider and builds a new view model each time. create stores the providers without
 * resolving them, and newMainScreenViewModel takes already resolved instances directly.
 */
package com.dalmerio.mc.client.android.ui.activity;

import com.dalmerio.mc.client.android.http.LoginManager;
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ConsumptionUtils> consumptionUtilsProvider;

  public MainScreenViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<ConsumptionUtils> consumptionUtilsProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.consumptionUtilsProvider = consumptionUtilsProvider;
  }

  @Override
  public MainScreenViewModel get() {
    return provideInstance(loginManagerProvider, consumptionUtilsProvider);
  }

  public static MainScreenViewModel provideInstance(
      Provider<LoginManager> loginManagerProvider,
      Provider<ConsumptionUtils> consumptionUtilsProvider) {
    return new MainScreenViewModel(loginManagerProvider.get(), consumptionUtilsProvider.get());
  }

  public static MainScreenViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<ConsumptionUtils> consumptionUtilsProvider) {
    return new MainScreenViewModel_Factory(loginManagerProvider, consumptionUtilsProvider);
  }

  /**
   * Constructs the view model from objects the caller already holds, with no provider involved and
   * nothing cached.
   */
  public static MainScreenViewModel newMainScreenViewModel(LoginManager loginManager,
      ConsumptionUtils consumptionUtils) {
    return new MainScreenViewModel(loginManager, consumptionUtils);
  }
}
