/*
 * Gives a SuccessfulCancellationFragment its ViewModelProvider.Factory through Dagger member
 * injection. The Provider is kept rather than a factory instance, so each injectMembers call asks
 * it afresh.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessfulCancellationFragment_MembersInjector implements MembersInjector<SuccessfulCancellationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SuccessfulCancellationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuccessfulCancellationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuccessfulCancellationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuccessfulCancellationFragment instance) {
    // Hands the work to the base fragment's injector, so the injection target is whatever that
    // helper sets on the instance.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
