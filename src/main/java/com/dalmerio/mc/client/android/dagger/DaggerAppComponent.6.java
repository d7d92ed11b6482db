package com.dalmerio.mc.client.android.dagger;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.OrdersAdapter;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsFragment;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment;
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenFragment;
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchFragment;
import com.dalmerio.mc.client.android.ui.fragment.search.SearchFragment_MembersInjector;
import com.dalmerio.mc.client.android.util.DateFormatUtils;
import com.dalmerio.mc.client.android.util.DeviceUtils;
import com.dalmerio.mc.client.android.util.FormatUtils;
import com.dalmerio.mc.client.android.util.ImageUtils;
import com.dalmerio.mc.client.android.util.NavigationUtils;
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<JobsProvider> jobsProvider;

  private Provider<FormatUtils> formatUtilsProvider;

  private Provider<DateFormatUtils> dateFormatUtilsProvider;

  private Provider<DeviceUtils> deviceUtilsProvider;

  private Provider<NavigatorManager> navigatorManagerProvider;

  private Provider<ImageUtils> imageUtilsProvider;

  private Provider<MxViewModelFactory> mxViewModelFactoryProvider;

  private Provider<DialogBuilder> dialogBuilderProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<LocalizationUtils> localizationUtilsProvider;

  private Provider<NavigationUtils> navigationUtilsProvider;

  private Provider<ResourceProvider> resourceProvider;

  private final class RunListScreenFragmentSubcomponentImpl implements ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunListScreenFragmentSubcomponent {
    private RunListScreenFragmentSubcomponentImpl(RunListScreenFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RunListScreenFragment fragment) {
      injectRunListScreenFragment(fragment);
    }

    private RunListScreenFragment injectRunListScreenFragment(RunListScreenFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      RunListScreenFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      RunListScreenFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      RunListScreenFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
      RunListScreenFragment_MembersInjector.injectJobsProvider(instance, jobsProvider.get());
      return instance;
    }
  }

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

    private OrderVisibilityDialogFragment injectOrderVisibilityDialogFragment(OrderVisibilityDialogFragment instance) {
      OrderVisibilityDialogFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private MapRunDetailsFragment injectMapRunDetailsFragment(MapRunDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private CurrentRunsFragment injectCurrentRunsFragment(CurrentRunsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      SearchFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      return instance;
    }
  }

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

    private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      BaseDetailsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      BaseDetailsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      BaseDetailsFragment_MembersInjector.injectNavigatorManager(instance, navigatorManagerProvider.get());
      return instance;
    }
  }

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

    private OrdersAdapter getOrdersAdapter() {
      return new OrdersAdapter(dateFormatUtilsProvider.get(), navigationUtilsProvider.get(), formatUtilsProvider.get(), provideSettingsProvider.get());
    }

    @Override
    public void inject(GroupOrderDetailsFragment fragment) {
      injectGroupOrderDetailsFragment(fragment);
    }

    private GroupOrderDetailsFragment injectGroupOrderDetailsFragment(GroupOrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      BaseDetailsFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      BaseDetailsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      BaseDetailsFragment_MembersInjector.injectNavigatorManager(instance, navigatorManagerProvider.get());
      GroupOrderDetailsFragment_MembersInjector.injectOrdersAdapter(instance, getOrdersAdapter());
      return instance;
    }
  }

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

    private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      SignatureFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
      SignatureFragment_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
      return instance;
    }
  }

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
}
