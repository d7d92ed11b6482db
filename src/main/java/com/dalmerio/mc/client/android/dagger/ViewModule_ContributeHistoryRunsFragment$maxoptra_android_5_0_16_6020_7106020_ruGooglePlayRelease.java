/*
 * Gives HistoryRunsFragment member injection. A subcomponent of type
 * AndroidInjector<HistoryRunsFragment> injects it, and the builder is added as an
 * AndroidInjector.Factory to the map of Fragment factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface HistoryRunsFragmentSubcomponent extends AndroidInjector<HistoryRunsFragment> {
        /**
         * As an AndroidInjector.Builder, its create(fragment) seeds the instance and then calls
         * build, so each call returns a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HistoryRunsFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HistoryRunsFragmentSubcomponent.Builder builder);
}
