/*
 * Connects OrderItemInformationFragment to Dagger's Android injection by declaring a subcomponent
 * for it and contributing that subcomponent's builder to the multibound map of Fragment injector
 * factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemInformationFragmentSubcomponent.class)
public abstract class ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeOrderItemInformationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    /**
     * The injector of this subcomponent handles only OrderItemInformationFragment; its Builder is
     * what the binding below exposes.
     */
    @Subcomponent
    public interface OrderItemInformationFragmentSubcomponent extends AndroidInjector<OrderItemInformationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderItemInformationFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderItemInformationFragmentSubcomponent.Builder builder);
}
