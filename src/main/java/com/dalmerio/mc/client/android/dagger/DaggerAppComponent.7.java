package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.ui.activity.MainActivity;
import com.dalmerio.mc.client.android.ui.activity.MainActivity_MembersInjector;
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity_MembersInjector;
import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment;
import com.dalmerio.mc.client.android.ui.dialog.InputDialog;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.account.AccountScreenFragment_MembersInjector;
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
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureFragment;
import com.dalmerio.mc.client.android.ui.fragment.instructions.InstructionsFragment;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.login.LoginScreenFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuFragment;
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchFragment;
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment;
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapFragment;
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapFragment;
import com.dalmerio.mc.client.android.util.BackPressSubject;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.PermissionHelper;
import com.dalmerio.mc.client.android.util.update.UpdateChecker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.Builder> accountScreenFragmentSubcomponentBuilderProvider;

  private Provider<DeviceUtils> deviceUtilsProvider;

  private Provider<DialogBuilder> dialogBuilderProvider;

  private Provider<JobsProvider> jobsProvider;

  private Provider<LocalizationUtils> localizationUtilsProvider;

  private Provider<MxViewModelFactory> mxViewModelFactoryProvider;

  private Provider<NavigationUtils> navigationUtilsProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<UpdateChecker> updateCheckerProvider;

  private final class RunDetailsFragmentSubcomponentImpl implements ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent {
    private RunDetailsFragmentSubcomponentImpl(RunDetailsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RunDetailsFragment instance) {
      injectRunDetailsFragment(instance);
    }

    private RunDetailsFragment injectRunDetailsFragment(RunDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      RunDetailsFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
      RunDetailsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      RunDetailsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      RunDetailsFragment_MembersInjector.injectJobsProvider(instance, jobsProvider.get());
      return instance;
    }
  }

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

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      MenuFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      return instance;
    }
  }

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

    private AccountScreenFragment injectAccountScreenFragment(AccountScreenFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      AccountScreenFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      return instance;
    }
  }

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

  private final class BaseActivitySubcomponentImpl implements ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivitySubcomponentBuilder builder) {

    }
  }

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

  private final class MainActivitySubcomponentImpl implements ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent {
    // Maps each fragment class hosted by the main activity to the builder provider of its subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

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
}
