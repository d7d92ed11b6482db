/*
 * Supplies ConsumptionUtils to Dagger by passing Settings and DeviceUtils to
 * UtilsModule.provideConsumptionUtils. Both dependencies are kept as Providers and unwrapped on
 * each get, so nothing is fetched until an instance is requested and every request fetches again.
 * get goes through provideInstance to proxyProvideConsumptionUtils, which throws a
 * NullPointerException if the module returns null.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideConsumptionUtilsFactory implements Factory<ConsumptionUtils> {
  private final UtilsModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public UtilsModule_ProvideConsumptionUtilsFactory(
      UtilsModule module,
      Provider<Settings> settingsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public ConsumptionUtils get() {
    return provideInstance(module, settingsProvider, deviceUtilsProvider);
  }

  public static ConsumptionUtils provideInstance(
      UtilsModule module,
      Provider<Settings> settingsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    // Settings is resolved before DeviceUtils; any caching of either belongs to its provider, not
    // to this factory.
    return proxyProvideConsumptionUtils(module, settingsProvider.get(), deviceUtilsProvider.get());
  }

  public static UtilsModule_ProvideConsumptionUtilsFactory create(
      UtilsModule module,
      Provider<Settings> settingsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new UtilsModule_ProvideConsumptionUtilsFactory(module, settingsProvider, deviceUtilsProvider);
  }

  /**
   * For callers already holding both values: skips the providers but still enforces the non-null
   * result.
   */
  public static ConsumptionUtils proxyProvideConsumptionUtils(
      UtilsModule instance,
      Settings settings,
      DeviceUtils deviceUtils) {
    return Preconditions.checkNotNull(
        instance.provideConsumptionUtils(settings, deviceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
