/*
 * Sets up member injection for CurrentRunsFragment. The nested subcomponent's inject method fills
 * the fragment's @Inject members, and bindAndroidInjectorFactory exposes its builder as an
 * AndroidInjector.Factory in the Fragment map multibinding.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.CurrentRunsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeCurrentRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface CurrentRunsFragmentSubcomponent extends AndroidInjector<CurrentRunsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CurrentRunsFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CurrentRunsFragmentSubcomponent.Builder builder);
}
