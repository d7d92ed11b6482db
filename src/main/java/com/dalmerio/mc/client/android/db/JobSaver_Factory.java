/*
 * Builds JobSaver instances for Dagger in two stages: constructor injection of the database,
 * routes repository, performance tracker and settings, then field injection of the
 * NonValidStatusMapper. All five dependencies are held as Providers and resolved only inside
 * provideInstance, so each get asks every provider anew. create and the constructor only store the
 * providers; newJobSaver performs the constructor stage alone.
 */
package com.dalmerio.mc.client.android.db;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.NonValidStatusMapper;
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSaver_Factory implements Factory<JobSaver> {
  private final Provider<MxDb> dbProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<NonValidStatusMapper> mapperProvider;

  public JobSaver_Factory(
      Provider<MxDb> dbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<Settings> settingsProvider,
      Provider<NonValidStatusMapper> mapperProvider) {
    this.dbProvider = dbProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.settingsProvider = settingsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JobSaver get() {
    return provideInstance(
        dbProvider, routesRepositoryProvider, performanceTrackerProvider, settingsProvider, mapperProvider);
  }

  public static JobSaver provideInstance(
      Provider<MxDb> dbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<Settings> settingsProvider,
      Provider<NonValidStatusMapper> mapperProvider) {
    // Providers are resolved in constructor-parameter order: db, routes repository, tracker,
    // settings.
    JobSaver instance =
        new JobSaver(
            dbProvider.get(),
            routesRepositoryProvider.get(),
            performanceTrackerProvider.get(),
            settingsProvider.get());
    // mapper is assigned only after the constructor returns, so this factory has not yet set it
    // while JobSaver's constructor runs.
    JobSaver_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static JobSaver_Factory create(
      Provider<MxDb> dbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<Settings> settingsProvider,
      Provider<NonValidStatusMapper> mapperProvider) {
    return new JobSaver_Factory(
        dbProvider, routesRepositoryProvider, performanceTrackerProvider, settingsProvider, mapperProvider);
  }

  /**
   * Returns an object whose mapper this method has not set; a caller needing it must follow up
   * with JobSaver_MembersInjector.injectMapper.
   */
  public static JobSaver newJobSaver(
      MxDb db,
      RoutesRepository routesRepository,
      PerformanceTracker performanceTracker,
      Settings settings) {
    return new JobSaver(db, routesRepository, performanceTracker, settings);
  }
}
