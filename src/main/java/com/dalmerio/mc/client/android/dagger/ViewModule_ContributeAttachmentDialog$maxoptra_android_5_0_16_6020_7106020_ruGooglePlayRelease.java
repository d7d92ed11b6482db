/*
 * Wires AttachmentDialogFragment into member injection. The nested subcomponent injects one
 * dialog, and bindAndroidInjectorFactory adds its builder to the multibound map of AndroidInjector
 * factories for Fragment subtypes.
 */
package com.dalmerio.mc.client.android.dagger;

import androidx.fragment.app.Fragment;

import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whatever component installs this module, so it
 * can use that parent's bindings.
 */
@Module(subcomponents = ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface AttachmentDialogFragmentSubcomponent extends AndroidInjector<AttachmentDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AttachmentDialogFragment> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AttachmentDialogFragmentSubcomponent.Builder builder);
}
