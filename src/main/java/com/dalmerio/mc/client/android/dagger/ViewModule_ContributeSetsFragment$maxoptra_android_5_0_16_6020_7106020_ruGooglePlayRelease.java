/*
 * Connects SettingsFragment to dependency injection: the module names a subcomponent that injects
 * the fragment's members and binds that subcomponent's builder as a Fragment injector factory in a
 * map.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SettingsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Blocks instantiation, since the module only declares bindings.
     */
    private ViewModule_ContributeSetsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    /**
     * Each instance serves the single SettingsFragment that was seeded into its builder.
     */
    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
    }

    /**
     * This is only a type binding; Dagger reuses the builder object itself as the factory.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);
}
