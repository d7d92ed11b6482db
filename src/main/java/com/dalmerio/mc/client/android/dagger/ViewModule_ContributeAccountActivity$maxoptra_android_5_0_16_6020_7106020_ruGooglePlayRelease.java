/*
 * Lets AccountScreenFragment receive member injection. A subcomponent made for this one fragment
 * does the injecting, and its builder is bound into the map of Fragment injector factories, so the
 * fragment's @Inject members can be filled.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.account.AccountScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AccountScreenFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeAccountActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface AccountScreenFragmentSubcomponent extends AndroidInjector<AccountScreenFragment> {
        /**
         * AndroidInjector.Builder.create(fragment) seeds the instance and then builds the
         * subcomponent, so the fragment is itself a binding inside it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountScreenFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountScreenFragmentSubcomponent.Builder builder);
}
