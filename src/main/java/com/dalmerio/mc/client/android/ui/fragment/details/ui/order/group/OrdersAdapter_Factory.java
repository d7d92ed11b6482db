/*
 * Builds OrdersAdapter instances by holding one Provider per constructor dependency and pulling a
 * value from each whenever an adapter is requested. The instance method get delegates to the
 * static provideInstance. create wraps four providers into a factory, and newOrdersAdapter skips
 * providers when the caller already has the four values.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersAdapter_Factory implements Factory<OrdersAdapter> {
  // Providers are kept instead of resolved values, so each get call asks them again; whether that
  // yields a shared or a new object depends on each provider's binding scope.
  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  private final Provider<FormatUtils> formatUtilsProvider;

  private final Provider<Settings> settingsProvider;

  public OrdersAdapter_Factory(Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FormatUtils> formatUtilsProvider, Provider<Settings> settingsProvider) {
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.formatUtilsProvider = formatUtilsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OrdersAdapter get() {
    return provideInstance(dateFormatUtilsProvider, navigationUtilsProvider, formatUtilsProvider, settingsProvider);
  }

  public static OrdersAdapter provideInstance(Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FormatUtils> formatUtilsProvider, Provider<Settings> settingsProvider) {
    // Argument order must match the OrdersAdapter constructor: date format utils, navigation
    // utils, format utils, then settings.
    return new OrdersAdapter(dateFormatUtilsProvider.get(), navigationUtilsProvider.get(), formatUtilsProvider.get(), settingsProvider.get());
  }

  public static OrdersAdapter_Factory create(
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<FormatUtils> formatUtilsProvider, Provider<Settings> settingsProvider) {
    return new OrdersAdapter_Factory(dateFormatUtilsProvider, navigationUtilsProvider, formatUtilsProvider, settingsProvider);
  }

  // Direct construction path for already resolved dependencies; no provider is consulted.
  public static OrdersAdapter newOrdersAdapter(DateFormatUtils dateFormatUtils,
      NavigationUtils navigationUtils, FormatUtils formatUtils, Settings settings) {
    return new OrdersAdapter(dateFormatUtils, navigationUtils, formatUtils, settings);
  }
}
