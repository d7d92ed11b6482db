/*
 * Lets OrderFailReasonFragment receive its dependencies through Dagger's Android injector: a
 * subcomponent for that fragment type is exposed, through its builder, as an entry in the map of
 * Fragment injector factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent.class)
public abstract class ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Never called; the class exists only for its annotations and abstract binding.
     */
    private ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface OrderFailReasonFragmentSubcomponent extends AndroidInjector<OrderFailReasonFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderFailReasonFragment> {}
    }

    /**
     * Makes the subcomponent builder act as the fragment's AndroidInjector.Factory inside the
     * multibound map.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderFailReasonFragmentSubcomponent.Builder builder);
}
