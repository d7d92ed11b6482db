/*
 * Fills the fields of a ConfirmationFragment that already exists, using Dagger providers.
 * injectMembers takes one value from each provider at call time. It first sets the view-model
 * factory through the base fragment's injector, then sets dialogBuilder and photoUtils through the
 * static helpers. Those helpers assign the fields directly, so the fragment fields must stay
 * visible from this package.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.util.PhotoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<PhotoUtils> photoUtilsProvider;

  /**
   * Only stores the three providers; nothing is resolved until injectMembers runs.
   */
  public ConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<PhotoUtils> photoUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.photoUtilsProvider = photoUtilsProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<PhotoUtils> photoUtilsProvider) {
    return new ConfirmationFragment_MembersInjector(viewModelFactoryProvider, dialogBuilderProvider, photoUtilsProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // Each get() is called once per injection. Whether it returns a new or shared object depends
    // on how the provider was bound.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectPhotoUtils(instance, photoUtilsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so whatever the provider returned is stored as
   * is.
   */
  public static void injectDialogBuilder(ConfirmationFragment instance,
      DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectPhotoUtils(ConfirmationFragment instance, PhotoUtils photoUtils) {
    instance.photoUtils = photoUtils;
  }
}
