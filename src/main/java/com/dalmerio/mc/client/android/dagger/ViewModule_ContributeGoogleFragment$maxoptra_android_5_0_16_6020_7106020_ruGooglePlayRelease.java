/*
 * Enables injection of GoogleMapFragment. Its subcomponent injects a single fragment instance, and
 * its builder is bound as an AndroidInjector.Factory into the Fragment factory map.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.map.google.GoogleMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.GoogleMapFragmentSubcomponent.class)
public abstract class ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeGoogleFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface GoogleMapFragmentSubcomponent extends AndroidInjector<GoogleMapFragment> {
        /**
         * Calling create(fragment) on this builder runs seedInstance and then build, so inside the
         * subcomponent the fragment can be supplied to its own dependencies.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoogleMapFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoogleMapFragmentSubcomponent.Builder builder);
}
