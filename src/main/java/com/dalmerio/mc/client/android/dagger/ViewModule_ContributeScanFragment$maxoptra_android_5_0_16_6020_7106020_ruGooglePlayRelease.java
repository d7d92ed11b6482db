/*
 * Wires ScanFragment into member injection by declaring its subcomponent on the module and binding
 * that subcomponent's builder as a Fragment injector factory.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * ViewModule for ScanFragment
 */
@Module(subcomponents = ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFragmentSubcomponent.class)
public abstract class ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Private and empty, since no instance of this abstract module is ever needed.
     */
    private ViewModule_ContributeScanFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    /**
     * Only injects the fields and methods of the ScanFragment passed in; it does not construct the
     * fragment.
     */
    @Subcomponent
    public interface ScanFragmentSubcomponent extends AndroidInjector<ScanFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanFragment> {}
    }

    /**
     * The wildcard return type lets this entry share one map with injector factories for other
     * Fragment classes.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanFragmentSubcomponent.Builder builder);
}
