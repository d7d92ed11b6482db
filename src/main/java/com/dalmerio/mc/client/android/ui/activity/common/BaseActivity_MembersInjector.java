/*
 * Fills the injectable fields of a BaseActivity from five Dagger providers. The providers are
 * captured once, through the constructor or create, and each injectMembers call asks every
 * provider for one value and writes it into the matching field through a static inject method. The
 * inject methods are public and static, so other code can set one field without building this
 * object. Nothing is cached here: whether repeated calls hand out the same object or a new one
 * depends on how each provider was bound.
 */
package com.dalmerio.mc.client.android.ui.activity.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.util.PermissionHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<Settings> settingsProvider;

    private final Provider<PermissionHelper> permissionHelperProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<DialogBuilder> dialogBuilderProvider;

    public BaseActivity_MembersInjector(
            Provider<Settings> settingsProvider,
            Provider<PermissionHelper> permissionHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DialogBuilder> dialogBuilderProvider) {
        // Providers are only stored here and not called, so no dependency is resolved until
        // injectMembers runs.
        this.settingsProvider = settingsProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dialogBuilderProvider = dialogBuilderProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<Settings> settingsProvider,
            Provider<PermissionHelper> permissionHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DialogBuilder> dialogBuilderProvider) {
        // Passes the providers through in the same order the constructor expects; swapping two of
        // the same type would still compile, so the order must match the parameter list.
        return new BaseActivity_MembersInjector(
                settingsProvider,
                permissionHelperProvider,
                dispatchingAndroidInjectorProvider,
                viewModelFactoryProvider,
                dialogBuilderProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Fields are set in a fixed order: settings, permission helper, fragment injector,
        // view-model factory, dialog builder. Each provider is queried exactly once per call, so
        // injecting two activities calls every get twice.
        injectSettings(instance, settingsProvider.get());
        injectPermissionHelper(instance, permissionHelperProvider.get());
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectDialogBuilder(instance, dialogBuilderProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package; any earlier
     * value is overwritten and a null argument is stored as given. The other four inject methods
     * follow the same rule.
     */
    public static void injectSettings(BaseActivity instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectPermissionHelper(
            BaseActivity instance, PermissionHelper permissionHelper) {
        instance.permissionHelper = permissionHelper;
    }

    public static void injectDispatchingAndroidInjector(
            BaseActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(
            BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDialogBuilder(BaseActivity instance, DialogBuilder dialogBuilder) {
        instance.dialogBuilder = dialogBuilder;
    }
}
