/*
 * Fills the injected fields of a BaseDetailsFragment: the view-model factory, device utils, dialog
 * builder and navigator manager. The constructor keeps one provider per field. injectMembers
 * resolves each provider once and writes the value. The inherited view-model factory is set
 * through BaseFragment_MembersInjector, and the other three fields are set through this class's
 * static setters. Injectors for subclasses call these same static setters to fill the fields they
 * inherit from BaseDetailsFragment.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDetailsFragment_MembersInjector implements MembersInjector<BaseDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<NavigatorManager> navigatorManagerProvider;

  public BaseDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<NavigatorManager> navigatorManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.navigatorManagerProvider = navigatorManagerProvider;
  }

  public static MembersInjector<BaseDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<NavigatorManager> navigatorManagerProvider) {
    return new BaseDetailsFragment_MembersInjector(viewModelFactoryProvider, deviceUtilsProvider, dialogBuilderProvider, navigatorManagerProvider);
  }

  @Override
  public void injectMembers(BaseDetailsFragment instance) {
    // The view-model factory is declared higher up the class chain, so its own injector sets it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectNavigatorManager(instance, navigatorManagerProvider.get());
  }

  /**
   * The static setters are public so that subclass injectors, such as the one for
   * GroupOrderDetailsFragment, can reuse them. The fields they write must stay visible to this
   * package.
   */
  public static void injectDeviceUtils(BaseDetailsFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectDialogBuilder(BaseDetailsFragment instance, DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectNavigatorManager(BaseDetailsFragment instance, NavigatorManager navigatorManager) {
    instance.navigatorManager = navigatorManager;
  }
}
