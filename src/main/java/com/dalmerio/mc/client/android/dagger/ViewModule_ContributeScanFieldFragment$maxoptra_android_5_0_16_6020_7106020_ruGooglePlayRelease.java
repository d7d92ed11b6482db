/*
 * Supplies injection for ScanFieldFragment through a dedicated subcomponent whose builder also
 * serves as the injector factory placed in a map binding.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * ViewModule for ScanFieldFragment
 */
@Module(subcomponents = ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ScanFieldFragmentSubcomponent.class)
public abstract class ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Never called; the class exists only to hold binding declarations.
     */
    private ViewModule_ContributeScanFieldFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface ScanFieldFragmentSubcomponent extends AndroidInjector<ScanFieldFragment> {
        /**
         * Extending AndroidInjector.Builder provides seedInstance and build, which the inherited
         * create method calls in that order.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanFieldFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanFieldFragmentSubcomponent.Builder builder);
}
