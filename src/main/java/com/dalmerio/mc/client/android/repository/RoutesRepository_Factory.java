/*
 * Builds RoutesRepository objects from an MxDb database. get() and provideInstance look the
 * database up through the provider each time they run, while newRoutesRepository takes a database
 * the caller already holds.
 */
package com.dalmerio.mc.client.android.repository;

import com.dalmerio.mc.client.android.db.room.MxDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutesRepository_Factory implements Factory<RoutesRepository> {
  private final Provider<MxDb> dbProvider;

  public RoutesRepository_Factory(Provider<MxDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoutesRepository get() {
    return provideInstance(dbProvider);
  }

  public static RoutesRepository provideInstance(Provider<MxDb> dbProvider) {
    // Nothing is cached here, so each call returns a fresh repository.
    return new RoutesRepository(dbProvider.get());
  }

  public static RoutesRepository_Factory create(Provider<MxDb> dbProvider) {
    return new RoutesRepository_Factory(dbProvider);
  }

  public static RoutesRepository newRoutesRepository(MxDb db) {
    return new RoutesRepository(db);
  }
}
