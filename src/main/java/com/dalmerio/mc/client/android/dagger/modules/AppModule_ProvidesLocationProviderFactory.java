/*
 * Builds the LocationProvider from the Application, the MxDb database, DeviceUtils and Settings.
 * The factory stores one Provider for each and resolves them only in provideInstance, in that
 * order, before calling AppModule.providesLocationProvider through the proxy, which rejects a null
 * result. The four dependencies keep the same order in the constructor, create, provideInstance
 * and the proxy, so any change to the module method's parameters must be mirrored in each.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import android.app.Application;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.util.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocationProviderFactory implements Factory<LocationProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the database that the location provider is built with; like the other providers, it
   * is resolved at each get() call.
   */
  private final Provider<MxDb> mxDbProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<Settings> settingsProvider;

  public AppModule_ProvidesLocationProviderFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<MxDb> mxDbProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mxDbProvider = mxDbProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationProvider get() {
    return provideInstance(module, applicationProvider, mxDbProvider, deviceUtilsProvider, settingsProvider);
  }

  public static LocationProvider provideInstance(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<MxDb> mxDbProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Settings> settingsProvider) {
    // Arguments are evaluated left to right: application, database, device utilities, then
    // settings; if one provider throws, the ones after it are not called.
    return proxyProvidesLocationProvider(module, applicationProvider.get(), mxDbProvider.get(), deviceUtilsProvider.get(), settingsProvider.get());
  }

  public static AppModule_ProvidesLocationProviderFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<MxDb> mxDbProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Settings> settingsProvider) {
    return new AppModule_ProvidesLocationProviderFactory(module, applicationProvider, mxDbProvider, deviceUtilsProvider, settingsProvider);
  }

  public static LocationProvider proxyProvidesLocationProvider(
      AppModule instance,
      Application application,
      MxDb mxDb,
      DeviceUtils deviceUtils,
      Settings settings) {
    // Only the returned LocationProvider is null-checked; null dependencies are forwarded to the
    // module.
    return Preconditions.checkNotNull(
        instance.providesLocationProvider(application, mxDb, deviceUtils, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
