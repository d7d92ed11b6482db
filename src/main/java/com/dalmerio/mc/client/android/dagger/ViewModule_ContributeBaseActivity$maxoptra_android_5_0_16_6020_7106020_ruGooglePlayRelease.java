/*
 * Sets up member injection for BaseActivity. Its subcomponent injects one activity, and the
 * builder is bound as an AndroidInjector.Factory for android.app.Activity subtypes, not Fragment
 * ones, so it joins the activity factory map.
 */
package com.dalmerio.mc.client.android.dagger;

import android.app.Activity;

import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.BaseActivitySubcomponent.class)
public abstract class ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    private ViewModule_ContributeBaseActivity$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
        /**
         * Because this extends AndroidInjector.Builder, create(activity) calls seedInstance before
         * build, which makes the activity available inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);
}
