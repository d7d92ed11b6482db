/*
 * Sets up injection for NewOrderItemFragment. Its subcomponent injects one fragment at a time, and
 * bindAndroidInjectorFactory adds the builder as an AndroidInjector.Factory to the Fragment map
 * multibinding.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent.class)
public abstract class ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface NewOrderItemFragmentSubcomponent extends AndroidInjector<NewOrderItemFragment> {
        /**
         * Extending AndroidInjector.Builder provides create(fragment), which seeds the fragment
         * and builds the subcomponent, so the fragment is then bound as a dependency inside it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewOrderItemFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewOrderItemFragmentSubcomponent.Builder builder);
}
