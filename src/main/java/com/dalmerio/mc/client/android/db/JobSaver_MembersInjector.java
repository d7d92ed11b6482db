/*
 * Performs the field-injection step for JobSaver, assigning a NonValidStatusMapper to its mapper
 * field. injectMembers resolves the stored provider on each call, while the static injectMapper
 * takes a ready mapper and is the path JobSaver_Factory uses after constructing a JobSaver.
 */
package com.dalmerio.mc.client.android.db;

import com.dalmerio.mc.client.android.util.NonValidStatusMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSaver_MembersInjector implements MembersInjector<JobSaver> {
  private final Provider<NonValidStatusMapper> mapperProvider;

  public JobSaver_MembersInjector(Provider<NonValidStatusMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<JobSaver> create(Provider<NonValidStatusMapper> mapperProvider) {
    return new JobSaver_MembersInjector(mapperProvider);
  }

  @Override
  public void injectMembers(JobSaver instance) {
    injectMapper(instance, mapperProvider.get());
  }

  public static void injectMapper(JobSaver instance, NonValidStatusMapper mapper) {
    instance.mapper = mapper;
  }
}
