/*
 * Creates a subcomponent for each InstructionsFragment and adds its builder, typed as
 * AndroidInjector.Factory, to the Fragment factory map multibinding so the fragment's @Inject
 * members can be filled.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.instructions.InstructionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface InstructionsFragmentSubcomponent extends AndroidInjector<InstructionsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InstructionsFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InstructionsFragmentSubcomponent.Builder builder);
}
