/*
 * Declares how SuccessfulCancellationFragment gets injected: its subcomponent injects the
 * fragment's members, and the module exposes the subcomponent's builder as an injector factory
 * contributed to a map alongside other Fragment factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SuccessfulCancellationFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Keeps the module from being instantiated.
     */
    private ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    /**
     * Typed to SuccessfulCancellationFragment, so its inject method accepts only instances of that
     * fragment.
     */
    @Subcomponent
    public interface SuccessfulCancellationFragmentSubcomponent extends AndroidInjector<SuccessfulCancellationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SuccessfulCancellationFragment> {}
    }

    /**
     * Removing this binding would leave the subcomponent declared but not reachable as a Fragment
     * injector factory.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SuccessfulCancellationFragmentSubcomponent.Builder builder);
}
