/*
 * Builds and holds the app's object graph: it creates shared services lazily and once, hands out
 * fresh view models on request, and fills the fields of the application, its services, its
 * activities and their fragments. The constructor runs initialize and then initialize2. Together
 * they assign provider fields in dependency order, and each later factory captures references to
 * fields assigned before it. Shared services are wrapped in DoubleCheck, so the first get() builds
 * the object and every later get() returns that same instance. Activities and fragments are
 * reached through DispatchingAndroidInjector maps keyed by class, whose entries produce per-object
 * subcomponents that copy those shared objects into the target's fields. A caller must obtain the
 * component through builder(), set the Application and call build() before any inject method is
 * used.
 */
package com.dalmerio.mc.client.android.dagger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dalmerio.mc.client.android.McAndroidApplication;
import com.dalmerio.mc.client.android.McAndroidApplication_MembersInjector;
import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.connection.ConnectionManager;
import com.dalmerio.mc.client.android.connection.WebSocketRequestManager;
import com.dalmerio.mc.client.android.connection.WebSocketRequestManager_Factory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideBackPressSubjectFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideFirebaseAnalyticsLogFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideHttpClientFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideLocaleFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideMxDbFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideNonValidStatusMapperFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideRunTabsSubjectFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideSearchTabsSubjectFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideSettingsBuilderFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideSettingsFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvideThemeHelperFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvidesConnectionManagerFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvidesConnectivityManagerFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvidesLocationProviderFactory;
import com.dalmerio.mc.client.android.dagger.modules.AppModule_ProvidesWebSocketUtilsFactory;
import com.dalmerio.mc.client.android.dagger.modules.RepositoryModule;
import com.dalmerio.mc.client.android.dagger.modules.RepositoryModule_ProvideConnectionRepositoryFactory;
import com.dalmerio.mc.client.android.dagger.modules.UtilsModule;
import com.dalmerio.mc.client.android.dagger.modules.UtilsModule_ProvideConsumptionUtilsFactory;
import com.dalmerio.mc.client.android.dagger.modules.UtilsModule_ProvidePerformanceWatcherFactory;
import com.dalmerio.mc.client.android.db.JobSaver;
import com.dalmerio.mc.client.android.db.JobSaver_Factory;
import com.dalmerio.mc.client.android.db.OrderActionProcessor;
import com.dalmerio.mc.client.android.db.OrderActionProcessor_Factory;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.http.LoginManager;
import com.dalmerio.mc.client.android.http.LoginManager_Factory;
import com.dalmerio.mc.client.android.http.OrderPhotoHttpHelper;
import com.dalmerio.mc.client.android.http.OrderPhotoHttpHelper_Factory;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.AccountSettingsProvider;
import com.dalmerio.mc.client.android.providers.AccountSettingsProvider_Factory;
import com.dalmerio.mc.client.android.providers.GeoRouteProvider;
import com.dalmerio.mc.client.android.providers.GeoRouteProvider_Factory;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.JobsProvider_Factory;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.LocalizationUtils_Factory;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.providers.LogsProvider;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.providers.ResourceProvider_Factory;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.repository.RoutesRepository_Factory;
import com.dalmerio.mc.client.android.repository.connection.ConnectionRepository;
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository;
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository_Factory;
import com.dalmerio.mc.client.android.service.CoreForegroundService;
import com.dalmerio.mc.client.android.service.CoreForegroundService_MembersInjector;
import com.dalmerio.mc.client.android.service.LogsStatusService;
import com.dalmerio.mc.client.android.service.LogsStatusService_MembersInjector;
import com.dalmerio.mc.client.android.service.SenderService;
import com.dalmerio.mc.client.android.service.SenderService_MembersInjector;
import com.dalmerio.mc.client.android.service.ServiceHolder;
import com.dalmerio.mc.client.android.service.ServiceHolder_Factory;
import com.dalmerio.mc.client.android.service.websocket.WebSocketService;
import com.dalmerio.mc.client.android.service.websocket.WebSocketService_MembersInjector;
import com.dalmerio.mc.client.android.ui.ConnectionViewModel;
import com.dalmerio.mc.client.android.ui.ConnectionViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.BaseActivityViewModel;
import com.dalmerio.mc.client.android.ui.activity.BaseActivityViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.MainActivity;
import com.dalmerio.mc.client.android.ui.activity.MainActivity_MembersInjector;
import com.dalmerio.mc.client.android.ui.activity.MainScreenViewModel;
import com.dalmerio.mc.client.android.ui.activity.MainScreenViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity;
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity_MembersInjector;
import com.dalmerio.mc.client.android.ui.adapter.JobsListSection;
import com.dalmerio.mc.client.android.ui.adapter.JobsListSection_MembersInjector;
import com.dalmerio.mc.client.android.ui.adapter.JobsPagerAdapter;
import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment;
import com.dalmerio.mc.client.android.ui.dialog.InputDialog;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder_Factory;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountScreenFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountViewModel;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationFragment;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationViewModel;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonFragment;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonViewModel;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.OrdersAdapter;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.descriptions.DescriptionOrderItemFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.instructions.InstructionsFragment;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginScreenFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginViewModel;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityViewModel;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuFragment;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuViewModel;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationFragment;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationViewModel;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.BaseRunsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenViewModel;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListViewModel;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchViewModel;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapFragment;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapViewModel;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapViewModel_Factory;
import com.dalmerio.mc.client.android.ui.map.marker.MapMarkerFactory_Factory;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapFragment;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapViewModel;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapViewModel_Factory;
import com.dalmerio.mc.client.android.util.BackPressSubject;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.DateFormatUtils_Factory;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.DeviceUtils_Factory;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.FormatUtils_Factory;
import com.dalmerio.mc.client.android.util.ImageUtils;
import com.dalmerio.mc.client.android.util.ImageUtils_Factory;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils_Factory;
import com.dalmerio.mc.client.android.util.NonValidStatusMapper;
import com.dalmerio.mc.client.android.util.NotificationHelper;
import com.dalmerio.mc.client.android.util.NotificationPlayer;
import com.dalmerio.mc.client.android.util.NotificationPlayer_Factory;
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils;
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils_Factory;
import com.dalmerio.mc.client.android.util.PermissionHelper;
import com.dalmerio.mc.client.android.util.PermissionHelper_Factory;
import com.dalmerio.mc.client.android.util.PhotoUtils;
import com.dalmerio.mc.client.android.util.PhotoUtils_Factory;
import com.dalmerio.mc.client.android.util.RunTabsSubject;
import com.dalmerio.mc.client.android.util.SearchTabsSubject;
import com.dalmerio.mc.client.android.util.ThemeHelper;
import com.dalmerio.mc.client.android.util.UrlUtils;
import com.dalmerio.mc.client.android.util.UrlUtils_Factory;
import com.dalmerio.mc.client.android.util.WebSocketMessagesUtils;
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager_Factory;
import com.dalmerio.mc.client.android.util.navigator.YaNaviStarter;
import com.dalmerio.mc.client.android.util.navigator.YaNaviStarter_Factory;
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker;
import com.dalmerio.mc.client.android.util.update.UpdateChecker;
import com.dalmerio.mc.client.android.util.update.UpdateChecker_Factory;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw (Provider) casts that put typed builder providers and view-model factories into maps
 * with wider value types are what the unchecked and rawtypes suppressions cover. The constructor
 * is private and the class final, so instances come only from Builder.build(). Fields declared as
 * Provider and filled through DoubleCheck hold one shared object each. Fields declared with a
 * concrete *_Factory type are left unwrapped, so they create a new object on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Shared instance built from the HTTP client and the settings builder; the LoginViewModel
  // factory is the one place in this component that receives it.
  private Provider<AccountSettingsProvider> accountSettingsProvider;

  // Unwrapped factory, so every get() returns a new AccountViewModel. It reaches screens only as a
  // value in the view-model map built in initialize2.
  private AccountViewModel_Factory accountViewModelProvider;

  // Holds the exact Application passed to Builder.application(); it is the root that
  // SharedPreferences, the database, device utils, photo utils and the Context provider are
  // derived from.
  private Provider<Application> applicationProvider;

  // Each get() returns a new builder that is not cached, because a builder holds a single seed
  // fragment. The provider is registered under AccountScreenFragment in both fragment maps, the
  // one used by MainActivity and the one used by BaseActivity.
  private Provider<ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder>
      accountScreenFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.Builder>
      attachmentDialogFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.Builder>
      attachmentsFragmentSubcomponentBuilderProvider;

  private AttachmentsViewModel_Factory attachmentsViewModelProvider;

  // Registered under BaseActivity.class in the activity map used by the application's dispatcher,
  // so a BaseActivity instance is injected through BaseActivitySubcomponentImpl.
  private Provider<ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private BaseActivityViewModel_Factory baseActivityViewModelProvider;

  private Provider<ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.Builder>
      confirmationFragmentSubcomponentBuilderProvider;

  private ConfirmationViewModel_Factory confirmationViewModelProvider;

  private ConnectionViewModel_Factory connectionViewModelProvider;

  private Provider<ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent.Builder>
      currentRunsFragmentSubcomponentBuilderProvider;

  private CurrentRunsViewModel_Factory currentRunsViewModelProvider;

  // One shared DateFormatUtils built from the cached Locale, so all of its users format with the
  // Locale object that was captured on first use.
  private Provider<DateFormatUtils> dateFormatUtilsProvider;

  private Provider<ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.Builder>
      deliveryFragmentSubcomponentBuilderProvider;

  private DeliveryViewModel_Factory deliveryViewModelProvider;

  private Provider<ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent.Builder>
      descriptionOrderItemFragmentSubcomponentBuilderProvider;

  // One DeviceUtils built from the Application. Settings, the location provider and consumption
  // utils depend on it, so it has to be assigned before them.
  private Provider<DeviceUtils> deviceUtilsProvider;

  // One DialogBuilder for the whole component. Activities and many fragments therefore share the
  // same object, and MainActivity receives it twice, once through each of its two injectors.
  private Provider<DialogBuilder> dialogBuilderProvider;

  private Provider<FormatUtils> formatUtilsProvider;

  // One GeoRouteProvider built from the HTTP client and the location provider, shared by the OSM
  // and Google map view models.
  private Provider<GeoRouteProvider> geoRouteProvider;

  private Provider<ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.Builder>
      googleMapFragmentSubcomponentBuilderProvider;

  private GoogleMapViewModel_Factory googleMapViewModelProvider;

  private Provider<ViewModule_ContributeGroupOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GroupOrderDetailsFragmentSubcomponent.Builder>
      groupOrderDetailsFragmentSubcomponentBuilderProvider;

  private GroupOrderDetailsViewModel_Factory groupOrderDetailsViewModelProvider;

  private Provider<ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent.Builder>
      historyRunsFragmentSubcomponentBuilderProvider;

  private HistoryRunsViewModel_Factory historyRunsViewModelProvider;

  // One ImageUtils with no inputs, injected into DeliveryFragment and SignatureFragment.
  private Provider<ImageUtils> imageUtilsProvider;

  private Provider<ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder> inputDialogSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.Builder>
      instructionsFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent.Builder>
      itemFailReasonFragmentSubcomponentBuilderProvider;

  private ItemFailReasonViewModel_Factory itemFailReasonViewModelProvider;

  // One JobSaver, the only consumer of the performance tracker and the non-valid status mapper
  // among the factories in this component besides SenderService's tracker field.
  private Provider<JobSaver> jobSaverProvider;

  // One JobsProvider shared by WebSocketService, the notification helpers, both run-list and
  // run-details fragments and several view models, so job state they read goes through the same
  // object.
  private Provider<JobsProvider> jobsProvider;

  // One LocalizationUtils built from the Application; it feeds FormatUtils, DialogBuilder, several
  // view models and the fragments that take it directly.
  private Provider<LocalizationUtils> localizationUtilsProvider;

  // One LoginManager built from the ServiceHolder. It must exist before the HTTP client, whose
  // factory takes it as an input.
  private Provider<LoginManager> loginManagerProvider;

  private Provider<ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.Builder>
      loginScreenFragmentSubcomponentBuilderProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private Provider<ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private MainScreenViewModel_Factory mainScreenViewModelProvider;

  // Unwrapped, so it does not hold one shared MapMarkerFactory; each get() builds a new one from
  // the context, resource provider and date format utils.
  private MapMarkerFactory_Factory mapMarkerFactoryProvider;

  // Maps each view-model class to the factory that makes it; built once in initialize2 after all
  // 31 factories are assigned, and then wrapped by MxViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent.Builder>
      mapRunDetailsFragmentSubcomponentBuilderProvider;

  private MapRunDetailsViewModel_Factory mapRunDetailsViewModelProvider;

  private Provider<ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

  private MenuViewModel_Factory menuViewModelProvider;

  // The single view-model factory handed to every activity and fragment injection; it looks up the
  // requested class in the view-model map, so a view model missing from that map cannot be
  // obtained through it.
  private Provider<MxViewModelFactory> mxViewModelFactoryProvider;

  // One NavigationUtils built from the order action processor; it is shared by fragments, the jobs
  // list section, the orders adapter and several view models.
  private Provider<NavigationUtils> navigationUtilsProvider;

  // One NavigatorManager built from settings, the YaNaviStarter and the context; only the two
  // order details fragments receive it.
  private Provider<NavigatorManager> navigatorManagerProvider;

  // One NetworkConnectionRepository built from the connectivity manager and the analytics log;
  // RunListScreenViewModel and WebSocketService both receive this same instance.
  private Provider<NetworkConnectionRepository> networkConnectionRepositoryProvider;

  private Provider<ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent.Builder>
      newOrderItemFragmentSubcomponentBuilderProvider;

  private NewOrderItemViewModel_Factory newOrderItemViewModelProvider;

  private Provider<NotificationPlayer> notificationPlayerProvider;

  // One OrderActionProcessor; it must be assigned before NavigationUtils, whose factory takes it
  // as its only input.
  private Provider<OrderActionProcessor> orderActionProcessorProvider;

  private Provider<ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent.Builder>
      orderDetailsFragmentSubcomponentBuilderProvider;

  private OrderDetailsViewModel_Factory orderDetailsViewModelProvider;

  private Provider<ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent.Builder>
      orderFailReasonFragmentSubcomponentBuilderProvider;

  private OrderFailReasonViewModel_Factory orderFailReasonViewModelProvider;

  private Provider<ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemInformationFragmentSubcomponent.Builder>
      orderItemInformationFragmentSubcomponentBuilderProvider;

  private OrderItemInformationViewModel_Factory orderItemInformationViewModelProvider;

  private Provider<ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent.Builder>
      orderItemsFragmentSubcomponentBuilderProvider;

  private OrderItemsViewModel_Factory orderItemsViewModelProvider;

  private Provider<OrderLifecycleUtils> orderLifecycleUtilsProvider;

  private Provider<ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent.Builder> orderListFragmentSubcomponentBuilderProvider;

  private OrderListViewModel_Factory orderListViewModelProvider;

  private Provider<OrderPhotoHttpHelper> orderPhotoHttpHelperProvider;

  private Provider<ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent.Builder>
      orderVisibilityDialogFragmentSubcomponentBuilderProvider;

  private OrderVisibilityViewModel_Factory orderVisibilityViewModelProvider;

  private Provider<ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OsmMapFragmentSubcomponent.Builder> osmMapFragmentSubcomponentBuilderProvider;

  private OsmMapViewModel_Factory osmMapViewModelProvider;

  // One PermissionHelper with no inputs, injected into activities through the BaseActivity
  // members.
  private Provider<PermissionHelper> permissionHelperProvider;

  private Provider<PhotoUtils> photoUtilsProvider;

  // Supplies a Context obtained from AppModule using the Application; ServiceHolder,
  // NotificationPlayer, the connectivity manager, ResourceProvider and the navigator manager take
  // this provider rather than applicationProvider.
  private Provider<Context> provideApplicationContextProvider;

  // One shared BackPressSubject handed to MainActivity and to the RunDetails, Search,
  // OrderDetails, Signature and Confirmation view-model factories, so all of them hold the same
  // object.
  private Provider<BackPressSubject> provideBackPressSubjectProvider;

  // One ConnectionRepository obtained from RepositoryModule and held in its own DoubleCheck,
  // separate from networkConnectionRepositoryProvider; the LoginViewModel factory is its only user
  // here.
  private Provider<ConnectionRepository> provideConnectionRepositoryProvider;

  private Provider<ConsumptionUtils> provideConsumptionUtilsProvider;

  private Provider<FirebaseAnalyticsLog> provideFirebaseAnalyticsLogProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  // Caches the Locale returned by AppModule on first get(); because DoubleCheck keeps that object
  // and a Locale cannot change, later calls keep returning it for the life of the component.
  private Provider<Locale> provideLocaleProvider;

  // One MxDb for the whole component, built from the Application; repositories, processors,
  // services and many view models share it.
  private Provider<MxDb> provideMxDbProvider;

  private Provider<NonValidStatusMapper> provideNonValidStatusMapperProvider;

  private Provider<PerformanceTracker> providePerformanceWatcherProvider;

  // One RunTabsSubject shared by the RunListScreen, HistoryRuns and CurrentRuns view models.
  private Provider<RunTabsSubject> provideRunTabsSubjectProvider;

  // One SearchTabsSubject shared by the OrderList and Search view models.
  private Provider<SearchTabsSubject> provideSearchTabsSubjectProvider;

  // One Settings.SettingsBuilder built from SharedPreferences; it is held apart from the Settings
  // object, and many consumers receive both.
  private Provider<Settings.SettingsBuilder> provideSettingsBuilderProvider;

  // One Settings built from the settings builder, SharedPreferences and DeviceUtils; most
  // services, view models and the application read configuration through this instance.
  private Provider<Settings> provideSettingsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ThemeHelper> provideThemeHelperProvider;

  // One ConnectionManager with no inputs, shared by the HTTP client, JobsProvider,
  // ConnectionViewModel, WebSocketService and SenderService.
  private Provider<ConnectionManager> providesConnectionManagerProvider;

  private Provider<ConnectivityManager> providesConnectivityManagerProvider;

  // One LocationProvider built from the Application, the database, device utils and settings; the
  // order action processor, map view models and three services all use it.
  private Provider<LocationProvider> providesLocationProvider;

  private Provider<WebSocketMessagesUtils> providesWebSocketUtilsProvider;

  // One ResourceProvider built from the context; it must be assigned before the Signature
  // view-model factory and before initialize2, which passes it to the map marker factory and the
  // OSM view model.
  private Provider<ResourceProvider> resourceProvider;

  private Provider<RoutesRepository> routesRepositoryProvider;

  private Provider<ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent.Builder>
      runDetailsFragmentSubcomponentBuilderProvider;

  private RunDetailsViewModel_Factory runDetailsViewModelProvider;

  private Provider<ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunListScreenFragmentSubcomponent.Builder>
      runListScreenFragmentSubcomponentBuilderProvider;

  private RunListScreenViewModel_Factory runListScreenViewModelProvider;

  private Provider<ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFieldFragmentSubcomponent.Builder>
      scanFieldFragmentSubcomponentBuilderProvider;

  private ScanFieldViewModel_Factory scanFieldViewModelProvider;

  private Provider<ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFragmentSubcomponent.Builder>
      scanFragmentSubcomponentBuilderProvider;

  private ScanViewModel_Factory scanViewModelProvider;

  private Provider<ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

  private SearchViewModel_Factory searchViewModelProvider;

  private Provider<ServiceHolder> serviceHolderProvider;

  private Provider<ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SettingsFragmentSubcomponent.Builder>
      settingsFragmentSubcomponentBuilderProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private Provider<ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SignatureFragmentSubcomponent.Builder>
      signatureFragmentSubcomponentBuilderProvider;

  private SignatureViewModel_Factory signatureViewModelProvider;

  private Provider<ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SuccessfulCancellationFragmentSubcomponent.Builder>
      successfulCancellationFragmentSubcomponentBuilderProvider;

  private SuccessfulCancellationViewModel_Factory successfulCancellationViewModelProvider;

  // One UpdateChecker built from settings; LoginScreenFragment is its only recipient.
  private Provider<UpdateChecker> updateCheckerProvider;

  private Provider<UrlUtils> urlUtilsProvider;

  // One WebSocketRequestManager with no inputs; WebSocketService and SenderService receive the
  // same instance, so requests tracked by one are visible to the other.
  private Provider<WebSocketRequestManager> webSocketRequestManagerProvider;

  // One YaNaviStarter built from settings; it must be assigned before NavigatorManager, which
  // takes it as an input.
  private Provider<YaNaviStarter> yaNaviStarterProvider;

  // Only Builder.build() calls this, after it has checked that the Application is set and filled
  // in default modules.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    // Must run before initialize2, because the second half reads fields such as
    // provideMxDbProvider, resourceProvider and the view-model factories assigned here; reading
    // one of them before assignment would capture null.
    initialize(builder);
    initialize2(builder);
  }

  // Returns a fresh builder each call; nothing is shared between components built from separate
  // builders.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Builds a two-entry map from activity class to subcomponent builder provider. ImmutableMap.of
  // throws IllegalArgumentException if the same class were given twice. The map is rebuilt on each
  // call, and the only caller is the dispatcher created while injecting the application.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw casts let the typed builder providers sit in a map whose values are declared as
    // AndroidInjector.Factory providers. The dispatcher later calls get() on the matching entry,
    // seeds the returned builder with the activity, builds it and injects.
    return ImmutableMap.<Class<? extends Activity>, 
        Provider<AndroidInjector.Factory<? extends Activity>>>of(
        BaseActivity.class,
        (Provider) baseActivitySubcomponentBuilderProvider,
        MainActivity.class,
        (Provider) mainActivitySubcomponentBuilderProvider);
  }

  // Creates a new dispatcher over the activity map on each call. An activity whose class is not a
  // key, for example one other than BaseActivity or MainActivity, cannot be injected through it,
  // and its inject call fails.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Constructs a new LogsProvider on every call instead of caching one; its two inputs are the
  // shared HTTP client and settings. Only WebSocketService injection calls it.
  private LogsProvider getLogsProvider() {
    return new LogsProvider(provideHttpClientProvider.get(), provideSettingsProvider.get());
  }

  // Constructs a new NotificationHelper on every call, so WebSocketService and
  // CoreForegroundService each get their own helper. Both helpers still sit over the same
  // JobsProvider and context.
  private NotificationHelper getNotificationHelper() {
    return new NotificationHelper(jobsProvider.get(), provideApplicationContextProvider.get());
  }

  // Wires the first part of the graph in strict dependency order. Every factory receives provider
  // fields, not values, so a field must already be assigned when it is passed on. DoubleCheck is
  // lazy, so nothing is constructed here: a service is built on the first get() that reaches it,
  // together with any inputs not built yet.
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent.Builder builder) {
    // An anonymous provider with no caching: each get() creates a new builder, because a builder
    // is seeded with exactly one activity and then built.
    this.baseActivitySubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.Builder get() {
            return new BaseActivitySubcomponentBuilder();
          }
        };
    // Same pattern for MainActivity; this provider is the value under MainActivity.class in the
    // application's activity map.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // InstanceFactory returns the same Application object on every get(). build() has already
    // refused a missing Application, so the value here is not null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // First DoubleCheck in the chain, because both the settings builder and Settings read
    // SharedPreferences. For example, the first provideSettingsProvider.get() builds
    // SharedPreferences, then the builder, then DeviceUtils, then Settings.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, applicationProvider));
    // Must follow SharedPreferences and precede Settings, UrlUtils, the HTTP client and the theme
    // helper, all of which capture this provider.
    this.provideSettingsBuilderProvider =
        DoubleCheck.provider(
            AppModule_ProvideSettingsBuilderFactory.create(
                builder.appModule, provideSharedPreferencesProvider));
    // Depends only on the Application. It is placed here because the Settings factory on the next
    // statement takes it.
    this.deviceUtilsProvider =
        DoubleCheck.provider(DeviceUtils_Factory.create(applicationProvider));
    // Takes the three providers assigned just above. After the first get() builds the object,
    // every consumer of provideSettingsProvider sees the same Settings instance.
    this.provideSettingsProvider =
        DoubleCheck.provider(
            AppModule_ProvideSettingsFactory.create(
                builder.appModule,
                provideSettingsBuilderProvider,
                provideSharedPreferencesProvider,
                deviceUtilsProvider));
    // Built from the Application alone; FormatUtils below needs it, so it cannot move after that
    // statement.
    this.localizationUtilsProvider =
        DoubleCheck.provider(LocalizationUtils_Factory.create(applicationProvider));
    // The Locale is produced by AppModule from the Application and then fixed by DoubleCheck;
    // DateFormatUtils on the next statement is its only consumer in this component.
    this.provideLocaleProvider =
        DoubleCheck.provider(AppModule_ProvideLocaleFactory.create(builder.appModule, applicationProvider));
    this.dateFormatUtilsProvider = DoubleCheck.provider(
        DateFormatUtils_Factory.create(provideLocaleProvider));
    // Needs localization utils, date format utils and Settings, which is why those three are
    // assigned first.
    this.formatUtilsProvider =
        DoubleCheck.provider(
            FormatUtils_Factory.create(
                localizationUtilsProvider, dateFormatUtilsProvider, provideSettingsProvider));
    // One database per component, built from the Application on first request; everything that
    // persists data below captures this provider.
    this.provideMxDbProvider =
        DoubleCheck.provider(AppModule_ProvideMxDbFactory.create(builder.appModule, applicationProvider));
    // Takes only Settings; it must precede OrderActionProcessor and the details and delivery view
    // models that capture it.
    this.orderLifecycleUtilsProvider =
        DoubleCheck.provider(OrderLifecycleUtils_Factory.create(provideSettingsProvider));
    // Four inputs, the Application, database, device utils and Settings, so all four must already
    // be assigned; later the action processor, map view models and services capture this provider.
    this.providesLocationProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocationProviderFactory.create(
                builder.appModule,
                applicationProvider,
                provideMxDbProvider,
                deviceUtilsProvider,
                provideSettingsProvider));
    // Needs the database, lifecycle utils, Settings and the location provider; it must be assigned
    // before NavigationUtils, which wraps it.
    this.orderActionProcessorProvider =
        DoubleCheck.provider(
            OrderActionProcessor_Factory.create(
                provideMxDbProvider,
                orderLifecycleUtilsProvider,
                provideSettingsProvider,
                providesLocationProvider));
    // NavigationUtils depends on the order action processor alone, so any consumer of navigation
    // indirectly pulls in the database and the location provider on first use.
    this.navigationUtilsProvider =
        DoubleCheck.provider(NavigationUtils_Factory.create(orderActionProcessorProvider));
    // Context comes from AppModule rather than being the Application field directly; it is
    // assigned here because ServiceHolder, the next statement, needs it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule, applicationProvider));
    // ServiceHolder is built from the context; LoginManager, LoginViewModel and MenuViewModel
    // capture it.
    this.serviceHolderProvider =
        DoubleCheck.provider(ServiceHolder_Factory.create(provideApplicationContextProvider));
    // LoginManager must exist before the HTTP client, which takes it as an input, and before
    // MainScreenViewModel and WebSocketService use it.
    this.loginManagerProvider =
        DoubleCheck.provider(LoginManager_Factory.create(serviceHolderProvider));
    // UrlUtils reads both Settings and the settings builder; the HTTP client and WebSocketService
    // take it.
    this.urlUtilsProvider =
        DoubleCheck.provider(
            UrlUtils_Factory.create(provideSettingsProvider, provideSettingsBuilderProvider));
    // The analytics log needs no other provider, only the module; nearly every view model and both
    // network services capture it.
    this.provideFirebaseAnalyticsLogProvider =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseAnalyticsLogFactory.create(builder.appModule));
    // ConnectionManager has no inputs besides the module; it is assigned before the HTTP client,
    // which is the first factory to capture it.
    this.providesConnectionManagerProvider =
        DoubleCheck.provider(AppModule_ProvidesConnectionManagerFactory.create(builder.appModule));
    // The HTTP client takes seven providers besides the module: Settings, LoginManager, UrlUtils,
    // the settings builder, date format utils, the analytics log and ConnectionManager. Each of
    // those has to be assigned above this point.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpClientFactory.create(
                builder.appModule,
                provideSettingsProvider,
                loginManagerProvider,
                urlUtilsProvider,
                provideSettingsBuilderProvider,
                dateFormatUtilsProvider,
                provideFirebaseAnalyticsLogProvider,
                providesConnectionManagerProvider));
    // Built from the database alone; JobSaver and most screen view models read routes through this
    // one repository.
    this.routesRepositoryProvider =
        DoubleCheck.provider(RoutesRepository_Factory.create(provideMxDbProvider));
    // Provided by UtilsModule, which the builder always creates with its default constructor;
    // JobSaver and SenderService capture it.
    this.providePerformanceWatcherProvider =
        DoubleCheck.provider(UtilsModule_ProvidePerformanceWatcherFactory.create(builder.utilsModule));
    // The status mapper comes from AppModule with no inputs and is needed by JobSaver on the next
    // statement.
    this.provideNonValidStatusMapperProvider =
          DoubleCheck.provider(AppModule_ProvideNonValidStatusMapperFactory.create(builder.appModule));
    // JobSaver needs the database, routes repository, tracker, Settings and status mapper; it must
    // precede JobsProvider.
    this.jobSaverProvider =
        DoubleCheck.provider(
            JobSaver_Factory.create(
                provideMxDbProvider,
                routesRepositoryProvider,
                providePerformanceWatcherProvider,
                provideSettingsProvider, provideNonValidStatusMapperProvider));
    // NotificationPlayer is built from the context; JobsProvider, LoginViewModel and the scan view
    // models share it.
    this.notificationPlayerProvider =
        DoubleCheck.provider(NotificationPlayer_Factory.create(provideApplicationContextProvider));
    // JobsProvider takes seven providers: HTTP client, JobSaver, localization utils, analytics
    // log, Settings, NotificationPlayer and ConnectionManager. It is captured later by run and
    // order view models and by several injections.
    this.jobsProvider =
        DoubleCheck.provider(
            JobsProvider_Factory.create(
                provideHttpClientProvider,
                jobSaverProvider,
                localizationUtilsProvider,
                provideFirebaseAnalyticsLogProvider,
                provideSettingsProvider,
                notificationPlayerProvider,
                providesConnectionManagerProvider));
    // No inputs. Wrapping it in DoubleCheck is what makes WebSocketService and SenderService share
    // one request manager.
    this.webSocketRequestManagerProvider =
        DoubleCheck.provider(WebSocketRequestManager_Factory.create());
    // Message utils come from AppModule with no inputs; WebSocketService is the only consumer in
    // this component.
    this.providesWebSocketUtilsProvider =
        DoubleCheck.provider(AppModule_ProvidesWebSocketUtilsFactory.create(builder.appModule));
    // Built from the context provider, not the Application, and shared by both connection
    // repositories below.
    this.providesConnectivityManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesConnectivityManagerFactory.create(
                builder.appModule, provideApplicationContextProvider));
    // Needs the connectivity manager and analytics log; it is captured by RunListScreenViewModel
    // and WebSocketService.
    this.networkConnectionRepositoryProvider =
        DoubleCheck.provider(
            NetworkConnectionRepository_Factory.create(
                    providesConnectivityManagerProvider, provideFirebaseAnalyticsLogProvider));
    // Wraps the HTTP client; SenderService is the only consumer here.
    this.orderPhotoHttpHelperProvider =
        DoubleCheck.provider(OrderPhotoHttpHelper_Factory.create(provideHttpClientProvider));
    // Built from the Application; SenderService, ConfirmationFragment and ConfirmationViewModel
    // share this one instance.
    this.photoUtilsProvider =
        DoubleCheck.provider(PhotoUtils_Factory.create(applicationProvider));
    // Provided by UtilsModule from Settings and device utils; SenderService and
    // MainScreenViewModel capture it.
    this.provideConsumptionUtilsProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideConsumptionUtilsFactory.create(
                    builder.utilsModule, provideSettingsProvider, deviceUtilsProvider));
    // No inputs; its first get() happens when an activity is injected.
    this.permissionHelperProvider =
        DoubleCheck.provider(PermissionHelper_Factory.create());
    // The fragment builder providers follow. Like the activity ones, they are not cached. Their
    // builders touch no component field until injection, so their position in this method does not
    // depend on the service providers. They only have to be assigned before any activity is
    // injected, since the fragment maps read them then.
    this.accountScreenFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder get() {
            return new AccountScreenFragmentSubcomponentBuilder();
          }
        };
    // Registered under LoginScreenFragment. The built subcomponent sets the view-model factory and
    // five further members: dialog builder, update checker, localization utils, Settings and
    // navigation utils.
    this.loginScreenFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.Builder get() {
            return new LoginScreenFragmentSubcomponentBuilder();
          }
        };
    // Registered under MenuFragment; its subcomponent adds only localization utils besides the
    // view-model factory.
    this.menuFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent.Builder get() {
            return new MenuFragmentSubcomponentBuilder();
          }
        };
    // Registered under RunDetailsFragment; its subcomponent adds the resource provider, dialog
    // builder, device utils and JobsProvider.
    this.runDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent.Builder get() {
            return new RunDetailsFragmentSubcomponentBuilder();
          }
        };
    // Registered under RunListScreenFragment; its subcomponent injects the same shared
    // JobsProvider that RunListScreenViewModel receives.
    this.runListScreenFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunListScreenFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunListScreenFragmentSubcomponent.Builder get() {
            return new RunListScreenFragmentSubcomponentBuilder();
          }
        };
    this.mapRunDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent.Builder get() {
            return new MapRunDetailsFragmentSubcomponentBuilder();
          }
        };
    this.searchFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SearchFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SearchFragmentSubcomponent.Builder get() {
            return new SearchFragmentSubcomponentBuilder();
          }
        };
    // Registered under OrderListFragment, which receives only the view-model factory.
    this.orderListFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent.Builder get() {
            return new OrderListFragmentSubcomponentBuilder();
          }
        };
    // Registered under OrderVisibilityDialogFragment; its subcomponent sets the view-model factory
    // through that dialog's own injector rather than the BaseFragment one.
    this.orderVisibilityDialogFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent.Builder get() {
            return new OrderVisibilityDialogFragmentSubcomponentBuilder();
          }
        };
    // Registered under OrderDetailsFragment, whose subcomponent fills the members shared by detail
    // fragments through BaseDetailsFragment_MembersInjector.
    this.orderDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent.Builder get() {
            return new OrderDetailsFragmentSubcomponentBuilder();
          }
        };
    // Registered under GroupOrderDetailsFragment; its subcomponent also creates a new
    // OrdersAdapter for each fragment instance.
    this.groupOrderDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeGroupOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GroupOrderDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeGroupOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GroupOrderDetailsFragmentSubcomponent.Builder get() {
            return new GroupOrderDetailsFragmentSubcomponentBuilder();
          }
        };
    this.signatureFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SignatureFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SignatureFragmentSubcomponent.Builder get() {
            return new SignatureFragmentSubcomponentBuilder();
          }
        };
    this.currentRunsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent.Builder get() {
            return new CurrentRunsFragmentSubcomponentBuilder();
          }
        };
    this.historyRunsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent.Builder get() {
            return new HistoryRunsFragmentSubcomponentBuilder();
          }
        };
    this.instructionsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.Builder get() {
            return new InstructionsFragmentSubcomponentBuilder();
          }
        };
    // Registered under InputDialog; the subcomponent it builds sets no members on the dialog.
    this.inputDialogSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder get() {
            return new InputDialogSubcomponentBuilder();
          }
        };
    // Registered under AttachmentDialogFragment; as with InputDialog, the built subcomponent
    // leaves the fragment's fields as they are.
    this.attachmentDialogFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.Builder get() {
            return new AttachmentDialogFragmentSubcomponentBuilder();
          }
        };
    this.orderFailReasonFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent.Builder get() {
            return new OrderFailReasonFragmentSubcomponentBuilder();
          }
        };
    this.confirmationFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.Builder get() {
            return new ConfirmationFragmentSubcomponentBuilder();
          }
        };
    this.successfulCancellationFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SuccessfulCancellationFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SuccessfulCancellationFragmentSubcomponent.Builder get() {
            return new SuccessfulCancellationFragmentSubcomponentBuilder();
          }
        };
    // Registered under DeliveryFragment, which also receives the dialog builder, image utils and
    // resource provider.
    this.deliveryFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.Builder get() {
            return new DeliveryFragmentSubcomponentBuilder();
          }
        };
    this.attachmentsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.Builder get() {
            return new AttachmentsFragmentSubcomponentBuilder();
          }
        };
    this.orderItemsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent.Builder get() {
            return new OrderItemsFragmentSubcomponentBuilder();
          }
        };
    this.newOrderItemFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent.Builder get() {
            return new NewOrderItemFragmentSubcomponentBuilder();
          }
        };
    this.descriptionOrderItemFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent.Builder get() {
            return new DescriptionOrderItemFragmentSubcomponentBuilder();
          }
        };
    this.orderItemInformationFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemInformationFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemInformationFragmentSubcomponent.Builder get() {
            return new OrderItemInformationFragmentSubcomponentBuilder();
          }
        };
    this.itemFailReasonFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent.Builder get() {
            return new ItemFailReasonFragmentSubcomponentBuilder();
          }
        };
    // Registered under SettingsFragment; its subcomponent also hands the fragment the shared HTTP
    // client.
    this.settingsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SettingsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SettingsFragmentSubcomponent.Builder get() {
            return new SettingsFragmentSubcomponentBuilder();
          }
        };
    this.scanFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFragmentSubcomponent.Builder get() {
            return new ScanFragmentSubcomponentBuilder();
          }
        };
    this.scanFieldFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFieldFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFieldFragmentSubcomponent.Builder get() {
            return new ScanFieldFragmentSubcomponentBuilder();
          }
        };
    this.osmMapFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OsmMapFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OsmMapFragmentSubcomponent.Builder get() {
            return new OsmMapFragmentSubcomponentBuilder();
          }
        };
    // Registered under GoogleMapFragment; the OSM and Google map fragments each get their own
    // entry, while the same view-model factory serves both.
    this.googleMapFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.Builder get() {
            return new GoogleMapFragmentSubcomponentBuilder();
          }
        };
    // Must come after the HTTP client and settings builder it captures and before the
    // LoginViewModel factory that takes it.
    this.accountSettingsProvider = DoubleCheck.provider(AccountSettingsProvider_Factory.create(provideHttpClientProvider, provideSettingsBuilderProvider));
    // Built through RepositoryModule from the same two inputs as the network repository above, yet
    // held in a separate DoubleCheck. The LoginViewModel factory on the next statement is the only
    // place that receives it.
    this.provideConnectionRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvideConnectionRepositoryFactory.create(builder.repositoryModule,
                providesConnectivityManagerProvider, provideFirebaseAnalyticsLogProvider));
    // Left unwrapped, so each view-model request creates a new LoginViewModel over nine shared
    // providers, among them ServiceHolder, AccountSettingsProvider and the connection repository.
    this.loginViewModelProvider = LoginViewModel_Factory.create(
        provideSettingsProvider, provideHttpClientProvider, serviceHolderProvider, provideSettingsBuilderProvider, deviceUtilsProvider,
        accountSettingsProvider, notificationPlayerProvider, provideFirebaseAnalyticsLogProvider, provideConnectionRepositoryProvider);
    // The theme helper reads Settings and the settings builder; it is assigned here because the
    // Menu and BaseActivity view-model factories capture it.
    this.provideThemeHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideThemeHelperFactory.create(
                builder.appModule, provideSettingsProvider, provideSettingsBuilderProvider));
    // Every MenuViewModel gets the shared Settings, settings builder, HTTP client, theme helper,
    // ServiceHolder and analytics log.
    this.menuViewModelProvider = MenuViewModel_Factory.create(
        provideSettingsProvider,
        provideSettingsBuilderProvider,
        provideHttpClientProvider,
        provideThemeHelperProvider,
        serviceHolderProvider,
        provideFirebaseAnalyticsLogProvider);
    // Created here, before the first view-model factory that needs it; the same subject object
    // later reaches MainActivity.
    this.provideBackPressSubjectProvider =
        DoubleCheck.provider(AppModule_ProvideBackPressSubjectFactory.create(builder.appModule));
    // Eight inputs. RunDetails view models share the back-press subject and JobsProvider with
    // other screens while being new objects themselves.
    this.runDetailsViewModelProvider = RunDetailsViewModel_Factory.create(
        routesRepositoryProvider,
        formatUtilsProvider,
        dateFormatUtilsProvider,
        navigationUtilsProvider,
        provideSettingsProvider,
        provideFirebaseAnalyticsLogProvider,
        provideBackPressSubjectProvider,
        jobsProvider);
    // The tab subject must be assigned before the RunListScreen, HistoryRuns and CurrentRuns
    // factories, which all capture this one provider.
    this.provideRunTabsSubjectProvider =
        DoubleCheck.provider(
            AppModule_ProvideRunTabsSubjectFactory.create(builder.appModule));
    // Combines JobsProvider, Settings, the analytics log, the run tabs subject and the network
    // connection repository.
    this.runListScreenViewModelProvider = RunListScreenViewModel_Factory.create(
        jobsProvider,
        provideSettingsProvider,
        provideFirebaseAnalyticsLogProvider,
        provideRunTabsSubjectProvider,
        networkConnectionRepositoryProvider);
    // Assigned before the OrderList and Search factories, which share this one subject.
    this.provideSearchTabsSubjectProvider =
        DoubleCheck.provider(AppModule_ProvideSearchTabsSubjectFactory.create(builder.appModule));
    // OrderList view models read routes and format data and observe the shared search tabs
    // subject.
    this.orderListViewModelProvider =
        OrderListViewModel_Factory.create(
            routesRepositoryProvider,
            dateFormatUtilsProvider,
            localizationUtilsProvider,
            navigationUtilsProvider,
            formatUtilsProvider,
            provideFirebaseAnalyticsLogProvider,
            provideSettingsProvider,
            provideSearchTabsSubjectProvider);
    // Takes only the analytics log and the two shared subjects.
    this.searchViewModelProvider =
        SearchViewModel_Factory.create(
            provideFirebaseAnalyticsLogProvider,
            provideSearchTabsSubjectProvider,
            provideBackPressSubjectProvider);
    // Needs the theme helper, Settings and settings builder.
    this.baseActivityViewModelProvider = BaseActivityViewModel_Factory.create(
        provideThemeHelperProvider,
        provideSettingsProvider,
        provideSettingsBuilderProvider);
    // The widest factory here, with thirteen inputs including the database, location provider,
    // order action processor and JobsProvider, all captured by reference.
    this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(
        routesRepositoryProvider,
        formatUtilsProvider,
        localizationUtilsProvider,
        provideSettingsProvider,
        orderLifecycleUtilsProvider,
        providesLocationProvider,
        orderActionProcessorProvider,
        navigationUtilsProvider,
        provideFirebaseAnalyticsLogProvider,
        provideBackPressSubjectProvider,
        provideMxDbProvider,
        provideSettingsBuilderProvider, jobsProvider);
    // Six inputs; unlike OrderDetails it takes no database provider directly.
    this.mapRunDetailsViewModelProvider =
        MapRunDetailsViewModel_Factory.create(
            routesRepositoryProvider,
            provideSettingsProvider,
            formatUtilsProvider,
            providesLocationProvider,
            navigationUtilsProvider,
            provideFirebaseAnalyticsLogProvider);
    // Assigned here because the Signature factory, the next statement, is the first to capture it.
    this.resourceProvider =
        DoubleCheck.provider(ResourceProvider_Factory.create(provideApplicationContextProvider));
    // Signature view models share the database, routes repository, back-press subject, analytics
    // log and resource provider.
    this.signatureViewModelProvider =
        SignatureViewModel_Factory.create(
            provideMxDbProvider,
            routesRepositoryProvider,
            provideBackPressSubjectProvider,
            provideFirebaseAnalyticsLogProvider,
            resourceProvider);
    // Takes only Settings and the analytics log.
    this.orderVisibilityViewModelProvider =
        OrderVisibilityViewModel_Factory.create(provideSettingsProvider, provideFirebaseAnalyticsLogProvider);
    // Ten inputs, matching the OrderDetails set except for localization utils, the back-press
    // subject and the database.
    this.groupOrderDetailsViewModelProvider =
        GroupOrderDetailsViewModel_Factory.create(
            routesRepositoryProvider,
            formatUtilsProvider,
            orderLifecycleUtilsProvider,
            providesLocationProvider,
            orderActionProcessorProvider,
            provideSettingsProvider,
            navigationUtilsProvider,
            provideFirebaseAnalyticsLogProvider,
            provideSettingsBuilderProvider, jobsProvider);
    // HistoryRuns and CurrentRuns view models take the same three providers and differ only in
    // their own classes.
    this.historyRunsViewModelProvider =
        HistoryRunsViewModel_Factory.create(
            routesRepositoryProvider,
            provideFirebaseAnalyticsLogProvider,
            provideRunTabsSubjectProvider);
    this.currentRunsViewModelProvider =
        CurrentRunsViewModel_Factory.create(
            routesRepositoryProvider,
            provideFirebaseAnalyticsLogProvider,
            provideRunTabsSubjectProvider);
    // Needs Settings, the routes repository and the analytics log.
    this.orderFailReasonViewModelProvider =
        OrderFailReasonViewModel_Factory.create(
            provideSettingsProvider,
            routesRepositoryProvider,
            provideFirebaseAnalyticsLogProvider);
    // Seven inputs, including the shared PhotoUtils that ConfirmationFragment also receives.
    this.confirmationViewModelProvider =
        ConfirmationViewModel_Factory.create(
            provideSettingsProvider,
            provideMxDbProvider,
            orderActionProcessorProvider,
            routesRepositoryProvider,
            provideFirebaseAnalyticsLogProvider,
            provideBackPressSubjectProvider, photoUtilsProvider);
    // Takes Settings and the settings builder only.
    this.accountViewModelProvider =
        AccountViewModel_Factory.create(provideSettingsProvider, provideSettingsBuilderProvider);
    // Built from ConnectionManager alone, so each ConnectionViewModel observes the one shared
    // manager.
    this.connectionViewModelProvider =
        ConnectionViewModel_Factory.create(providesConnectionManagerProvider);
    // Ten inputs, among them the database, order action processor, lifecycle utils and
    // JobsProvider.
    this.deliveryViewModelProvider = DeliveryViewModel_Factory.create(provideMxDbProvider, routesRepositoryProvider, orderActionProcessorProvider, orderLifecycleUtilsProvider,
        provideSettingsProvider, resourceProvider, formatUtilsProvider, provideFirebaseAnalyticsLogProvider, navigationUtilsProvider, jobsProvider);
    // Needs LoginManager and consumption utils only.
    this.mainScreenViewModelProvider =
        MainScreenViewModel_Factory.create(
            loginManagerProvider,
            provideConsumptionUtilsProvider);
    // Combines the database, HTTP client and analytics log.
    this.attachmentsViewModelProvider = AttachmentsViewModel_Factory.create(
        provideMxDbProvider,
        provideHttpClientProvider,
        provideFirebaseAnalyticsLogProvider);
    // Reads the routes repository, Settings, the database and the analytics log.
    this.orderItemsViewModelProvider = OrderItemsViewModel_Factory.create(
        routesRepositoryProvider,
        provideSettingsProvider,provideMxDbProvider,
        provideFirebaseAnalyticsLogProvider);
    // Takes the database, Settings and the analytics log.
    this.newOrderItemViewModelProvider = NewOrderItemViewModel_Factory.create(
        provideMxDbProvider,
        provideSettingsProvider,
        provideFirebaseAnalyticsLogProvider);
    // Last factory of the first half; the remaining view-model factories and the map that collects
    // all of them are assigned in initialize2.
    this.orderItemInformationViewModelProvider = OrderItemInformationViewModel_Factory.create(
        provideMxDbProvider,
        resourceProvider,
        provideSettingsProvider,
        provideFirebaseAnalyticsLogProvider);
  }

  // Collects the modules and the Application before the component exists. Only appModule and
  // application have setters here, so UtilsModule and RepositoryModule are always
  // default-constructed by build().
  private static final class Builder implements AppComponent.Builder {
    /**
     * May stay null until build(), which then creates a default AppModule.
     */
    private AppModule appModule;

    private UtilsModule utilsModule;

    private RepositoryModule repositoryModule;

    /**
     * Required: build() refuses to continue without it.
     */
    private Application application;

    /**
     * Fills missing modules with default instances and then checks the Application. A builder
     * without an Application therefore fails even when all modules are present.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Application.class.getCanonicalName() makes the message read "android.app.Application must
      // be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The whole builder is passed to the constructor, and initialize reads its module and
      // application fields directly.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null module is
     * rejected here instead of being replaced by the default in build().
     */
    @Override
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A null Application is rejected here with NullPointerException; leaving it unset fails later
     * in build() with IllegalStateException instead.
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Sets the activity dispatcher and the shared Settings and settings builder. The two get() calls
  // build SharedPreferences, the settings builder, DeviceUtils and Settings on first use if
  // nothing has requested them yet.
  private McAndroidApplication injectMcAndroidApplication(McAndroidApplication instance) {
    McAndroidApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    McAndroidApplication_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
    McAndroidApplication_MembersInjector.injectSettingsBuilder(instance, provideSettingsBuilderProvider.get());
    return instance;
  }

  // Second half of the wiring. The view-model map must be built after all 31 view-model factories,
  // including those assigned in initialize, and MxViewModelFactory must come after the map it
  // wraps.
  private void initialize2(final Builder builder) {
    // Needs only the database and Settings.
    this.itemFailReasonViewModelProvider = ItemFailReasonViewModel_Factory.create(provideMxDbProvider, provideSettingsProvider);
    // Settings view models get the shared Settings, settings builder and analytics log.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsProvider, provideSettingsBuilderProvider, provideFirebaseAnalyticsLogProvider);
    // Scan view models share NotificationPlayer with JobsProvider and LoginViewModel.
    this.scanViewModelProvider = ScanViewModel_Factory.create(provideMxDbProvider, provideSettingsProvider, notificationPlayerProvider, provideFirebaseAnalyticsLogProvider);
    // Same as the scan factory minus the analytics log.
    this.scanFieldViewModelProvider = ScanFieldViewModel_Factory.create(provideMxDbProvider, provideSettingsProvider, notificationPlayerProvider);
    // Depends on resourceProvider and date format utils assigned in initialize, which is one
    // reason initialize must run first.
    this.mapMarkerFactoryProvider = MapMarkerFactory_Factory.create(provideApplicationContextProvider, resourceProvider, dateFormatUtilsProvider);
    // Must be assigned before both map view-model factories on the next two statements, which
    // share this one route provider.
    this.geoRouteProvider = DoubleCheck.provider(GeoRouteProvider_Factory.create(provideHttpClientProvider, providesLocationProvider));
    // Eight inputs, including SharedPreferences directly and the unwrapped marker factory.
    this.osmMapViewModelProvider = OsmMapViewModel_Factory.create(provideMxDbProvider, providesLocationProvider, routesRepositoryProvider, mapMarkerFactoryProvider, geoRouteProvider, provideSharedPreferencesProvider, provideSettingsProvider, resourceProvider);
    // Seven inputs, the OSM set without the resource provider.
    this.googleMapViewModelProvider = GoogleMapViewModel_Factory.create(provideMxDbProvider, providesLocationProvider, routesRepositoryProvider, mapMarkerFactoryProvider, geoRouteProvider, provideSharedPreferencesProvider, provideSettingsProvider);
    // Last view-model factory; it must be assigned before the map below is built.
    this.successfulCancellationViewModelProvider = SuccessfulCancellationViewModel_Factory.create(provideMxDbProvider, orderActionProcessorProvider, provideFirebaseAnalyticsLogProvider);
    // The argument 31 is the expected entry count and matches the 31 put calls. The values are
    // unwrapped factories, so each view-model request through the map's provider creates a new
    // instance. Adding a view model means assigning its factory above this statement and adding a
    // put here.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(31)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(MenuViewModel.class, (Provider) menuViewModelProvider)
        .put(RunDetailsViewModel.class, (Provider) runDetailsViewModelProvider)
        .put(RunListScreenViewModel.class, (Provider) runListScreenViewModelProvider)
        .put(OrderListViewModel.class, (Provider) orderListViewModelProvider)
        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
        .put(BaseActivityViewModel.class, (Provider) baseActivityViewModelProvider)
        .put(OrderDetailsViewModel.class, (Provider) orderDetailsViewModelProvider)
        .put(MapRunDetailsViewModel.class, (Provider) mapRunDetailsViewModelProvider)
        .put(SignatureViewModel.class, (Provider) signatureViewModelProvider)
        .put(OrderVisibilityViewModel.class, (Provider) orderVisibilityViewModelProvider)
        .put(GroupOrderDetailsViewModel.class, (Provider) groupOrderDetailsViewModelProvider)
        .put(HistoryRunsViewModel.class, (Provider) historyRunsViewModelProvider)
        .put(CurrentRunsViewModel.class, (Provider) currentRunsViewModelProvider)
        .put(OrderFailReasonViewModel.class, (Provider) orderFailReasonViewModelProvider)
        .put(ConfirmationViewModel.class, (Provider) confirmationViewModelProvider)
        .put(AccountViewModel.class, (Provider) accountViewModelProvider)
        .put(ConnectionViewModel.class, (Provider) connectionViewModelProvider)
        .put(DeliveryViewModel.class, (Provider) deliveryViewModelProvider)
        .put(MainScreenViewModel.class, (Provider) mainScreenViewModelProvider)
        .put(AttachmentsViewModel.class, (Provider) attachmentsViewModelProvider)
        .put(OrderItemsViewModel.class, (Provider) orderItemsViewModelProvider)
        .put(NewOrderItemViewModel.class, (Provider) newOrderItemViewModelProvider)
        .put(OrderItemInformationViewModel.class, (Provider) orderItemInformationViewModelProvider)
        .put(ItemFailReasonViewModel.class, (Provider) itemFailReasonViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(ScanViewModel.class, (Provider) scanViewModelProvider)
        .put(ScanFieldViewModel.class, (Provider) scanFieldViewModelProvider)
        .put(OsmMapViewModel.class, (Provider) osmMapViewModelProvider)
        .put(GoogleMapViewModel.class, (Provider) googleMapViewModelProvider)
        .put(SuccessfulCancellationViewModel.class, (Provider) successfulCancellationViewModelProvider)
        .build();
    // One MxViewModelFactory per component over the map provider; every activity and fragment
    // injection receives this same object.
    this.mxViewModelFactoryProvider = DoubleCheck.provider(MxViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The dialog builder needs localization utils and the resource provider, both assigned in
    // initialize.
    this.dialogBuilderProvider = DoubleCheck.provider(DialogBuilder_Factory.create(localizationUtilsProvider, resourceProvider));
    // Built from Settings; only the login screen receives it.
    this.updateCheckerProvider = DoubleCheck.provider(UpdateChecker_Factory.create(provideSettingsProvider));
    // Assigned before NavigatorManager, which captures it.
    this.yaNaviStarterProvider = DoubleCheck.provider(YaNaviStarter_Factory.create(provideSettingsProvider));
    // Three inputs: Settings, YaNaviStarter and the context.
    this.navigatorManagerProvider = DoubleCheck.provider(NavigatorManager_Factory.create(provideSettingsProvider, yaNaviStarterProvider, provideApplicationContextProvider));
    // No inputs; wrapped so DeliveryFragment and SignatureFragment share one ImageUtils.
    this.imageUtilsProvider = DoubleCheck.provider(ImageUtils_Factory.create());
  }

  // Entry point for the application object. The activity dispatcher it installs is what later lets
  // BaseActivity and MainActivity be injected.
  @Override
  public void inject(McAndroidApplication application) {
    injectMcAndroidApplication(application);
  }

  // JobsListSection is not in any dispatcher map, so the caller has to pass it here directly.
  @Override
  public void inject(JobsListSection jobsListSection) {
    injectJobsListSection(jobsListSection);
  }

  // Services are also injected directly through these methods, not through a dispatcher.
  @Override
  public void inject(WebSocketService webSocketService) {
    injectWebSocketService(webSocketService);
  }

  @Override
  public void inject(SenderService senderService) {
    injectSenderService(senderService);
  }

  @Override
  public void inject(CoreForegroundService coreForegroundService) {
    injectCoreForegroundService(coreForegroundService);
  }

  @Override
  public void inject(LogsStatusService logsStatusService) {
    injectLogsStatusService(logsStatusService);
  }

  // Sets FormatUtils and NavigationUtils from shared instances; each call returns the same object
  // it was given.
  private JobsListSection injectJobsListSection(JobsListSection instance) {
    JobsListSection_MembersInjector.injectFormatUtils(instance, formatUtilsProvider.get());
    JobsListSection_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    return instance;
  }

  // Sets twelve members. All come from shared providers except LogsProvider and
  // NotificationHelper, which are created new for this service. The request manager and
  // ConnectionManager are the same objects SenderService receives.
  private WebSocketService injectWebSocketService(WebSocketService instance) {
    WebSocketService_MembersInjector.injectJobsProvider(instance, jobsProvider.get());
    WebSocketService_MembersInjector.injectLogsProvider(instance, getLogsProvider());
    WebSocketService_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
    WebSocketService_MembersInjector.injectUrlUtils(instance, urlUtilsProvider.get());
    WebSocketService_MembersInjector.injectFormatUtils(instance, formatUtilsProvider.get());
    WebSocketService_MembersInjector.injectConnectionManager(instance, providesConnectionManagerProvider.get());
    WebSocketService_MembersInjector.injectRequestManager(instance, webSocketRequestManagerProvider.get());
    WebSocketService_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
    WebSocketService_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    WebSocketService_MembersInjector.injectMessagesUtils(instance, providesWebSocketUtilsProvider.get());
    WebSocketService_MembersInjector.injectAnalyticsLog(instance, provideFirebaseAnalyticsLogProvider.get());
    WebSocketService_MembersInjector.injectConnectionRepo(instance, networkConnectionRepositoryProvider.get());
    return instance;
  }

    // Sets fourteen members, all from shared providers. The database, HTTP client, photo utils,
    // location provider, request manager and tracker are therefore the same instances other parts
    // of the graph use.
    private SenderService injectSenderService(SenderService instance) {
        SenderService_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        SenderService_MembersInjector.injectMxDb(instance, provideMxDbProvider.get());
        SenderService_MembersInjector.injectSettingsBuilder(instance, provideSettingsBuilderProvider.get());
        SenderService_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
        SenderService_MembersInjector.injectOrderPhotoHttpHelper(instance, orderPhotoHttpHelperProvider.get());
        SenderService_MembersInjector.injectPhotoUtils(instance, photoUtilsProvider.get());
        SenderService_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
        SenderService_MembersInjector.injectConsumptionUtils(instance, provideConsumptionUtilsProvider.get());
        SenderService_MembersInjector.injectDateFormatUtils(instance, dateFormatUtilsProvider.get());
        SenderService_MembersInjector.injectLocationProvider(instance, providesLocationProvider.get());
        SenderService_MembersInjector.injectConnectionManager(instance, providesConnectionManagerProvider.get());
        SenderService_MembersInjector.injectRequestManager(instance, webSocketRequestManagerProvider.get());
        SenderService_MembersInjector.injectAnalyticsLog(instance, provideFirebaseAnalyticsLogProvider.get());
        SenderService_MembersInjector.injectTracker(instance, providePerformanceWatcherProvider.get());
        return instance;
    }

    // Settings and the location provider are shared. NotificationHelper is a new instance,
    // separate from the one WebSocketService gets.
    private CoreForegroundService injectCoreForegroundService(CoreForegroundService instance) {
        CoreForegroundService_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        CoreForegroundService_MembersInjector.injectLocationProvider(instance, providesLocationProvider.get());
        CoreForegroundService_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
        return instance;
    }

    // Sets Settings, the database and the location provider, all shared instances.
    private LogsStatusService injectLogsStatusService(LogsStatusService instance) {
        LogsStatusService_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        LogsStatusService_MembersInjector.injectMxDb(instance, provideMxDbProvider.get());
        LogsStatusService_MembersInjector.injectLocationProvider(instance, providesLocationProvider.get());
        return instance;
    }

    // The following targets have no injectable members.
    @Override
    public void inject(LogsProvider provider) {
    }

    // Like the other methods in this group, the call returns without changing the passed object.
    @Override
    public void inject(JobsPagerAdapter adapter) {
    }

    @Override
    public void inject(RunDetailsViewModel model) {
    }

    @Override
    public void inject(MapRunDetailsViewModel model) {
    }

    @Override
    public void inject(BaseRunsViewModel model) {
    }

    @Override
    public void inject(NonValidStatusMapper mapper) {
    }

    // Seeded with one SettingsFragment and then built. Building without a seed throws
    // IllegalStateException with the message
    // "com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment must be set".
    private final class SettingsFragmentSubcomponentBuilder
            extends ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SettingsFragmentSubcomponent.Builder {
        private SettingsFragment seedInstance;

        @Override
        public ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SettingsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
            }
            return new SettingsFragmentSubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for a null fragment, so a null
         * seed never reaches build().
         */
        @Override
        public void seedInstance(SettingsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Keeps no state of its own. Injection reads the outer component's providers at the moment
    // inject is called, so a fragment injected later gets the same shared instances.
    private final class SettingsFragmentSubcomponentImpl
            implements ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        }

        /**
         * The BaseFragment member is set before the SettingsFragment one, so the base class field
         * is already filled when the subclass member is assigned.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            SettingsFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
            return instance;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }
    }

    // Same seed-then-build contract; the message on a missing seed names the ScanFragment class
    // from the orderitems.scan package.
    private final class ScanFragmentSubcomponentBuilder
            extends ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFragmentSubcomponent.Builder {
        private ScanFragment seedInstance;

        @Override
        public ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ScanFragment.class.getCanonicalName() + " must be set");
            }
            return new ScanFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ScanFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // ScanFragment receives only the shared view-model factory; its view model comes from the map
    // entry for ScanViewModel.
    private final class ScanFragmentSubcomponentImpl
            implements ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFragmentSubcomponent {
        private ScanFragmentSubcomponentImpl(ScanFragmentSubcomponentBuilder builder) {
        }

        private ScanFragment injectScanFragment(ScanFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ScanFragment fragment) {
            injectScanFragment(fragment);
        }
    }

    // Builds the subcomponent for ScanFieldFragment once a non-null seed is set.
    private final class ScanFieldFragmentSubcomponentBuilder
            extends ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFieldFragmentSubcomponent.Builder {
        private ScanFieldFragment seedInstance;

        @Override
        public ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFieldFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ScanFieldFragment.class.getCanonicalName() + " must be set");
            }
            return new ScanFieldFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ScanFieldFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Sets only the view-model factory, which resolves ScanFieldViewModel through the shared map.
    private final class ScanFieldFragmentSubcomponentImpl
            implements ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFieldFragmentSubcomponent {
        private ScanFieldFragmentSubcomponentImpl(ScanFieldFragmentSubcomponentBuilder builder) {
        }

        private ScanFieldFragment injectScanFieldFragment(ScanFieldFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ScanFieldFragment fragment) {
            injectScanFieldFragment(fragment);
        }
    }

    // Builder for the OSM map fragment; a missing seed throws IllegalStateException naming
    // OsmMapFragment.
    private final class OsmMapFragmentSubcomponentBuilder
            extends ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OsmMapFragmentSubcomponent.Builder {
        private OsmMapFragment seedInstance;

        @Override
        public ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OsmMapFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OsmMapFragment.class.getCanonicalName() + " must be set");
            }
            return new OsmMapFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OsmMapFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Like the Google map variant, this sets only the view-model factory.
    private final class OsmMapFragmentSubcomponentImpl
            implements ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OsmMapFragmentSubcomponent {
        private OsmMapFragmentSubcomponentImpl(OsmMapFragmentSubcomponentBuilder builder) {
        }

        private OsmMapFragment injectOsmMapFragment(OsmMapFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(OsmMapFragment fragment) {
            injectOsmMapFragment(fragment);
        }
    }

    // Builder for the Google map fragment, following the same seed-then-build contract.
    private final class GoogleMapFragmentSubcomponentBuilder
            extends ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.Builder {
        private GoogleMapFragment seedInstance;

        @Override
        public ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GoogleMapFragment.class.getCanonicalName() + " must be set");
            }
            return new GoogleMapFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GoogleMapFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // The Google map fragment gets its view model through the shared factory.
    private final class GoogleMapFragmentSubcomponentImpl
            implements ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent {
        private GoogleMapFragmentSubcomponentImpl(GoogleMapFragmentSubcomponentBuilder builder) {
        }

        private GoogleMapFragment injectGoogleMapFragment(GoogleMapFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(GoogleMapFragment fragment) {
            injectGoogleMapFragment(fragment);
        }
    }

    // Builder whose missing-seed message names OrderItemInformationFragment.
    private final class OrderItemInformationFragmentSubcomponentBuilder
            extends ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemInformationFragmentSubcomponent.Builder {
        private OrderItemInformationFragment seedInstance;

        @Override
        public ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemInformationFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OrderItemInformationFragment.class.getCanonicalName() + " must be set");
            }
            return new OrderItemInformationFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderItemInformationFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class OrderItemInformationFragmentSubcomponentImpl
            implements ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemInformationFragmentSubcomponent {
        private OrderItemInformationFragmentSubcomponentImpl(OrderItemInformationFragmentSubcomponentBuilder builder) {
        }

        /**
         * Adds the shared DialogBuilder after the view-model factory.
         */
        private OrderItemInformationFragment injectOrderItemInformationFragment(OrderItemInformationFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            OrderItemInformationFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
            return instance;
        }

        @Override
        public void inject(OrderItemInformationFragment fragment) {
            injectOrderItemInformationFragment(fragment);
        }
    }

    // Builder for DescriptionOrderItemFragment with the same null checks as the others.
    private final class DescriptionOrderItemFragmentSubcomponentBuilder
            extends ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent.Builder {
        private DescriptionOrderItemFragment seedInstance;

        @Override
        public ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DescriptionOrderItemFragment.class.getCanonicalName() + " must be set");
            }
            return new DescriptionOrderItemFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DescriptionOrderItemFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class DescriptionOrderItemFragmentSubcomponentImpl
            implements ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent {
        private DescriptionOrderItemFragmentSubcomponentImpl(DescriptionOrderItemFragmentSubcomponentBuilder builder) {
        }

        /**
         * Sets only the view-model factory for this fragment.
         */
        private DescriptionOrderItemFragment injectDescriptionOrderItemFragment(DescriptionOrderItemFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DescriptionOrderItemFragment fragment) {
            injectDescriptionOrderItemFragment(fragment);
        }
    }

    // The builder type comes from ViewModule_ContributeItemFailsReasonsFragment while the fragment
    // class is ItemFailReasonFragment; the missing-seed message uses the fragment's name.
    private final class ItemFailReasonFragmentSubcomponentBuilder
            extends ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent.Builder {
        private ItemFailReasonFragment seedInstance;

        @Override
        public ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ItemFailReasonFragment.class.getCanonicalName() + " must be set");
            }
            return new ItemFailReasonFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ItemFailReasonFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class ItemFailReasonFragmentSubcomponentImpl
            implements ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent {
        private ItemFailReasonFragmentSubcomponentImpl(ItemFailReasonFragmentSubcomponentBuilder builder) {
        }

        /**
         * Only the view-model factory is set; ItemFailReasonViewModel is among the map's entries.
         */
        private ItemFailReasonFragment injectItemFailReasonFragment(ItemFailReasonFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ItemFailReasonFragment fragment) {
            injectItemFailReasonFragment(fragment);
        }
    }

  // Builder for the attachment dialog; it rejects a null seed and refuses to build without one.
  private final class AttachmentDialogFragmentSubcomponentBuilder
      extends ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.Builder {
    private AttachmentDialogFragment seedInstance;

    @Override
    public ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AttachmentDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AttachmentDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttachmentDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for AttachmentsFragment; its subcomponent sets the view-model factory.
  private final class AttachmentsFragmentSubcomponentBuilder
      extends ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.Builder {
    private AttachmentsFragment seedInstance;

    @Override
    public ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AttachmentsFragment.class.getCanonicalName() + " must be set");
      }
      return new AttachmentsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttachmentsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for ConfirmationFragment; the built subcomponent sets three members.
  private final class ConfirmationFragmentSubcomponentBuilder
      extends ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.Builder {
    private ConfirmationFragment seedInstance;

    @Override
    public ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmationFragment.class.getCanonicalName() + " must be set");
      }
      return new ConfirmationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for DeliveryFragment; the built subcomponent sets four members.
  private final class DeliveryFragmentSubcomponentBuilder
      extends ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.Builder {
    private DeliveryFragment seedInstance;

    @Override
    public ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeliveryFragment.class.getCanonicalName() + " must be set");
      }
      return new DeliveryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for HistoryRunsFragment under the same seed-then-build rule.
  private final class HistoryRunsFragmentSubcomponentBuilder
      extends ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent.Builder {
    private HistoryRunsFragment seedInstance;

    @Override
    public ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryRunsFragment.class.getCanonicalName() + " must be set");
      }
      return new HistoryRunsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryRunsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for InputDialog; it still requires a seed even though the subcomponent it builds sets
  // nothing.
  private final class InputDialogSubcomponentBuilder
      extends ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder {
    private InputDialog seedInstance;

    @Override
    public ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InputDialog.class.getCanonicalName() + " must be set");
      }
      return new InputDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InputDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for InstructionsFragment, with the usual missing-seed message.
  private final class InstructionsFragmentSubcomponentBuilder
      extends ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.Builder {
    private InstructionsFragment seedInstance;

    @Override
    public ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InstructionsFragment.class.getCanonicalName() + " must be set");
      }
      return new InstructionsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstructionsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for NewOrderItemFragment.
  private final class NewOrderItemFragmentSubcomponentBuilder
      extends ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent.Builder {
    private NewOrderItemFragment seedInstance;

    @Override
    public ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewOrderItemFragment.class.getCanonicalName() + " must be set");
      }
      return new NewOrderItemFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewOrderItemFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for OrderFailReasonFragment.
  private final class OrderFailReasonFragmentSubcomponentBuilder
      extends ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent.Builder {
    private OrderFailReasonFragment seedInstance;

    @Override
    public ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderFailReasonFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderFailReasonFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderFailReasonFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for OrderItemsFragment.
  private final class OrderItemsFragmentSubcomponentBuilder
      extends ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent.Builder {
    private OrderItemsFragment seedInstance;

    @Override
    public ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderItemsFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderItemsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderItemsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for SuccessfulCancellationFragment; build throws IllegalStateException naming that
  // class if no seed was given.
  private final class SuccessfulCancellationFragmentSubcomponentBuilder
      extends ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease
              .SuccessfulCancellationFragmentSubcomponent
              .Builder {
    private SuccessfulCancellationFragment seedInstance;

    @Override
    public ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SuccessfulCancellationFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SuccessfulCancellationFragment.class.getCanonicalName() + " must be set");
      }
      return new SuccessfulCancellationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SuccessfulCancellationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // The inject method leaves the dialog's fields untouched: no view-model factory or other member
  // is set for AttachmentDialogFragment.
  private final class AttachmentDialogFragmentSubcomponentImpl
      implements ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent {
    private AttachmentDialogFragmentSubcomponentImpl(
        AttachmentDialogFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(AttachmentDialogFragment fragment) {

    }
  }

  // Sets only the view-model factory, which resolves AttachmentsViewModel from the map.
  private final class AttachmentsFragmentSubcomponentImpl
      implements ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent {
    private AttachmentsFragmentSubcomponentImpl(AttachmentsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(AttachmentsFragment fragment) {
      injectAttachmentsFragment(fragment);
    }

    private AttachmentsFragment injectAttachmentsFragment(AttachmentsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ConfirmationFragmentSubcomponentImpl
      implements ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent {
    private ConfirmationFragmentSubcomponentImpl(
        ConfirmationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ConfirmationFragment fragment) {
      injectConfirmationFragment(fragment);
    }

    /**
     * Sets the view-model factory, the shared DialogBuilder and the shared PhotoUtils, which is
     * the same object ConfirmationViewModel and SenderService hold.
     */
    private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
      BaseFragment_MembersInjector
              .injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      ConfirmationFragment_MembersInjector
              .injectDialogBuilder(instance, dialogBuilderProvider.get());
      ConfirmationFragment_MembersInjector
              .injectPhotoUtils(instance, photoUtilsProvider.get());

      return instance;
    }
  }

  private final class DeliveryFragmentSubcomponentImpl
      implements ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent {
    private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(DeliveryFragment fragment) {
      injectDeliveryFragment(fragment);
    }

    /**
     * Four members in order: view-model factory, dialog builder, image utils and resource
     * provider, all shared instances.
     */
    private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      DeliveryFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      DeliveryFragment_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
      DeliveryFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());

      return instance;
    }
  }

  private final class HistoryRunsFragmentSubcomponentImpl
      implements ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent {
    private HistoryRunsFragmentSubcomponentImpl(HistoryRunsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(HistoryRunsFragment fragment) {
      injectHistoryRunsFragment(fragment);
    }

    /**
     * Only the view-model factory; the tab subject reaches this screen through
     * HistoryRunsViewModel.
     */
    private HistoryRunsFragment injectHistoryRunsFragment(HistoryRunsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Its inject method sets no members on the InputDialog passed in.
  private final class InputDialogSubcomponentImpl
      implements ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent {
    private InputDialogSubcomponentImpl(InputDialogSubcomponentBuilder builder) {


    }

    @Override
    public void inject(InputDialog dialog) {

    }
  }

  private final class InstructionsFragmentSubcomponentImpl
      implements ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent {
    private InstructionsFragmentSubcomponentImpl(
        InstructionsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(InstructionsFragment fragment) {
      injectInstructionsFragment(fragment);
    }

    /**
     * Only the view-model factory is set for InstructionsFragment.
     */
    private InstructionsFragment injectInstructionsFragment(InstructionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewOrderItemFragmentSubcomponentImpl
      implements ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent {
    private NewOrderItemFragmentSubcomponentImpl(
        NewOrderItemFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(NewOrderItemFragment fragment) {
      injectNewOrderItemFragment(fragment);
    }

    /**
     * Adds the dialog builder and localization utils after the view-model factory.
     */
    private NewOrderItemFragment injectNewOrderItemFragment(NewOrderItemFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      NewOrderItemFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      NewOrderItemFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      return instance;
    }
  }

  private final class OrderFailReasonFragmentSubcomponentImpl
      implements ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent {
    private OrderFailReasonFragmentSubcomponentImpl(
        OrderFailReasonFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(OrderFailReasonFragment fragment) {
      injectOrderFailReasonFragment(fragment);
    }

    /**
     * OrderFailReasonFragment receives only the view-model factory.
     */
    private OrderFailReasonFragment injectOrderFailReasonFragment(
        OrderFailReasonFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OrderItemsFragmentSubcomponentImpl
      implements ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent {
    private OrderItemsFragmentSubcomponentImpl(OrderItemsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(OrderItemsFragment fragment) {
      injectOrderItemsFragment(fragment);
    }

    /**
     * Sets four members: the view-model factory, dialog builder, localization utils and the shared
     * Settings.
     */
    private OrderItemsFragment injectOrderItemsFragment(OrderItemsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      OrderItemsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      OrderItemsFragment_MembersInjector
              .injectLocalizationUtils(instance, localizationUtilsProvider.get());
      OrderItemsFragment_MembersInjector
              .injectSettings(instance, provideSettingsProvider.get());

      return instance;
    }
  }

  private final class SuccessfulCancellationFragmentSubcomponentImpl
      implements ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SuccessfulCancellationFragmentSubcomponent {
    private SuccessfulCancellationFragmentSubcomponentImpl(
        SuccessfulCancellationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SuccessfulCancellationFragment fragment) {
      injectSuccessfulCancellationFragment(fragment);
    }

    /**
     * Only the view-model factory is set.
     */
    private SuccessfulCancellationFragment injectSuccessfulCancellationFragment(
        SuccessfulCancellationFragment instance) {
      BaseFragment_MembersInjector
              .injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RunListScreenFragmentSubcomponentImpl implements ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunListScreenFragmentSubcomponent {
    private RunListScreenFragmentSubcomponentImpl(RunListScreenFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RunListScreenFragment fragment) {
      injectRunListScreenFragment(fragment);
    }

    /**
     * Sets five members. The JobsProvider passed here is the same instance the fragment's view
     * model and WebSocketService use.
     */
    private RunListScreenFragment injectRunListScreenFragment(RunListScreenFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      RunListScreenFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      RunListScreenFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      RunListScreenFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
      RunListScreenFragment_MembersInjector.injectJobsProvider(instance, jobsProvider.get());
      return instance;
    }
  }

  // Builder for RunListScreenFragment; a null fragment is rejected at seed time, a missing one at
  // build time.
  private final class RunListScreenFragmentSubcomponentBuilder extends ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunListScreenFragmentSubcomponent.Builder {
    private RunListScreenFragment seedInstance;

    @Override
    public ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunListScreenFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RunListScreenFragment.class.getCanonicalName() + " must be set");
      }
      return new RunListScreenFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RunListScreenFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class OrderVisibilityDialogFragmentSubcomponentImpl implements ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent {
    private OrderVisibilityDialogFragmentSubcomponentImpl(OrderVisibilityDialogFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(OrderVisibilityDialogFragment fragment) {
      injectOrderVisibilityDialogFragment(fragment);
    }

    /**
     * Uses OrderVisibilityDialogFragment's own injector for the view-model factory instead of the
     * BaseFragment injector used by most fragments here.
     */
    private OrderVisibilityDialogFragment injectOrderVisibilityDialogFragment(OrderVisibilityDialogFragment instance) {
      OrderVisibilityDialogFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the order visibility dialog under the same seed-then-build rule.
  private final class OrderVisibilityDialogFragmentSubcomponentBuilder extends ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent.Builder {
    private OrderVisibilityDialogFragment seedInstance;

    @Override
    public ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderVisibilityDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderVisibilityDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderVisibilityDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class OrderListFragmentSubcomponentImpl implements ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent {
    private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
     * Only the view-model factory; OrderListViewModel supplies the rest through its factory
     * inputs.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for OrderListFragment.
  private final class OrderListFragmentSubcomponentBuilder extends ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent.Builder {
    private OrderListFragment seedInstance;

    @Override
    public ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MapRunDetailsFragmentSubcomponentImpl implements ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent {
    private MapRunDetailsFragmentSubcomponentImpl(MapRunDetailsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MapRunDetailsFragment fragment) {
      injectMapRunDetailsFragment(fragment);
    }

    /**
     * Only the view-model factory is set for MapRunDetailsFragment.
     */
    private MapRunDetailsFragment injectMapRunDetailsFragment(MapRunDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for MapRunDetailsFragment.
  private final class MapRunDetailsFragmentSubcomponentBuilder extends ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent.Builder {
    private MapRunDetailsFragment seedInstance;

    @Override
    public ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MapRunDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new MapRunDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapRunDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class CurrentRunsFragmentSubcomponentImpl implements ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent {
    private CurrentRunsFragmentSubcomponentImpl(CurrentRunsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(CurrentRunsFragment fragment) {
      injectCurrentRunsFragment(fragment);
    }

    /**
     * Only the view-model factory is set for CurrentRunsFragment.
     */
    private CurrentRunsFragment injectCurrentRunsFragment(CurrentRunsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for CurrentRunsFragment.
  private final class CurrentRunsFragmentSubcomponentBuilder extends ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent.Builder {
    private CurrentRunsFragment seedInstance;

    @Override
    public ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CurrentRunsFragment.class.getCanonicalName() + " must be set");
      }
      return new CurrentRunsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CurrentRunsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class SearchFragmentSubcomponentImpl implements ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Adds localization utils after the view-model factory.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      SearchFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      return instance;
    }
  }

  // Builder for SearchFragment.
  private final class SearchFragmentSubcomponentBuilder extends ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SearchFragmentSubcomponent.Builder {
    private SearchFragment seedInstance;

    @Override
    public ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class OrderDetailsFragmentSubcomponentImpl implements ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent {
    private OrderDetailsFragmentSubcomponentImpl(OrderDetailsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(OrderDetailsFragment fragment) {
      injectOrderDetailsFragment(fragment);
    }

    /**
     * Sets the view-model factory, then the three members shared by detail fragments: device
     * utils, dialog builder and NavigatorManager.
     */
    private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      BaseDetailsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      BaseDetailsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      BaseDetailsFragment_MembersInjector.injectNavigatorManager(instance, navigatorManagerProvider.get());
      return instance;
    }
  }

  // Builder for OrderDetailsFragment.
  private final class OrderDetailsFragmentSubcomponentBuilder extends ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent.Builder {
    private OrderDetailsFragment seedInstance;

    @Override
    public ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class GroupOrderDetailsFragmentSubcomponentImpl implements ViewModule_ContributeGroupOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GroupOrderDetailsFragmentSubcomponent {
    private GroupOrderDetailsFragmentSubcomponentImpl(GroupOrderDetailsFragmentSubcomponentBuilder builder) {

    }

    /**
     * Creates a new OrdersAdapter for each injection from four shared objects, so two group
     * details fragments never share one adapter.
     */
    private OrdersAdapter getOrdersAdapter() {
      return new OrdersAdapter(dateFormatUtilsProvider.get(), navigationUtilsProvider.get(), formatUtilsProvider.get(), provideSettingsProvider.get());
    }

    @Override
    public void inject(GroupOrderDetailsFragment fragment) {
      injectGroupOrderDetailsFragment(fragment);
    }

    /**
     * Sets the same detail-fragment members as OrderDetailsFragment and then an adapter made just
     * for this instance.
     */
    private GroupOrderDetailsFragment injectGroupOrderDetailsFragment(GroupOrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      BaseDetailsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      BaseDetailsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      BaseDetailsFragment_MembersInjector.injectNavigatorManager(instance, navigatorManagerProvider.get());
      GroupOrderDetailsFragment_MembersInjector.injectOrdersAdapter(instance, getOrdersAdapter());
      return instance;
    }
  }

  // Builder for GroupOrderDetailsFragment.
  private final class GroupOrderDetailsFragmentSubcomponentBuilder extends ViewModule_ContributeGroupOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GroupOrderDetailsFragmentSubcomponent.Builder {
    private GroupOrderDetailsFragment seedInstance;

    @Override
    public ViewModule_ContributeGroupOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GroupOrderDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GroupOrderDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new GroupOrderDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupOrderDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class SignatureFragmentSubcomponentImpl implements ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SignatureFragmentSubcomponent {
    private SignatureFragmentSubcomponentImpl(SignatureFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(SignatureFragment fragment) {
      injectSignatureFragment(fragment);
    }

    /**
     * Adds the resource provider and image utils; the image utils are the same instance
     * DeliveryFragment receives.
     */
    private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      SignatureFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
      SignatureFragment_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
      return instance;
    }
  }

  // Builder for SignatureFragment.
  private final class SignatureFragmentSubcomponentBuilder extends ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SignatureFragmentSubcomponent.Builder {
    private SignatureFragment seedInstance;

    @Override
    public ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SignatureFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignatureFragment.class.getCanonicalName() + " must be set");
      }
      return new SignatureFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignatureFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class RunDetailsFragmentSubcomponentImpl implements ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent {
    private RunDetailsFragmentSubcomponentImpl(RunDetailsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RunDetailsFragment instance) {
      injectRunDetailsFragment(instance);
    }

    /**
     * Five members in order: view-model factory, resource provider, dialog builder, device utils
     * and the shared JobsProvider.
     */
    private RunDetailsFragment injectRunDetailsFragment(RunDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      RunDetailsFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
      RunDetailsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      RunDetailsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      RunDetailsFragment_MembersInjector.injectJobsProvider(instance, jobsProvider.get());
      return instance;
    }
  }

  // Builder for RunDetailsFragment; build throws IllegalStateException naming that class if no
  // seed was given.
  private final class RunDetailsFragmentSubcomponentBuilder
      extends ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent.Builder {
    private RunDetailsFragment seedInstance;

    @Override
    public ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RunDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new RunDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RunDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MenuFragmentSubcomponentImpl implements ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent {
    private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MenuFragment instance) {
      injectMenuFragment(instance);
    }

    /**
     * Only localization utils is set besides the view-model factory.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      MenuFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      return instance;
    }
  }

  // Builder for MenuFragment.
  private final class MenuFragmentSubcomponentBuilder
      extends ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent.Builder {
    private MenuFragment seedInstance;

    @Override
    public ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MenuFragment.class.getCanonicalName() + " must be set");
      }
      return new MenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenuFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginScreenFragmentSubcomponentImpl implements ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent {
    private LoginScreenFragmentSubcomponentImpl(LoginScreenFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(LoginScreenFragment instance) {
      injectLoginScreenFragment(instance);
    }

    /**
     * Sets six members, including the UpdateChecker, which no other injection here receives.
     */
    private LoginScreenFragment injectLoginScreenFragment(LoginScreenFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      LoginScreenFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      LoginScreenFragment_MembersInjector.injectUpdateChecker(instance, updateCheckerProvider.get());
      LoginScreenFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      LoginScreenFragment_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
      LoginScreenFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
      return instance;
    }
  }

  // Builder for LoginScreenFragment, whose builder type comes from
  // ViewModule_ContributeLoginActivity.
  private final class LoginScreenFragmentSubcomponentBuilder
      extends ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.Builder {
    private LoginScreenFragment seedInstance;

    @Override
    public ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginScreenFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginScreenFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginScreenFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AccountScreenFragmentSubcomponentImpl implements ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent {
    private AccountScreenFragmentSubcomponentImpl(AccountScreenFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AccountScreenFragment instance) {
      injectAccountScreenFragment(instance);
    }

    /**
     * Sets the view-model factory and the shared dialog builder.
     */
    private AccountScreenFragment injectAccountScreenFragment(AccountScreenFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      AccountScreenFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      return instance;
    }
  }

  // Builder for AccountScreenFragment, whose builder type comes from
  // ViewModule_ContributeAccountActivity.
  private final class AccountScreenFragmentSubcomponentBuilder
      extends ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder {
    private AccountScreenFragment seedInstance;

    @Override
    public ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AccountScreenFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountScreenFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountScreenFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Seeded by the activity dispatcher with a MainActivity, then built; a missing seed throws
  // IllegalStateException naming MainActivity.
  private final class MainActivitySubcomponentBuilder
      extends ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills MainActivity with the BaseActivity members plus its own. It gives the activity a
  // fragment dispatcher over the component's fragment builder providers, so fragments hosted in it
  // can be injected.
  private final class MainActivitySubcomponentImpl implements ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent {
    // Maps each fragment class hosted by the main activity to the builder provider of its subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size 32 matches the 32 put calls and only sizes the builder. A class put
      // twice would make build() throw IllegalArgumentException. The map is rebuilt every time a
      // dispatcher is created.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(32)
          .put(AccountScreenFragment.class, (Provider) accountScreenFragmentSubcomponentBuilderProvider)
          .put(LoginScreenFragment.class, (Provider) loginScreenFragmentSubcomponentBuilderProvider)
          .put(MenuFragment.class, (Provider) menuFragmentSubcomponentBuilderProvider)
          .put(RunDetailsFragment.class, (Provider) runDetailsFragmentSubcomponentBuilderProvider)
          .put(RunListScreenFragment.class, (Provider) runListScreenFragmentSubcomponentBuilderProvider)
          .put(MapRunDetailsFragment.class, (Provider) mapRunDetailsFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentSubcomponentBuilderProvider)
          .put(OrderVisibilityDialogFragment.class, (Provider) orderVisibilityDialogFragmentSubcomponentBuilderProvider)
          .put(OrderDetailsFragment.class, (Provider) orderDetailsFragmentSubcomponentBuilderProvider)
          .put(GroupOrderDetailsFragment.class, (Provider) groupOrderDetailsFragmentSubcomponentBuilderProvider)
          .put(SignatureFragment.class, (Provider) signatureFragmentSubcomponentBuilderProvider)
          .put(CurrentRunsFragment.class, (Provider) currentRunsFragmentSubcomponentBuilderProvider)
          .put(HistoryRunsFragment.class, (Provider) historyRunsFragmentSubcomponentBuilderProvider)
          .put(InstructionsFragment.class, (Provider) instructionsFragmentSubcomponentBuilderProvider)
          .put(InputDialog.class, (Provider) inputDialogSubcomponentBuilderProvider)
          .put(AttachmentDialogFragment.class, (Provider) attachmentDialogFragmentSubcomponentBuilderProvider)
          .put(OrderFailReasonFragment.class, (Provider) orderFailReasonFragmentSubcomponentBuilderProvider)
          .put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentBuilderProvider)
          .put(SuccessfulCancellationFragment.class, (Provider) successfulCancellationFragmentSubcomponentBuilderProvider)
          .put(DeliveryFragment.class, (Provider) deliveryFragmentSubcomponentBuilderProvider)
          .put(AttachmentsFragment.class, (Provider) attachmentsFragmentSubcomponentBuilderProvider)
          .put(OrderItemsFragment.class, (Provider) orderItemsFragmentSubcomponentBuilderProvider)
          .put(NewOrderItemFragment.class, (Provider) newOrderItemFragmentSubcomponentBuilderProvider)
          .put(DescriptionOrderItemFragment.class, (Provider) descriptionOrderItemFragmentSubcomponentBuilderProvider)
          .put(OrderItemInformationFragment.class, (Provider) orderItemInformationFragmentSubcomponentBuilderProvider)
          .put(ItemFailReasonFragment.class, (Provider) itemFailReasonFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(ScanFragment.class, (Provider) scanFragmentSubcomponentBuilderProvider)
          .put(ScanFieldFragment.class, (Provider) scanFieldFragmentSubcomponentBuilderProvider)
          .put(OsmMapFragment.class, (Provider) osmMapFragmentSubcomponentBuilderProvider)
          .put(GoogleMapFragment.class, (Provider) googleMapFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Creates a new fragment dispatcher over a freshly built map for each MainActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * BaseActivity members are set first, then MainActivity's own. The dialog builder is assigned
     * through both injectors, and both fields receive the same shared instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
      BaseActivity_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      MainActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      MainActivity_MembersInjector.injectBackPressSubject(instance, provideBackPressSubjectProvider.get());
      return instance;
    }
  }

    // Handles a BaseActivity injected through the application's activity map. It sets the same
    // five base members as MainActivity's injection, without the MainActivity-only ones.
    private final class BaseActivitySubcomponentImpl
            implements ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent {

        private BaseActivitySubcomponentImpl(BaseActivitySubcomponentBuilder builder) {
        }

        /**
         * The raw builder is cast to the typed map, and the values are the outer builder
         * providers. The map holds the same 32 fragment classes as MainActivity's map, so a
         * fragment class added to one map has to be added to the other for both hosts to inject
         * it.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return (Map) ImmutableMap.builderWithExpectedSize(32)
                    .put(AccountScreenFragment.class,
                    DaggerAppComponent.this.accountScreenFragmentSubcomponentBuilderProvider)
                    .put(LoginScreenFragment.class,
                    DaggerAppComponent.this.loginScreenFragmentSubcomponentBuilderProvider)
                    .put(MenuFragment.class, DaggerAppComponent.this.menuFragmentSubcomponentBuilderProvider)
                    .put(RunDetailsFragment.class,
                    DaggerAppComponent.this.runDetailsFragmentSubcomponentBuilderProvider)
                    .put(RunListScreenFragment.class,
                    DaggerAppComponent.this.runListScreenFragmentSubcomponentBuilderProvider)
                    .put(MapRunDetailsFragment.class,
                    DaggerAppComponent.this.mapRunDetailsFragmentSubcomponentBuilderProvider)
                    .put(SearchFragment.class, DaggerAppComponent.this.searchFragmentSubcomponentBuilderProvider)
                    .put(OrderListFragment.class, DaggerAppComponent.this.orderListFragmentSubcomponentBuilderProvider)
                    .put(OrderVisibilityDialogFragment.class,
                    DaggerAppComponent.this.orderVisibilityDialogFragmentSubcomponentBuilderProvider)
                    .put(OrderDetailsFragment.class,
                    DaggerAppComponent.this.orderDetailsFragmentSubcomponentBuilderProvider)
                    .put(GroupOrderDetailsFragment.class,
                    DaggerAppComponent.this.groupOrderDetailsFragmentSubcomponentBuilderProvider)
                    .put(SignatureFragment.class, DaggerAppComponent.this.signatureFragmentSubcomponentBuilderProvider)
                    .put(CurrentRunsFragment.class,
                    DaggerAppComponent.this.currentRunsFragmentSubcomponentBuilderProvider)
                    .put(HistoryRunsFragment.class,
                    DaggerAppComponent.this.historyRunsFragmentSubcomponentBuilderProvider)
                    .put(InstructionsFragment.class,
                    DaggerAppComponent.this.instructionsFragmentSubcomponentBuilderProvider)
                    .put(InputDialog.class, DaggerAppComponent.this.inputDialogSubcomponentBuilderProvider)
                    .put(AttachmentDialogFragment.class,
                    DaggerAppComponent.this.attachmentDialogFragmentSubcomponentBuilderProvider)
                    .put(OrderFailReasonFragment.class,
                    DaggerAppComponent.this.orderFailReasonFragmentSubcomponentBuilderProvider)
                    .put(ConfirmationFragment.class,
                    DaggerAppComponent.this.confirmationFragmentSubcomponentBuilderProvider)
                    .put(SuccessfulCancellationFragment.class,
                    DaggerAppComponent.this.successfulCancellationFragmentSubcomponentBuilderProvider)
                    .put(DeliveryFragment.class, DaggerAppComponent.this.deliveryFragmentSubcomponentBuilderProvider)
                    .put(AttachmentsFragment.class,
                    DaggerAppComponent.this.attachmentsFragmentSubcomponentBuilderProvider)
                    .put(OrderItemsFragment.class,
                    DaggerAppComponent.this.orderItemsFragmentSubcomponentBuilderProvider)
                    .put(NewOrderItemFragment.class,
                    DaggerAppComponent.this.newOrderItemFragmentSubcomponentBuilderProvider)
                    .put(DescriptionOrderItemFragment.class,
                    DaggerAppComponent.this.descriptionOrderItemFragmentSubcomponentBuilderProvider)
                    .put(OrderItemInformationFragment.class,
                    DaggerAppComponent.this.orderItemInformationFragmentSubcomponentBuilderProvider)
                    .put(ItemFailReasonFragment.class,
                    DaggerAppComponent.this.itemFailReasonFragmentSubcomponentBuilderProvider)
                    .put(SettingsFragment.class, DaggerAppComponent.this.settingsFragmentSubcomponentBuilderProvider)
                    .put(ScanFragment.class, DaggerAppComponent.this.scanFragmentSubcomponentBuilderProvider)
                    .put(ScanFieldFragment.class, DaggerAppComponent.this.scanFieldFragmentSubcomponentBuilderProvider)
                    .put(OsmMapFragment.class, DaggerAppComponent.this.osmMapFragmentSubcomponentBuilderProvider)
                    .put(GoogleMapFragment.class, DaggerAppComponent.this.googleMapFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new dispatcher over a new map for each BaseActivity injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        /**
         * The casts only restate the declared types of the shared objects; the values are the same
         * ones MainActivity receives for these five members.
         */
        private BaseActivity injectBaseActivity(BaseActivity activity) {
            BaseActivity_MembersInjector.injectSettings(activity,
                    (Settings) DaggerAppComponent.this.provideSettingsProvider.get());
            BaseActivity_MembersInjector.injectPermissionHelper(activity,
                    (PermissionHelper) DaggerAppComponent.this.permissionHelperProvider.get());
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerAppComponent.this.mxViewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogBuilder(activity,
                    (DialogBuilder) DaggerAppComponent.this.dialogBuilderProvider.get());
            return activity;
        }
    }

    // Builder for BaseActivity, following the same seed-then-build contract as the MainActivity
    // builder.
    private final class BaseActivitySubcomponentBuilder
            extends ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.Builder {
        private BaseActivity seedInstance;

        @Override
        public ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
            }
            return new BaseActivitySubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull rejects a null activity with NullPointerException before it
         * can be stored as the seed.
         */
        @Override
        public void seedInstance(BaseActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }
}
