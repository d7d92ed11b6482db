/*
 * Wires OrderDetailsFragment into Dagger's Android injection: the module declares a subcomponent,
 * and its builder is bound into a map of Fragment injector factories, so that it can create the
 * injector that fills the fragment's fields.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Builder available to the binding below.
 */
@Module(subcomponents = ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderDetailsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * The private constructor blocks instantiation; the class is used only for its annotations and
     * its abstract binding.
     */
    private ViewModule_ContributeOrderDetailsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderDetailsFragment> {}
    }

    /**
     * Binds the builder as an AndroidInjector.Factory and adds it to the multibound map, so a
     * lookup for this fragment can reach the subcomponent.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderDetailsFragmentSubcomponent.Builder builder);
}
