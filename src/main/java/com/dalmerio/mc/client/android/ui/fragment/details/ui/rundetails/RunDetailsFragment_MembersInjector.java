/*
 * Fills the injectable fields of a RunDetailsFragment from five Providers given at construction.
 * injectMembers first sets the view model factory through the base fragment's injector, then
 * assigns the resource provider, dialog builder, device utilities and jobs provider in that order.
 * Each Provider's get() is called once for every injectMembers call. The static inject methods
 * write directly into the fragment's fields, so those fields must stay visible to this package and
 * non-final.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.util.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunDetailsFragment_MembersInjector implements MembersInjector<RunDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<JobsProvider> jobsProvider;

  /**
   * Only stores the Providers; no dependency is resolved until injectMembers runs.
   */
  public RunDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DialogBuilder> dialogBuilderProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<JobsProvider> jobsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.jobsProvider = jobsProvider;
  }

  /**
   * Static shortcut for the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<RunDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DialogBuilder> dialogBuilderProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<JobsProvider> jobsProvider) {
    return new RunDetailsFragment_MembersInjector(viewModelFactoryProvider, resourceProvider, dialogBuilderProvider, deviceUtilsProvider, jobsProvider);
  }

  @Override
  public void injectMembers(RunDetailsFragment instance) {
    // The view model factory field belongs to the base fragment, so it is set through the base
    // class injector's static method rather than here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectJobsProvider(instance, jobsProvider.get());
  }

  /**
   * Assigns one field directly, so a single dependency can be set without resolving the other
   * Providers.
   */
  public static void injectResourceProvider(RunDetailsFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDialogBuilder(RunDetailsFragment instance,
      DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectDeviceUtils(RunDetailsFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectJobsProvider(RunDetailsFragment instance, JobsProvider jobsProvider) {
    instance.jobsProvider = jobsProvider;
  }
}
