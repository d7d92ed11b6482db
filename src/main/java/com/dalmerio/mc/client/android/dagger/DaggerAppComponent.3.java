package com.dalmerio.mc.client.android.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.dalmerio.mc.client.android.McAndroidApplication;
import com.dalmerio.mc.client.android.McAndroidApplication_MembersInjector;
import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.dagger.modules.AppModule;
import com.dalmerio.mc.client.android.dagger.modules.RepositoryModule;
import com.dalmerio.mc.client.android.dagger.modules.UtilsModule;
import com.dalmerio.mc.client.android.db.OrderActionProcessor;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.GeoRouteProvider;
import com.dalmerio.mc.client.android.providers.GeoRouteProvider_Factory;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.service.CoreForegroundService;
import com.dalmerio.mc.client.android.service.LogsStatusService;
import com.dalmerio.mc.client.android.service.SenderService;
import com.dalmerio.mc.client.android.service.websocket.WebSocketService;
import com.dalmerio.mc.client.android.service.websocket.WebSocketService_MembersInjector;
import com.dalmerio.mc.client.android.ui.ConnectionViewModel;
import com.dalmerio.mc.client.android.ui.ConnectionViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.BaseActivityViewModel;
import com.dalmerio.mc.client.android.ui.activity.BaseActivityViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.MainScreenViewModel;
import com.dalmerio.mc.client.android.ui.activity.MainScreenViewModel_Factory;
import com.dalmerio.mc.client.android.ui.adapter.JobsListSection;
import com.dalmerio.mc.client.android.ui.adapter.JobsListSection_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder_Factory;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountViewModel;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationViewModel;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonViewModel;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureViewModel;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginViewModel;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityViewModel;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuViewModel;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationViewModel;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenViewModel;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListViewModel;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchViewModel;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapViewModel;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapViewModel_Factory;
import com.dalmerio.mc.client.android.ui.map.marker.MapMarkerFactory_Factory;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapViewModel;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapViewModel_Factory;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.ImageUtils;
import com.dalmerio.mc.client.android.util.ImageUtils_Factory;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.NotificationPlayer;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager_Factory;
import com.dalmerio.mc.client.android.util.navigator.YaNaviStarter;
import com.dalmerio.mc.client.android.util.navigator.YaNaviStarter_Factory;
import com.dalmerio.mc.client.android.util.update.UpdateChecker;
import com.dalmerio.mc.client.android.util.update.UpdateChecker_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<FirebaseAnalyticsLog> provideFirebaseAnalyticsLogProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<MxDb> provideMxDbProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<Settings.SettingsBuilder> provideSettingsBuilderProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<LocalizationUtils> localizationUtilsProvider;

  private Provider<DialogBuilder> dialogBuilderProvider;

  private Provider<UpdateChecker> updateCheckerProvider;

  private Provider<OrderActionProcessor> orderActionProcessorProvider;

  private Provider<NotificationPlayer> notificationPlayerProvider;

  private Provider<GeoRouteProvider> geoRouteProvider;

  private Provider<YaNaviStarter> yaNaviStarterProvider;

  private Provider<NavigatorManager> navigatorManagerProvider;

  private Provider<ImageUtils> imageUtilsProvider;

  private Provider<DateFormatUtils> dateFormatUtilsProvider;

  private MapMarkerFactory_Factory mapMarkerFactoryProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private MenuViewModel_Factory menuViewModelProvider;

  private RunDetailsViewModel_Factory runDetailsViewModelProvider;

  private RunListScreenViewModel_Factory runListScreenViewModelProvider;

  private OrderListViewModel_Factory orderListViewModelProvider;

  private SearchViewModel_Factory searchViewModelProvider;

  private BaseActivityViewModel_Factory baseActivityViewModelProvider;

  private OrderDetailsViewModel_Factory orderDetailsViewModelProvider;

  private MapRunDetailsViewModel_Factory mapRunDetailsViewModelProvider;

  private SignatureViewModel_Factory signatureViewModelProvider;

  private OrderVisibilityViewModel_Factory orderVisibilityViewModelProvider;

  private GroupOrderDetailsViewModel_Factory groupOrderDetailsViewModelProvider;

  private HistoryRunsViewModel_Factory historyRunsViewModelProvider;

  private CurrentRunsViewModel_Factory currentRunsViewModelProvider;

  private OrderFailReasonViewModel_Factory orderFailReasonViewModelProvider;

  private ConfirmationViewModel_Factory confirmationViewModelProvider;

  private AccountViewModel_Factory accountViewModelProvider;

  private ConnectionViewModel_Factory connectionViewModelProvider;

  private DeliveryViewModel_Factory deliveryViewModelProvider;

  private MainScreenViewModel_Factory mainScreenViewModelProvider;

  private AttachmentsViewModel_Factory attachmentsViewModelProvider;

  private ScanViewModel_Factory scanViewModelProvider;

  private ScanFieldViewModel_Factory scanFieldViewModelProvider;

  private OsmMapViewModel_Factory osmMapViewModelProvider;

  private GoogleMapViewModel_Factory googleMapViewModelProvider;

  private Provider<RoutesRepository> routesRepositoryProvider;

  private OrderItemsViewModel_Factory orderItemsViewModelProvider;

  private NewOrderItemViewModel_Factory newOrderItemViewModelProvider;

  private OrderItemInformationViewModel_Factory orderItemInformationViewModelProvider;

  private ItemFailReasonViewModel_Factory itemFailReasonViewModelProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private SuccessfulCancellationViewModel_Factory successfulCancellationViewModelProvider;

  private Provider<MxViewModelFactory> mxViewModelFactoryProvider;

  private Provider<LocationProvider> providesLocationProvider;

  private Provider<FormatUtils> formatUtilsProvider;

  private Provider<NavigationUtils> navigationUtilsProvider;

  private McAndroidApplication injectMcAndroidApplication(McAndroidApplication instance) {
    McAndroidApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    McAndroidApplication_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
    McAndroidApplication_MembersInjector.injectSettingsBuilder(instance, provideSettingsBuilderProvider.get());
    return instance;
  }

  private void initialize2(final Builder builder) {
    this.itemFailReasonViewModelProvider = ItemFailReasonViewModel_Factory.create(provideMxDbProvider, provideSettingsProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsProvider, provideSettingsBuilderProvider, provideFirebaseAnalyticsLogProvider);
    this.scanViewModelProvider = ScanViewModel_Factory.create(provideMxDbProvider, provideSettingsProvider, notificationPlayerProvider, provideFirebaseAnalyticsLogProvider);
    this.scanFieldViewModelProvider = ScanFieldViewModel_Factory.create(provideMxDbProvider, provideSettingsProvider, notificationPlayerProvider);
    this.mapMarkerFactoryProvider = MapMarkerFactory_Factory.create(provideApplicationContextProvider, resourceProvider, dateFormatUtilsProvider);
    this.geoRouteProvider = DoubleCheck.provider(GeoRouteProvider_Factory.create(provideHttpClientProvider, providesLocationProvider));
    this.osmMapViewModelProvider = OsmMapViewModel_Factory.create(provideMxDbProvider, providesLocationProvider, routesRepositoryProvider, mapMarkerFactoryProvider, geoRouteProvider, provideSharedPreferencesProvider, provideSettingsProvider, resourceProvider);
    this.googleMapViewModelProvider = GoogleMapViewModel_Factory.create(provideMxDbProvider, providesLocationProvider, routesRepositoryProvider, mapMarkerFactoryProvider, geoRouteProvider, provideSharedPreferencesProvider, provideSettingsProvider);
    this.successfulCancellationViewModelProvider = SuccessfulCancellationViewModel_Factory.create(provideMxDbProvider, orderActionProcessorProvider, provideFirebaseAnalyticsLogProvider);
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(31)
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
    this.mxViewModelFactoryProvider = DoubleCheck.provider(MxViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.dialogBuilderProvider = DoubleCheck.provider(DialogBuilder_Factory.create(localizationUtilsProvider, resourceProvider));
    this.updateCheckerProvider = DoubleCheck.provider(UpdateChecker_Factory.create(provideSettingsProvider));
    this.yaNaviStarterProvider = DoubleCheck.provider(YaNaviStarter_Factory.create(provideSettingsProvider));
    this.navigatorManagerProvider = DoubleCheck.provider(NavigatorManager_Factory.create(provideSettingsProvider, yaNaviStarterProvider, provideApplicationContextProvider));
    this.imageUtilsProvider = DoubleCheck.provider(ImageUtils_Factory.create());
  }

  @Override
  public void inject(McAndroidApplication application) {
    injectMcAndroidApplication(application);
  }

  @Override
  public void inject(JobsListSection jobsListSection) {
    injectJobsListSection(jobsListSection);
  }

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

  private JobsListSection injectJobsListSection(JobsListSection instance) {
    JobsListSection_MembersInjector.injectFormatUtils(instance, formatUtilsProvider.get());
    JobsListSection_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    return instance;
  }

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

  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private UtilsModule utilsModule;

    private RepositoryModule repositoryModule;

    private Application application;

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
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
