/*
 * Injects settings, the MxDb database and a location provider into a LogsStatusService that the
 * caller supplies; only those fields change. injectMembers resolves the three providers in turn
 * and routes each value through a static setter, which can also be called alone.
 */
package com.dalmerio.mc.client.android.service;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.providers.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogsStatusService_MembersInjector implements MembersInjector<LogsStatusService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<MxDb> mxDbProvider;

  private final Provider<LocationProvider> locationProvider;

  public LogsStatusService_MembersInjector(Provider<Settings> settingsProvider,
      Provider<MxDb> mxDbProvider, Provider<LocationProvider> locationProvider) {
    this.settingsProvider = settingsProvider;
    this.mxDbProvider = mxDbProvider;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<LogsStatusService> create(Provider<Settings> settingsProvider,
      Provider<MxDb> mxDbProvider, Provider<LocationProvider> locationProvider) {
    return new LogsStatusService_MembersInjector(settingsProvider, mxDbProvider, locationProvider);
  }

  @Override
  public void injectMembers(LogsStatusService instance) {
    // Earlier fields are not rolled back. A failure in the database or location provider leaves
    // settings already written.
    injectSettings(instance, settingsProvider.get());
    injectMxDb(instance, mxDbProvider.get());
    injectLocationProvider(instance, locationProvider.get());
  }

  public static void injectSettings(LogsStatusService instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Uses direct field access, so mxDb must remain visible to this package for this line to
   * compile.
   */
  public static void injectMxDb(LogsStatusService instance, MxDb mxDb) {
    instance.mxDb = mxDb;
  }

  public static void injectLocationProvider(LogsStatusService instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
