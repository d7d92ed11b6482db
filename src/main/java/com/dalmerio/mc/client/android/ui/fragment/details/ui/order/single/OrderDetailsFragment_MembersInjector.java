/*
 * Fills the injected fields of an OrderDetailsFragment from four providers, passing each value to
 * static helpers of BaseFragment_MembersInjector and BaseDetailsFragment_MembersInjector. One
 * injector can be reused for many fragments, and each injectMembers call asks every provider
 * again.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsFragment_MembersInjector;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  // Supplies the ViewModelProvider.Factory that goes to the BaseFragment level helper; the other
  // three providers feed the BaseDetailsFragment level helpers.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<NavigatorManager> navigatorManagerProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<DialogBuilder> dialogBuilderProvider,
      Provider<NavigatorManager> navigatorManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.navigatorManagerProvider = navigatorManagerProvider;
  }

  // Static entry point equivalent to the constructor, returned as the MembersInjector interface
  // type.
  public static MembersInjector<OrderDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<DialogBuilder> dialogBuilderProvider,
      Provider<NavigatorManager> navigatorManagerProvider) {
    return new OrderDetailsFragment_MembersInjector(viewModelFactoryProvider, deviceUtilsProvider, dialogBuilderProvider, navigatorManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Works on an already constructed fragment; this class declares no setter of its own and only
    // hands the instance and each provider's value to the base injectors' helpers.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDetailsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    BaseDetailsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    BaseDetailsFragment_MembersInjector.injectNavigatorManager(instance, navigatorManagerProvider.get());
  }
}
