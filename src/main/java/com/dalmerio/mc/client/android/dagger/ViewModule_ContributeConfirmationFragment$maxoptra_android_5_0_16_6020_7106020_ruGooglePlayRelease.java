/*
 * Gives ConfirmationFragment its own injector: a subcomponent typed
 * AndroidInjector<ConfirmationFragment>. Its builder is bound into the Fragment injector-factory
 * map so a subcomponent can be created for each fragment instance.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.class)
public abstract class ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmationFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConfirmationFragmentSubcomponent.Builder builder);
}
