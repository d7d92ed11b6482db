/*
 * Populates fourteen fields of a SenderService instance from fourteen providers. They cover
 * settings and its builder, the MxDb database, HTTP and photo-upload helpers, device, consumption
 * and date utilities, location, the connection and WebSocket request managers, analytics logging
 * and a performance tracker. The constructor and create() only store the providers; nothing is
 * resolved until injectMembers runs. injectMembers calls each provider's get() once and hands the
 * value to the matching static inject method. Any of those static methods can also be called alone
 * to set or replace a single field.
 */
package com.dalmerio.mc.client.android.service;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.connection.ConnectionManager;
import com.dalmerio.mc.client.android.connection.WebSocketRequestManager;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.http.OrderPhotoHttpHelper;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.PhotoUtils;
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils;
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenderService_MembersInjector implements MembersInjector<SenderService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<MxDb> mxDbProvider;

  /**
   * Resolved separately from settingsProvider. The builder given to the service is whatever this
   * provider yields; this code does not build it from the Settings instance injected alongside it.
   */
  private final Provider<Settings.SettingsBuilder> settingsBuilderProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<OrderPhotoHttpHelper> orderPhotoHttpHelperProvider;

  private final Provider<PhotoUtils> photoUtilsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<ConsumptionUtils> consumptionUtilsProvider;

  private final Provider<DateFormatUtils> dateFormatUtilsProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<WebSocketRequestManager> requestManagerProvider;

  private final Provider<FirebaseAnalyticsLog> analyticsLogProvider;

  private final Provider<PerformanceTracker> trackerProvider;

  /**
   * Parameters are positional and must line up with the field assignments below. All fourteen have
   * distinct types, so a swapped pair fails to compile rather than wiring the wrong object.
   */
  public SenderService_MembersInjector(Provider<Settings> settingsProvider,
      Provider<MxDb> mxDbProvider, Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<OrderPhotoHttpHelper> orderPhotoHttpHelperProvider,
      Provider<PhotoUtils> photoUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ConsumptionUtils> consumptionUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<WebSocketRequestManager> requestManagerProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider,
      Provider<PerformanceTracker> trackerProvider) {
    this.settingsProvider = settingsProvider;
    this.mxDbProvider = mxDbProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.httpClientProvider = httpClientProvider;
    this.orderPhotoHttpHelperProvider = orderPhotoHttpHelperProvider;
    this.photoUtilsProvider = photoUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.consumptionUtilsProvider = consumptionUtilsProvider;
    this.dateFormatUtilsProvider = dateFormatUtilsProvider;
    this.locationProvider = locationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.analyticsLogProvider = analyticsLogProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<SenderService>, so callers see only
   * injectMembers. Adding a dependency means extending this signature, the constructor, a field
   * and injectMembers together.
   */
  public static MembersInjector<SenderService> create(Provider<Settings> settingsProvider,
      Provider<MxDb> mxDbProvider, Provider<Settings.SettingsBuilder> settingsBuilderProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<OrderPhotoHttpHelper> orderPhotoHttpHelperProvider,
      Provider<PhotoUtils> photoUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ConsumptionUtils> consumptionUtilsProvider,
      Provider<DateFormatUtils> dateFormatUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<WebSocketRequestManager> requestManagerProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider,
      Provider<PerformanceTracker> trackerProvider) {
    return new SenderService_MembersInjector(settingsProvider, mxDbProvider, settingsBuilderProvider, httpClientProvider, orderPhotoHttpHelperProvider, photoUtilsProvider, deviceUtilsProvider, consumptionUtilsProvider, dateFormatUtilsProvider, locationProvider, connectionManagerProvider, requestManagerProvider, analyticsLogProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SenderService instance) {
    // Each get() here runs once per injectMembers call, so injecting two services asks every
    // provider twice; whether they then share objects depends on how each provider is bound. The
    // writes follow the listed order, and an exception from one provider leaves the fields above
    // it set and those below it untouched.
    injectSettings(instance, settingsProvider.get());
    injectMxDb(instance, mxDbProvider.get());
    injectSettingsBuilder(instance, settingsBuilderProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectOrderPhotoHttpHelper(instance, orderPhotoHttpHelperProvider.get());
    injectPhotoUtils(instance, photoUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectConsumptionUtils(instance, consumptionUtilsProvider.get());
    injectDateFormatUtils(instance, dateFormatUtilsProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectAnalyticsLog(instance, analyticsLogProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Each static inject method is a bare field write with no checks. The service fields must stay
   * non-private and in this package, and a value passed here replaces whatever the field held.
   */
  public static void injectSettings(SenderService instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectMxDb(SenderService instance, MxDb mxDb) {
    instance.mxDb = mxDb;
  }

  /**
   * The nested Settings.SettingsBuilder type is named in full, so the field on SenderService must
   * be declared with that same nested type.
   */
  public static void injectSettingsBuilder(SenderService instance,
      Settings.SettingsBuilder settingsBuilder) {
    instance.settingsBuilder = settingsBuilder;
  }

  public static void injectHttpClient(SenderService instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectOrderPhotoHttpHelper(SenderService instance,
      OrderPhotoHttpHelper orderPhotoHttpHelper) {
    instance.orderPhotoHttpHelper = orderPhotoHttpHelper;
  }

  public static void injectPhotoUtils(SenderService instance, PhotoUtils photoUtils) {
    instance.photoUtils = photoUtils;
  }

  public static void injectDeviceUtils(SenderService instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectConsumptionUtils(SenderService instance,
      ConsumptionUtils consumptionUtils) {
    instance.consumptionUtils = consumptionUtils;
  }

  public static void injectDateFormatUtils(SenderService instance,
      DateFormatUtils dateFormatUtils) {
    instance.dateFormatUtils = dateFormatUtils;
  }

  public static void injectLocationProvider(SenderService instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectConnectionManager(SenderService instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectRequestManager(SenderService instance,
      WebSocketRequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectAnalyticsLog(SenderService instance,
      FirebaseAnalyticsLog analyticsLog) {
    instance.analyticsLog = analyticsLog;
  }

  public static void injectTracker(SenderService instance, PerformanceTracker tracker) {
    // This is the last write made by injectMembers, so the tracker field is still unset if any
    // earlier provider fails.
    instance.tracker = tracker;
  }
}
