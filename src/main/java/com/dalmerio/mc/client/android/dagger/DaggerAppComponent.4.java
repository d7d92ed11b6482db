package com.dalmerio.mc.client.android.dagger;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.connection.ConnectionManager;
import com.dalmerio.mc.client.android.connection.WebSocketRequestManager;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.http.OrderPhotoHttpHelper;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.LocationProvider;
import com.dalmerio.mc.client.android.providers.LogsProvider;
import com.dalmerio.mc.client.android.service.CoreForegroundService;
import com.dalmerio.mc.client.android.service.CoreForegroundService_MembersInjector;
import com.dalmerio.mc.client.android.service.LogsStatusService;
import com.dalmerio.mc.client.android.service.LogsStatusService_MembersInjector;
import com.dalmerio.mc.client.android.service.SenderService;
import com.dalmerio.mc.client.android.service.SenderService_MembersInjector;
import com.dalmerio.mc.client.android.ui.adapter.JobsPagerAdapter;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.descriptions.DescriptionOrderItemFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.runlist.BaseRunsViewModel;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapFragment;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapFragment;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.NonValidStatusMapper;
import com.dalmerio.mc.client.android.util.PhotoUtils;
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils;
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<DateFormatUtils> dateFormatUtilsProvider;

    private Provider<DeviceUtils> deviceUtilsProvider;

    private Provider<DialogBuilder> dialogBuilderProvider;

    private Provider<MxViewModelFactory> mxViewModelFactoryProvider;

    private Provider<OrderPhotoHttpHelper> orderPhotoHttpHelperProvider;

    private Provider<PhotoUtils> photoUtilsProvider;

    private Provider<ConsumptionUtils> provideConsumptionUtilsProvider;

    private Provider<FirebaseAnalyticsLog> provideFirebaseAnalyticsLogProvider;

    private Provider<HttpClient> provideHttpClientProvider;

    private Provider<MxDb> provideMxDbProvider;

    private Provider<PerformanceTracker> providePerformanceWatcherProvider;

    private Provider<Settings.SettingsBuilder> provideSettingsBuilderProvider;

    private Provider<Settings> provideSettingsProvider;

    private Provider<ConnectionManager> providesConnectionManagerProvider;

    private Provider<LocationProvider> providesLocationProvider;

    private Provider<WebSocketRequestManager> webSocketRequestManagerProvider;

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

    private CoreForegroundService injectCoreForegroundService(CoreForegroundService instance) {
        CoreForegroundService_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        CoreForegroundService_MembersInjector.injectLocationProvider(instance, providesLocationProvider.get());
        CoreForegroundService_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
        return instance;
    }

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

        @Override
        public void seedInstance(SettingsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class SettingsFragmentSubcomponentImpl
            implements ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        }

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

        private DescriptionOrderItemFragment injectDescriptionOrderItemFragment(DescriptionOrderItemFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DescriptionOrderItemFragment fragment) {
            injectDescriptionOrderItemFragment(fragment);
        }
    }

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

        private ItemFailReasonFragment injectItemFailReasonFragment(ItemFailReasonFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ItemFailReasonFragment fragment) {
            injectItemFailReasonFragment(fragment);
        }
    }
}
