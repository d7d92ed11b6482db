package com.dalmerio.mc.client.android.dagger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.dalmerio.mc.client.android.common.Settings;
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
import com.dalmerio.mc.client.android.db.OrderActionProcessor_Factory;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.http.LoginManager;
import com.dalmerio.mc.client.android.http.LoginManager_Factory;
import com.dalmerio.mc.client.android.http.OrderPhotoHttpHelper_Factory;
import com.dalmerio.mc.client.android.providers.AccountSettingsProvider;
import com.dalmerio.mc.client.android.providers.AccountSettingsProvider_Factory;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.JobsProvider_Factory;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.LocalizationUtils_Factory;
import com.dalmerio.mc.client.android.providers.LogsProvider;
import com.dalmerio.mc.client.android.providers.ResourceProvider_Factory;
import com.dalmerio.mc.client.android.repository.RoutesRepository_Factory;
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository_Factory;
import com.dalmerio.mc.client.android.service.ServiceHolder_Factory;
import com.dalmerio.mc.client.android.ui.ConnectionViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.BaseActivityViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.MainActivity;
import com.dalmerio.mc.client.android.ui.activity.MainScreenViewModel_Factory;
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsViewModel_Factory;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemViewModel_Factory;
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
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.DateFormatUtils_Factory;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.DeviceUtils_Factory;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.FormatUtils_Factory;
import com.dalmerio.mc.client.android.util.NavigationUtils_Factory;
import com.dalmerio.mc.client.android.util.NotificationHelper;
import com.dalmerio.mc.client.android.util.NotificationPlayer_Factory;
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils_Factory;
import com.dalmerio.mc.client.android.util.PermissionHelper_Factory;
import com.dalmerio.mc.client.android.util.PhotoUtils_Factory;
import com.dalmerio.mc.client.android.util.UrlUtils_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder> accountScreenFragmentSubcomponentBuilderProvider;

  private Provider<AccountSettingsProvider> accountSettingsProvider;

  private AccountViewModel_Factory accountViewModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.Builder> attachmentDialogFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.Builder> attachmentsFragmentSubcomponentBuilderProvider;

  private AttachmentsViewModel_Factory attachmentsViewModelProvider;

  private Provider<ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private BaseActivityViewModel_Factory baseActivityViewModelProvider;

  private Provider<ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.Builder> confirmationFragmentSubcomponentBuilderProvider;

  private ConfirmationViewModel_Factory confirmationViewModelProvider;

  private ConnectionViewModel_Factory connectionViewModelProvider;

  private Provider<ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent.Builder> currentRunsFragmentSubcomponentBuilderProvider;

  private CurrentRunsViewModel_Factory currentRunsViewModelProvider;

  private Provider<DateFormatUtils> dateFormatUtilsProvider;

  private Provider<ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;

  private DeliveryViewModel_Factory deliveryViewModelProvider;

  private Provider<ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent.Builder> descriptionOrderItemFragmentSubcomponentBuilderProvider;

  private Provider<DeviceUtils> deviceUtilsProvider;

  private Provider<FormatUtils> formatUtilsProvider;

  private Provider<ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.Builder> googleMapFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeGroupOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GroupOrderDetailsFragmentSubcomponent.Builder> groupOrderDetailsFragmentSubcomponentBuilderProvider;

  private GroupOrderDetailsViewModel_Factory groupOrderDetailsViewModelProvider;

  private Provider<ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent.Builder> historyRunsFragmentSubcomponentBuilderProvider;

  private HistoryRunsViewModel_Factory historyRunsViewModelProvider;

  private Provider<ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder> inputDialogSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.Builder> instructionsFragmentSubcomponentBuilderProvider;

  private Provider<ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent.Builder> itemFailReasonFragmentSubcomponentBuilderProvider;

  private Provider<JobSaver> jobSaverProvider;

  private Provider<JobsProvider> jobsProvider;

  private Provider<LocalizationUtils> localizationUtilsProvider;

  private Provider<LoginManager> loginManagerProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private Provider<ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private MenuViewModel_Factory menuViewModelProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<Settings> provideSettingsProvider;

  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<? extends Activity>, 
        Provider<AndroidInjector.Factory<? extends Activity>>>of(
        BaseActivity.class,
        (Provider) baseActivitySubcomponentBuilderProvider,
        MainActivity.class,
        (Provider) mainActivitySubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  private LogsProvider getLogsProvider() {
    return new LogsProvider(provideHttpClientProvider.get(), provideSettingsProvider.get());
  }

  private NotificationHelper getNotificationHelper() {
    return new NotificationHelper(jobsProvider.get(), provideApplicationContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent.Builder builder) {
    this.baseActivitySubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.Builder get() {
            return new BaseActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, applicationProvider));
    this.provideSettingsBuilderProvider =
        DoubleCheck.provider(
            AppModule_ProvideSettingsBuilderFactory.create(
                builder.appModule, provideSharedPreferencesProvider));
    this.deviceUtilsProvider =
        DoubleCheck.provider(DeviceUtils_Factory.create(applicationProvider));
    this.provideSettingsProvider =
        DoubleCheck.provider(
            AppModule_ProvideSettingsFactory.create(
                builder.appModule,
                provideSettingsBuilderProvider,
                provideSharedPreferencesProvider,
                deviceUtilsProvider));
    this.localizationUtilsProvider =
        DoubleCheck.provider(LocalizationUtils_Factory.create(applicationProvider));
    this.provideLocaleProvider =
        DoubleCheck.provider(AppModule_ProvideLocaleFactory.create(builder.appModule, applicationProvider));
    this.dateFormatUtilsProvider = DoubleCheck.provider(
        DateFormatUtils_Factory.create(provideLocaleProvider));
    this.formatUtilsProvider =
        DoubleCheck.provider(
            FormatUtils_Factory.create(
                localizationUtilsProvider, dateFormatUtilsProvider, provideSettingsProvider));
    this.provideMxDbProvider =
        DoubleCheck.provider(AppModule_ProvideMxDbFactory.create(builder.appModule, applicationProvider));
    this.orderLifecycleUtilsProvider =
        DoubleCheck.provider(OrderLifecycleUtils_Factory.create(provideSettingsProvider));
    this.providesLocationProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocationProviderFactory.create(
                builder.appModule,
                applicationProvider,
                provideMxDbProvider,
                deviceUtilsProvider,
                provideSettingsProvider));
    this.orderActionProcessorProvider =
        DoubleCheck.provider(
            OrderActionProcessor_Factory.create(
                provideMxDbProvider,
                orderLifecycleUtilsProvider,
                provideSettingsProvider,
                providesLocationProvider));
    this.navigationUtilsProvider =
        DoubleCheck.provider(NavigationUtils_Factory.create(orderActionProcessorProvider));
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule, applicationProvider));
    this.serviceHolderProvider =
        DoubleCheck.provider(ServiceHolder_Factory.create(provideApplicationContextProvider));
    this.loginManagerProvider =
        DoubleCheck.provider(LoginManager_Factory.create(serviceHolderProvider));
    this.urlUtilsProvider =
        DoubleCheck.provider(
            UrlUtils_Factory.create(provideSettingsProvider, provideSettingsBuilderProvider));
    this.provideFirebaseAnalyticsLogProvider =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseAnalyticsLogFactory.create(builder.appModule));
    this.providesConnectionManagerProvider =
        DoubleCheck.provider(AppModule_ProvidesConnectionManagerFactory.create(builder.appModule));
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
    this.routesRepositoryProvider =
        DoubleCheck.provider(RoutesRepository_Factory.create(provideMxDbProvider));
    this.providePerformanceWatcherProvider =
        DoubleCheck.provider(UtilsModule_ProvidePerformanceWatcherFactory.create(builder.utilsModule));
    this.provideNonValidStatusMapperProvider =
          DoubleCheck.provider(AppModule_ProvideNonValidStatusMapperFactory.create(builder.appModule));
    this.jobSaverProvider =
        DoubleCheck.provider(
            JobSaver_Factory.create(
                provideMxDbProvider,
                routesRepositoryProvider,
                providePerformanceWatcherProvider,
                provideSettingsProvider, provideNonValidStatusMapperProvider));
    this.notificationPlayerProvider =
        DoubleCheck.provider(NotificationPlayer_Factory.create(provideApplicationContextProvider));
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
    this.webSocketRequestManagerProvider =
        DoubleCheck.provider(WebSocketRequestManager_Factory.create());
    this.providesWebSocketUtilsProvider =
        DoubleCheck.provider(AppModule_ProvidesWebSocketUtilsFactory.create(builder.appModule));
    this.providesConnectivityManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesConnectivityManagerFactory.create(
                builder.appModule, provideApplicationContextProvider));
    this.networkConnectionRepositoryProvider =
        DoubleCheck.provider(
            NetworkConnectionRepository_Factory.create(
                    providesConnectivityManagerProvider, provideFirebaseAnalyticsLogProvider));
    this.orderPhotoHttpHelperProvider =
        DoubleCheck.provider(OrderPhotoHttpHelper_Factory.create(provideHttpClientProvider));
    this.photoUtilsProvider =
        DoubleCheck.provider(PhotoUtils_Factory.create(applicationProvider));
    this.provideConsumptionUtilsProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideConsumptionUtilsFactory.create(
                    builder.utilsModule, provideSettingsProvider, deviceUtilsProvider));
    this.permissionHelperProvider =
        DoubleCheck.provider(PermissionHelper_Factory.create());
    this.accountScreenFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder get() {
            return new AccountScreenFragmentSubcomponentBuilder();
          }
        };
    this.loginScreenFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.Builder get() {
            return new LoginScreenFragmentSubcomponentBuilder();
          }
        };
    this.menuFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent.Builder get() {
            return new MenuFragmentSubcomponentBuilder();
          }
        };
    this.runDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent.Builder get() {
            return new RunDetailsFragmentSubcomponentBuilder();
          }
        };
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
    this.orderListFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent.Builder get() {
            return new OrderListFragmentSubcomponentBuilder();
          }
        };
    this.orderVisibilityDialogFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent.Builder get() {
            return new OrderVisibilityDialogFragmentSubcomponentBuilder();
          }
        };
    this.orderDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent.Builder get() {
            return new OrderDetailsFragmentSubcomponentBuilder();
          }
        };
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
    this.inputDialogSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder get() {
            return new InputDialogSubcomponentBuilder();
          }
        };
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
    this.googleMapFragmentSubcomponentBuilderProvider =
        new Provider<ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.Builder>() {
          @Override
          public ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.Builder get() {
            return new GoogleMapFragmentSubcomponentBuilder();
          }
        };
    this.accountSettingsProvider = DoubleCheck.provider(AccountSettingsProvider_Factory.create(provideHttpClientProvider, provideSettingsBuilderProvider));
    this.provideConnectionRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvideConnectionRepositoryFactory.create(builder.repositoryModule,
                providesConnectivityManagerProvider, provideFirebaseAnalyticsLogProvider));
    this.loginViewModelProvider = LoginViewModel_Factory.create(
        provideSettingsProvider, provideHttpClientProvider, serviceHolderProvider, provideSettingsBuilderProvider, deviceUtilsProvider,
        accountSettingsProvider, notificationPlayerProvider, provideFirebaseAnalyticsLogProvider, provideConnectionRepositoryProvider);
    this.provideThemeHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideThemeHelperFactory.create(
                builder.appModule, provideSettingsProvider, provideSettingsBuilderProvider));
    this.menuViewModelProvider = MenuViewModel_Factory.create(
        provideSettingsProvider,
        provideSettingsBuilderProvider,
        provideHttpClientProvider,
        provideThemeHelperProvider,
        serviceHolderProvider,
        provideFirebaseAnalyticsLogProvider);
    this.provideBackPressSubjectProvider =
        DoubleCheck.provider(AppModule_ProvideBackPressSubjectFactory.create(builder.appModule));
    this.runDetailsViewModelProvider = RunDetailsViewModel_Factory.create(
        routesRepositoryProvider,
        formatUtilsProvider,
        dateFormatUtilsProvider,
        navigationUtilsProvider,
        provideSettingsProvider,
        provideFirebaseAnalyticsLogProvider,
        provideBackPressSubjectProvider,
        jobsProvider);
    this.provideRunTabsSubjectProvider =
        DoubleCheck.provider(
            AppModule_ProvideRunTabsSubjectFactory.create(builder.appModule));
    this.runListScreenViewModelProvider = RunListScreenViewModel_Factory.create(
        jobsProvider,
        provideSettingsProvider,
        provideFirebaseAnalyticsLogProvider,
        provideRunTabsSubjectProvider,
        networkConnectionRepositoryProvider);
    this.provideSearchTabsSubjectProvider =
        DoubleCheck.provider(AppModule_ProvideSearchTabsSubjectFactory.create(builder.appModule));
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
    this.searchViewModelProvider =
        SearchViewModel_Factory.create(
            provideFirebaseAnalyticsLogProvider,
            provideSearchTabsSubjectProvider,
            provideBackPressSubjectProvider);
    this.baseActivityViewModelProvider = BaseActivityViewModel_Factory.create(
        provideThemeHelperProvider,
        provideSettingsProvider,
        provideSettingsBuilderProvider);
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
    this.mapRunDetailsViewModelProvider =
        MapRunDetailsViewModel_Factory.create(
            routesRepositoryProvider,
            provideSettingsProvider,
            formatUtilsProvider,
            providesLocationProvider,
            navigationUtilsProvider,
            provideFirebaseAnalyticsLogProvider);
    this.resourceProvider =
        DoubleCheck.provider(ResourceProvider_Factory.create(provideApplicationContextProvider));
    this.signatureViewModelProvider =
        SignatureViewModel_Factory.create(
            provideMxDbProvider,
            routesRepositoryProvider,
            provideBackPressSubjectProvider,
            provideFirebaseAnalyticsLogProvider,
            resourceProvider);
    this.orderVisibilityViewModelProvider =
        OrderVisibilityViewModel_Factory.create(provideSettingsProvider, provideFirebaseAnalyticsLogProvider);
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
    this.orderFailReasonViewModelProvider =
        OrderFailReasonViewModel_Factory.create(
            provideSettingsProvider,
            routesRepositoryProvider,
            provideFirebaseAnalyticsLogProvider);
    this.confirmationViewModelProvider =
        ConfirmationViewModel_Factory.create(
            provideSettingsProvider,
            provideMxDbProvider,
            orderActionProcessorProvider,
            routesRepositoryProvider,
            provideFirebaseAnalyticsLogProvider,
            provideBackPressSubjectProvider, photoUtilsProvider);
    this.accountViewModelProvider =
        AccountViewModel_Factory.create(provideSettingsProvider, provideSettingsBuilderProvider);
    this.connectionViewModelProvider =
        ConnectionViewModel_Factory.create(providesConnectionManagerProvider);
    this.deliveryViewModelProvider = DeliveryViewModel_Factory.create(provideMxDbProvider, routesRepositoryProvider, orderActionProcessorProvider, orderLifecycleUtilsProvider,
        provideSettingsProvider, resourceProvider, formatUtilsProvider, provideFirebaseAnalyticsLogProvider, navigationUtilsProvider, jobsProvider);
    this.mainScreenViewModelProvider =
        MainScreenViewModel_Factory.create(
            loginManagerProvider,
            provideConsumptionUtilsProvider);
    this.attachmentsViewModelProvider = AttachmentsViewModel_Factory.create(
        provideMxDbProvider,
        provideHttpClientProvider,
        provideFirebaseAnalyticsLogProvider);
    this.orderItemsViewModelProvider = OrderItemsViewModel_Factory.create(
        routesRepositoryProvider,
        provideSettingsProvider,provideMxDbProvider,
        provideFirebaseAnalyticsLogProvider);
    this.newOrderItemViewModelProvider = NewOrderItemViewModel_Factory.create(
        provideMxDbProvider,
        provideSettingsProvider,
        provideFirebaseAnalyticsLogProvider);
    this.orderItemInformationViewModelProvider = OrderItemInformationViewModel_Factory.create(
        provideMxDbProvider,
        resourceProvider,
        provideSettingsProvider,
        provideFirebaseAnalyticsLogProvider);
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
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
