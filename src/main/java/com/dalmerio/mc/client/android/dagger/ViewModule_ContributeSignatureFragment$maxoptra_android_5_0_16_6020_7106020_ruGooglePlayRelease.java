/*
 * Makes SignatureFragment injectable by declaring a subcomponent for it and binding that
 * subcomponent's builder, which already implements the injector factory interface, into a map of
 * Fragment factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * ViewModule for SignatureFragment
 */
@Module(subcomponents = ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SignatureFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Blocks instantiation, because nothing in this module needs an object.
     */
    private ViewModule_ContributeSignatureFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface SignatureFragmentSubcomponent extends AndroidInjector<SignatureFragment> {
        /**
         * Must stay nested in the subcomponent and carry this annotation so Dagger knows how to
         * create the subcomponent that the binding below depends on.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignatureFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SignatureFragmentSubcomponent.Builder builder);
}
