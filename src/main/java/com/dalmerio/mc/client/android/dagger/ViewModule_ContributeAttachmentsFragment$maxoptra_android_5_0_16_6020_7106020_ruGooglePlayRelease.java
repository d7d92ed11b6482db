/*
 * Provides member injection for AttachmentsFragment through a subcomponent of its own. Its
 * Builder, exposed as an AndroidInjector.Factory, is added to the map multibinding of Fragment
 * injector factories.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * The private constructor keeps anyone from creating the module; Dagger reads only its
     * annotations and abstract declarations.
     */
    private ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface AttachmentsFragmentSubcomponent extends AndroidInjector<AttachmentsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AttachmentsFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AttachmentsFragmentSubcomponent.Builder builder);
}
