/*
 * Registers OrderVisibilityDialogFragment with Dagger's Android injection: a subcomponent for the
 * dialog fragment is declared here, and its builder is bound into the Fragment injector factory
 * map, which supplies the injector for the dialog's fields.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderVisibilityDialogFragmentSubcomponent.class)
public abstract class ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeOrderVisibilityDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    /**
     * One subcomponent per fragment type; the AndroidInjector type parameter limits it to
     * OrderVisibilityDialogFragment.
     */
    @Subcomponent
    public interface OrderVisibilityDialogFragmentSubcomponent extends AndroidInjector<OrderVisibilityDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderVisibilityDialogFragment> {}
    }

    /**
     * Binding the Builder as a factory keeps the map's value type uniform, since every entry is an
     * AndroidInjector.Factory for some Fragment subtype.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderVisibilityDialogFragmentSubcomponent.Builder builder);
}
