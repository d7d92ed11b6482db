/*
 * Makes OrderListFragment injectable through Dagger's Android support: a subcomponent scoped to
 * that fragment type is declared, and its builder is published as an AndroidInjector factory in
 * the Fragment map.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.search.OrderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderListFragmentSubcomponent.class)
public abstract class ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeOrderListFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    /**
     * Extends AndroidInjector for OrderListFragment, so the injector it builds fills that
     * fragment's injected members.
     */
    @Subcomponent
    public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {}
    }

    /**
     * Publishes the builder as the factory entry for this fragment in the multibound map.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderListFragmentSubcomponent.Builder builder);
}
