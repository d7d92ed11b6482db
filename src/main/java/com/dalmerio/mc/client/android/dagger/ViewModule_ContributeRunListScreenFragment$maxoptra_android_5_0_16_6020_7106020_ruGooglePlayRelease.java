/*
 * Lets a component that installs this module inject RunListScreenFragment: the declared
 * subcomponent performs the member injection, and its builder is contributed into a multibound map
 * of Fragment injector factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.RunListScreenFragmentSubcomponent.class)
public abstract class ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Keeps the class from being instantiated; only its binding declarations are used.
     */
    private ViewModule_ContributeRunListScreenFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    /**
     * Each create call on the builder seeds the given fragment instance into a fresh subcomponent
     * and then builds it, which yields the injector for that fragment.
     */
    @Subcomponent
    public interface RunListScreenFragmentSubcomponent extends AndroidInjector<RunListScreenFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RunListScreenFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RunListScreenFragmentSubcomponent.Builder builder);
}
