/*
 * Fills the injected fields of a SignatureFragment: first the view model factory through the base
 * fragment's injector, then the ResourceProvider and ImageUtils fields. Each injectMembers call
 * asks each of the three providers for one value, so whether instances are shared depends on the
 * providers.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.signature;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.util.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureFragment_MembersInjector implements MembersInjector<SignatureFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public SignatureFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<SignatureFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new SignatureFragment_MembersInjector(viewModelFactoryProvider, resourceProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(SignatureFragment instance) {
    // The factory has to be in place before the fragment's lazy viewModel is first read.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  public static void injectResourceProvider(SignatureFragment instance, ResourceProvider resourceProvider) {
    // Writes the field directly, which needs the lateinit property in SignatureFragment to be
    // visible from Java.
    instance.resourceProvider = resourceProvider;
  }

  public static void injectImageUtils(SignatureFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
