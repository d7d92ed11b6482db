/*
 * Sets up injection for InputDialog, which the bound factory type requires to be an androidx
 * Fragment. A subcomponent injects each dialog instance, and its builder joins the Fragment
 * injector-factory map.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.dialog.InputDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.class)
public abstract class ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * The private constructor prevents instantiation; only the declarations matter to Dagger.
     */
    private ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface InputDialogSubcomponent extends AndroidInjector<InputDialog> {
        /**
         * create(dialog) seeds the dialog into the subcomponent before building it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InputDialog> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InputDialogSubcomponent.Builder builder);
}
