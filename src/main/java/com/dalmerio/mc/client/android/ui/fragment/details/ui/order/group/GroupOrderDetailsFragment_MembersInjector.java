/*
 * Fills the injected fields of a GroupOrderDetailsFragment in layers. First comes the view-model
 * factory through BaseFragment_MembersInjector. Then the device utils, dialog builder and
 * navigator manager are set through BaseDetailsFragment_MembersInjector's static setters. Last
 * comes the fragment's own OrdersAdapter. The constructor keeps the five providers, and
 * injectMembers resolves each one once per call. create() is a static way to build the injector
 * with the same argument order.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsFragment_MembersInjector;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrderDetailsFragment_MembersInjector implements MembersInjector<GroupOrderDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<NavigatorManager> navigatorManagerProvider;

  /**
   * The only provider for a field that this fragment declares itself; the other four fill fields
   * it inherits.
   */
  private final Provider<OrdersAdapter> ordersAdapterProvider;

  public GroupOrderDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<NavigatorManager> navigatorManagerProvider,
      Provider<OrdersAdapter> ordersAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.navigatorManagerProvider = navigatorManagerProvider;
    this.ordersAdapterProvider = ordersAdapterProvider;
  }

  public static MembersInjector<GroupOrderDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<NavigatorManager> navigatorManagerProvider,
      Provider<OrdersAdapter> ordersAdapterProvider) {
    return new GroupOrderDetailsFragment_MembersInjector(viewModelFactoryProvider, deviceUtilsProvider, dialogBuilderProvider, navigatorManagerProvider, ordersAdapterProvider);
  }

  @Override
  public void injectMembers(GroupOrderDetailsFragment instance) {
    // Inherited fields are set through the injectors of the classes that declare them. A new
    // injected field in BaseDetailsFragment therefore needs a line here as well as in that class's
    // injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDetailsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    BaseDetailsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    BaseDetailsFragment_MembersInjector.injectNavigatorManager(instance, navigatorManagerProvider.get());
    injectOrdersAdapter(instance, ordersAdapterProvider.get());
  }

  /**
   * The adapter comes from a provider on each injection. Whether two fragments share one adapter
   * depends on how OrdersAdapter is bound.
   */
  public static void injectOrdersAdapter(GroupOrderDetailsFragment instance, OrdersAdapter ordersAdapter) {
    instance.ordersAdapter = ordersAdapter;
  }
}
