/*
 * Declares the injector subcomponent for OrderItemsFragment and registers the subcomponent's
 * builder as an entry in the multibound map of Fragment injector factories, through which the
 * fragment gets its fields injected.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * The private constructor keeps this declaration-only class from being instantiated.
     */
    private ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface OrderItemsFragmentSubcomponent extends AndroidInjector<OrderItemsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderItemsFragment> {}
    }

    /**
     * Contributes the builder to the map of Fragment injector factories; without this entry no
     * factory for OrderItemsFragment would be registered.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderItemsFragmentSubcomponent.Builder builder);
}
