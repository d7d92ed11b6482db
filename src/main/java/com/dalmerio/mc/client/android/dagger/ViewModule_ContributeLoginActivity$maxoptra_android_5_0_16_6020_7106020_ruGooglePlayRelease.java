/*
 * Lets LoginScreenFragment receive member injection. The nested subcomponent injects it, and the
 * builder is bound as a Fragment AndroidInjector.Factory, so this module feeds the fragment
 * factory map rather than the activity one.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.login.LoginScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.LoginScreenFragmentSubcomponent.class)
public abstract class ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeLoginActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface LoginScreenFragmentSubcomponent extends AndroidInjector<LoginScreenFragment> {
        /**
         * AndroidInjector.Builder.create(fragment) stores the fragment through seedInstance and
         * then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginScreenFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginScreenFragmentSubcomponent.Builder builder);
}
