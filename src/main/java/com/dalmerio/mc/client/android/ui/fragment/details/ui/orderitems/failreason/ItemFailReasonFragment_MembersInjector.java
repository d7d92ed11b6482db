/*
 * Injects an ItemFailReasonFragment by handing the view-model factory from its provider to the
 * shared base-fragment injector. The fragment receives only that one dependency here.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemFailReasonFragment_MembersInjector implements MembersInjector<ItemFailReasonFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ItemFailReasonFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ItemFailReasonFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ItemFailReasonFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ItemFailReasonFragment instance) {
    // Calls get on the provider at each injection, so which factory instance arrives depends on
    // how the provider is bound.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
