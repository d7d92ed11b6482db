package com.dalmerio.mc.client.android.dagger;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.dagger.modules.AppModule;
import com.dalmerio.mc.client.android.dagger.modules.RepositoryModule;
import com.dalmerio.mc.client.android.dagger.modules.UtilsModule;
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity;
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity_MembersInjector;
import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment;
import com.dalmerio.mc.client.android.ui.dialog.InputDialog;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationFragment;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.descriptions.DescriptionOrderItemFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureFragment;
import com.dalmerio.mc.client.android.ui.fragment.instructions.InstructionsFragment;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuFragment;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchFragment;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapFragment;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapFragment;
import com.dalmerio.mc.client.android.util.PermissionHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder> accountScreenFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.Builder> attachmentDialogFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.Builder> attachmentsFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.Builder> confirmationFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent.Builder> currentRunsFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent.Builder> descriptionOrderItemFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.Builder> googleMapFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeGroupOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GroupOrderDetailsFragmentSubcomponent.Builder> groupOrderDetailsFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent.Builder> historyRunsFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder> inputDialogSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.Builder> instructionsFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent.Builder> itemFailReasonFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.Builder> loginScreenFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent.Builder> mapRunDetailsFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeMenuFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MenuFragmentSubcomponent.Builder> menuFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent.Builder> newOrderItemFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent.Builder> orderDetailsFragmentSubcomponentBuilderProvider;
    private Provider<ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent.Builder> orderItemsFragmentSubcomponentBuilderProvider;

    private final class BaseActivitySubcomponentImpl
            implements ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent {

        private BaseActivitySubcomponentImpl(BaseActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.builderWithExpectedSize(32)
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

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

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

        @Override
        public void seedInstance(BaseActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;
        private Application application;
        private RepositoryModule repositoryModule;
        private UtilsModule utilsModule;

        @Override
        public AppComponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (utilsModule == null) {
                utilsModule = new UtilsModule();
            }
            if (repositoryModule == null) {
                repositoryModule = new RepositoryModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public DaggerAppComponent.Builder appModule(AppModule module) {
            appModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
