package com.dalmerio.mc.client.android.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModel;
import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.connection.ConnectionManager;
import com.dalmerio.mc.client.android.connection.WebSocketRequestManager;
import com.dalmerio.mc.client.android.db.JobSaver;
import com.dalmerio.mc.client.android.db.OrderActionProcessor;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.http.LoginManager;
import com.dalmerio.mc.client.android.http.OrderPhotoHttpHelper;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.AccountSettingsProvider;
import com.dalmerio.mc.client.android.providers.GeoRouteProvider;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.repository.connection.ConnectionRepository;
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository;
import com.dalmerio.mc.client.android.service.ServiceHolder;
import com.dalmerio.mc.client.android.ui.ConnectionViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.BaseActivityViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.MainScreenViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapViewModel_Factory;
import com.dalmerio.mc.client.android.ui.map.marker.MapMarkerFactory_Factory;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapViewModel_Factory;
import com.dalmerio.mc.client.android.util.BackPressSubject;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.ImageUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.NonValidStatusMapper;
import com.dalmerio.mc.client.android.util.NotificationPlayer;
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils;
import com.dalmerio.mc.client.android.util.PermissionHelper;
import com.dalmerio.mc.client.android.util.PhotoUtils;
import com.dalmerio.mc.client.android.util.RunTabsSubject;
import com.dalmerio.mc.client.android.util.SearchTabsSubject;
import com.dalmerio.mc.client.android.util.ThemeHelper;
import com.dalmerio.mc.client.android.util.UrlUtils;
import com.dalmerio.mc.client.android.util.WebSocketMessagesUtils;
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager;
import com.dalmerio.mc.client.android.util.navigator.YaNaviStarter;
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker;
import com.dalmerio.mc.client.android.util.update.UpdateChecker;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountSettingsProvider> accountSettingsProvider;

  private AccountViewModel_Factory accountViewModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder>
      accountScreenFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.Builder>
      attachmentDialogFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.Builder>
      attachmentsFragmentSubcomponentBuilderProvider;

  private AttachmentsViewModel_Factory attachmentsViewModelProvider;

  private Provider<ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private BaseActivityViewModel_Factory baseActivityViewModelProvider;

  private Provider<ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.Builder>
      confirmationFragmentSubcomponentBuilderProvider;

  private ConfirmationViewModel_Factory confirmationViewModelProvider;

  private ConnectionViewModel_Factory connectionViewModelProvider;

  private Provider<ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent.Builder>
      currentRunsFragmentSubcomponentBuilderProvider;

  private CurrentRunsViewModel_Factory currentRunsViewModelProvider;

  private Provider<DateFormatUtils> dateFormatUtilsProvider;

  private Provider<ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.Builder>
      deliveryFragmentSubcomponentBuilderProvider;

  private DeliveryViewModel_Factory deliveryViewModelProvider;

  private Provider<ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent.Builder>
      descriptionOrderItemFragmentSubcomponentBuilderProvider;

  private Provider<DeviceUtils> deviceUtilsProvider;

  private Provider<DialogBuilder> dialogBuilderProvider;

  private Provider<FormatUtils> formatUtilsProvider;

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

  private Provider<ImageUtils> imageUtilsProvider;

  private Provider<ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder> inputDialogSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.Builder>
      instructionsFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent.Builder>
      itemFailReasonFragmentSubcomponentBuilderProvider;

  private ItemFailReasonViewModel_Factory itemFailReasonViewModelProvider;

  private Provider<JobSaver> jobSaverProvider;

  private Provider<JobsProvider> jobsProvider;

  private Provider<LocalizationUtils> localizationUtilsProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.Builder>
      loginScreenFragmentSubcomponentBuilderProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private Provider<ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private MainScreenViewModel_Factory mainScreenViewModelProvider;

  private MapMarkerFactory_Factory mapMarkerFactoryProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent.Builder>
      mapRunDetailsFragmentSubcomponentBuilderProvider;

  private MapRunDetailsViewModel_Factory mapRunDetailsViewModelProvider;

  private Provider<ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;

  private MenuViewModel_Factory menuViewModelProvider;

  private Provider<MxViewModelFactory> mxViewModelFactoryProvider;

  private Provider<NavigationUtils> navigationUtilsProvider;

  private Provider<NavigatorManager> navigatorManagerProvider;

  private Provider<NetworkConnectionRepository> networkConnectionRepositoryProvider;

  private Provider<ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent.Builder>
      newOrderItemFragmentSubcomponentBuilderProvider;

  private NewOrderItemViewModel_Factory newOrderItemViewModelProvider;

  private Provider<NotificationPlayer> notificationPlayerProvider;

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

  private Provider<PermissionHelper> permissionHelperProvider;

  private Provider<PhotoUtils> photoUtilsProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<BackPressSubject> provideBackPressSubjectProvider;

  private Provider<ConnectionRepository> provideConnectionRepositoryProvider;

  private Provider<ConsumptionUtils> provideConsumptionUtilsProvider;

  private Provider<FirebaseAnalyticsLog> provideFirebaseAnalyticsLogProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<MxDb> provideMxDbProvider;

  private Provider<NonValidStatusMapper> provideNonValidStatusMapperProvider;

  private Provider<PerformanceTracker> providePerformanceWatcherProvider;

  private Provider<RunTabsSubject> provideRunTabsSubjectProvider;

  private Provider<SearchTabsSubject> provideSearchTabsSubjectProvider;

  private Provider<Settings.SettingsBuilder> provideSettingsBuilderProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ThemeHelper> provideThemeHelperProvider;

  private Provider<ConnectionManager> providesConnectionManagerProvider;

  private Provider<ConnectivityManager> providesConnectivityManagerProvider;

  private Provider<LocationProvider> providesLocationProvider;

  private Provider<WebSocketMessagesUtils> providesWebSocketUtilsProvider;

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

  private Provider<UpdateChecker> updateCheckerProvider;

  private Provider<UrlUtils> urlUtilsProvider;

  private Provider<WebSocketRequestManager> webSocketRequestManagerProvider;

  private Provider<YaNaviStarter> yaNaviStarterProvider;
}
