/*
 * Supplies MxViewModelFactory instances for injection. get() resolves the view-model creator map
 * from creatorsProvider at call time and hands it to a new MxViewModelFactory, so each call builds
 * a fresh factory and nothing is cached here.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MxViewModelFactory_Factory implements Factory<MxViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public MxViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MxViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static MxViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MxViewModelFactory(creatorsProvider.get());
  }

  public static MxViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MxViewModelFactory_Factory(creatorsProvider);
  }

  public static MxViewModelFactory newMxViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new MxViewModelFactory(creators);
  }
}
