/*
 * Fills the injected fields of an existing MainActivity, covering both the fields it inherits from
 * its base activity and its own two. Five of the six providers feed base-class fields through the
 * static setters of BaseActivity_MembersInjector, so the base setup lives in one place and this
 * class adds only setters for the dialog builder and the back-press subject. injectMembers assigns
 * the inherited fields first and the subclass's own fields last. create and the constructor only
 * store the providers; no get() happens until injectMembers runs.
 */
package com.dalmerio.mc.client.android.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.util.BackPressSubject;
import com.dalmerio.mc.client.android.util.PermissionHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Settings> settingsProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Supplies the fragment-level DispatchingAndroidInjector, which is stored on a base-class field
   * rather than a MainActivity one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<BackPressSubject> backPressSubjectProvider;

  public MainActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<BackPressSubject> backPressSubjectProvider) {
    this.settingsProvider = settingsProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.backPressSubjectProvider = backPressSubjectProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Settings> settingsProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<BackPressSubject> backPressSubjectProvider) {
    return new MainActivity_MembersInjector(settingsProvider, permissionHelperProvider,
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider,
        dialogBuilderProvider, backPressSubjectProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance,
        viewModelFactoryProvider.get());
    // dialogBuilderProvider is asked twice, here for the base-class field and on the next line for
    // MainActivity's own field; both fields hold the same object only if the provider returns the
    // same instance on repeated get() calls.
    BaseActivity_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectDialogBuilder(instance, dialogBuilderProvider.get());
    injectBackPressSubject(instance, backPressSubjectProvider.get());
  }

  /**
   * Sets only the MainActivity field; the inherited dialog builder is set by the base injector's
   * setter of the same name.
   */
  public static void injectDialogBuilder(MainActivity instance,
                                         DialogBuilder dialogBuilder) {
    instance.dialogBuilder = dialogBuilder;
  }

  public static void injectBackPressSubject(MainActivity instance,
                                            BackPressSubject backPressSubject) {
    instance.backPressSubject = backPressSubject;
  }
}
