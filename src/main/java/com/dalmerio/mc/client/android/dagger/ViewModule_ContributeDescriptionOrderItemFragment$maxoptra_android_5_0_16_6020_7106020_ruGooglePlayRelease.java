/*
 * Sets up member injection for DescriptionOrderItemFragment. A subcomponent extending
 * AndroidInjector<DescriptionOrderItemFragment> does the injecting, and bindAndroidInjectorFactory
 * puts its builder into the multibound map of factories for Fragment subtypes, next to the other
 * fragment injector factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.descriptions.DescriptionOrderItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DescriptionOrderItemFragmentSubcomponent.class)
public abstract class ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeDescriptionOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface DescriptionOrderItemFragmentSubcomponent extends AndroidInjector<DescriptionOrderItemFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DescriptionOrderItemFragment> {}
    }

    /**
     * The factory type is bounded by the androidx Fragment class, so this entry belongs to the
     * fragment map and not to the activity one.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DescriptionOrderItemFragmentSubcomponent.Builder builder);
}
