/*
 * Registers a member-injection subcomponent for RunDetailsFragment and hands its builder to Dagger
 * as an injector factory, so the fragment can receive its dependencies from whatever component
 * installs this module.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * ViewModule for RunDetailsFragment
 */
@Module(subcomponents = ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunDetailsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Private because the module holds only abstract bindings, so Dagger never needs an instance
     * of it.
     */
    private ViewModule_ContributeRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface RunDetailsFragmentSubcomponent extends AndroidInjector<RunDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RunDetailsFragment> {}
    }

    /**
     * This binding works because AndroidInjector.Builder implements AndroidInjector.Factory, so
     * Dagger can reuse the builder object as the factory without a method body.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RunDetailsFragmentSubcomponent.Builder builder);
}
