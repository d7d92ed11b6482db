/*
 * Gives MapRunDetailsFragment a subcomponent that performs its member injection.
 * bindAndroidInjectorFactory exposes the subcomponent's builder as an AndroidInjector.Factory in
 * the Fragment factory map.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MapRunDetailsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeMapRunDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface MapRunDetailsFragmentSubcomponent extends AndroidInjector<MapRunDetailsFragment> {
        /**
         * Each create(fragment) call seeds that instance and builds a new subcomponent, so no
         * subcomponent is reused across fragment instances.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapRunDetailsFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapRunDetailsFragmentSubcomponent.Builder builder);
}
