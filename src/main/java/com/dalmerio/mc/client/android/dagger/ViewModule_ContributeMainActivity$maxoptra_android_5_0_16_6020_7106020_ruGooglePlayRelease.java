/*
 * Sets up member injection for MainActivity. A subcomponent typed AndroidInjector<MainActivity>
 * injects the activity, and its builder is bound as a factory for android.app.Activity subtypes,
 * which adds it to the activity injector-factory map.
 */
package com.dalmerio.mc.client.android.dagger;

import android.app.Activity;

import com.dalmerio.mc.client.android.ui.activity.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of the component that installs this module, so
 * it inherits that component's bindings.
 */
@Module(subcomponents = ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.MainActivitySubcomponent.class)
public abstract class ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeMainActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);
}
