/*
 * Provides what Dagger needs to inject SearchFragment: a subcomponent that does the member
 * injection, and a map entry that exposes its builder as an injector factory.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.search.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * ViewModule for SearchFragment
 */
@Module(subcomponents = ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SearchFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Private and empty because the module declares only abstract binding methods and no instance
     * is used.
     */
    private ViewModule_ContributeSearchFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        /**
         * Inherits create, which seeds the fragment into the builder and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Builder builder);
}
