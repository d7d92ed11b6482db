/*
 * Writes the settings, location provider and notification helper fields of an existing
 * CoreForegroundService. It never constructs the service: it receives an instance and only changes
 * those three fields. injectMembers resolves each provider and passes the value to a static inject
 * method. Those methods hold the actual field writes and can also be called on their own.
 */
package com.dalmerio.mc.client.android.service;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.util.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreForegroundService_MembersInjector implements MembersInjector<CoreForegroundService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public CoreForegroundService_MembersInjector(Provider<Settings> settingsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.settingsProvider = settingsProvider;
    this.locationProvider = locationProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<CoreForegroundService> create(Provider<Settings> settingsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new CoreForegroundService_MembersInjector(settingsProvider, locationProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(CoreForegroundService instance) {
    // Fields are written one at a time in this order. If a later provider's get() throws, the
    // earlier fields stay set and the rest keep their previous values.
    injectSettings(instance, settingsProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and reachable from this package. Making
   * it private breaks this injector.
   */
  public static void injectSettings(CoreForegroundService instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectLocationProvider(CoreForegroundService instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectNotificationHelper(CoreForegroundService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
