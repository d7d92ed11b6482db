/*
 * Sets up member injection for ItemFailReasonFragment. Its subcomponent extends
 * AndroidInjector<ItemFailReasonFragment>, and bindAndroidInjectorFactory places the
 * subcomponent's builder into the multibound Fragment injector-factory map.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing ItemFailReasonFragmentSubcomponent here installs it as a child of the component that
 * includes this module, so its bindings can draw on the parent's.
 */
@Module(subcomponents = ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ItemFailReasonFragmentSubcomponent.class)
public abstract class ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeItemFailsReasonsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface ItemFailReasonFragmentSubcomponent extends AndroidInjector<ItemFailReasonFragment> {
        /**
         * create(fragment) seeds the instance first, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ItemFailReasonFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ItemFailReasonFragmentSubcomponent.Builder builder);
}
