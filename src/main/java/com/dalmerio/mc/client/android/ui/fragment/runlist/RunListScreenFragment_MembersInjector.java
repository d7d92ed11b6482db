/*
 * Dagger member injector for RunListScreenFragment: it is built with five providers, and
 * injectMembers asks each for a value and writes it into the fragment. The ViewModel factory goes
 * through the base-fragment injector, while the dialog builder, localization utils, resource
 * provider and jobs provider are assigned straight to the fragment's own fields by the static
 * inject methods below.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.providers.JobsProvider;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunListScreenFragment_MembersInjector implements MembersInjector<RunListScreenFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<LocalizationUtils> localizationUtilsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<JobsProvider> jobsProvider;

  /**
   * Stores the providers without calling them; values are only requested when injectMembers runs.
   */
  public RunListScreenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<JobsProvider> jobsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.jobsProvider = jobsProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the result as the MembersInjector
   * interface type.
   */
  public static MembersInjector<RunListScreenFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<LocalizationUtils> localizationUtilsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<JobsProvider> jobsProvider) {
    return new RunListScreenFragment_MembersInjector(viewModelFactoryProvider, dialogBuilderProvider, localizationUtilsProvider, resourceProvider, jobsProvider);
  }

  @Override
  public void injectMembers(RunListScreenFragment instance) {
    // The base-class field is set first, then this fragment's own fields in the order the
    // providers were given; each get happens at injection time, so a provider that throws here
    // leaves the later fields unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectLocalizationUtils(instance, localizationUtilsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectJobsProvider(instance, jobsProvider.get());
  }

  /**
   * Public static setters let other injection code fill one field without creating an injector;
   * they write the field directly, so the field must stay non-private and reachable from this
   * package.
   */
  public static void injectDialogBuilder(RunListScreenFragment instance,
      DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectLocalizationUtils(RunListScreenFragment instance,
      LocalizationUtils localizationUtils) {
    instance.localizationUtils = localizationUtils;
  }

  public static void injectResourceProvider(RunListScreenFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectJobsProvider(RunListScreenFragment instance, JobsProvider jobsProvider) {
    instance.jobsProvider = jobsProvider;
  }
}
