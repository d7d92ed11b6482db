/*
 * Wires OsmMapFragment into Dagger's Android injection by declaring its subcomponent and placing
 * that subcomponent's builder in the map of Fragment injector factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.map.osm.OsmMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OsmMapFragmentSubcomponent.class)
public abstract class ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Not meant to be called; the module is never instantiated.
     */
    private ViewModule_ContributeOsmFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface OsmMapFragmentSubcomponent extends AndroidInjector<OsmMapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OsmMapFragment> {}
    }

    /**
     * Adds the OsmMapFragment injector factory to the multibound Fragment map through the
     * subcomponent builder.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OsmMapFragmentSubcomponent.Builder builder);
}
