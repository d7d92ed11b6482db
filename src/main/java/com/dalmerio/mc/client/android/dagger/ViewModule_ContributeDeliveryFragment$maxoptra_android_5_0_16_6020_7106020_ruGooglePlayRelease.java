/*
 * Makes DeliveryFragment injectable through a subcomponent made only for it, and adds that
 * subcomponent's builder to the Fragment injector-factory map.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.class)
public abstract class ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * The constructor is private, so the module is never instantiated.
     */
    private ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface DeliveryFragmentSubcomponent extends AndroidInjector<DeliveryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliveryFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeliveryFragmentSubcomponent.Builder builder);
}
