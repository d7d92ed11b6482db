/*
 * Applies the registration pattern to a Service: WebSocketService gets a subcomponent for member
 * injection, and its builder is bound as an injector factory in a map of Service factories rather
 * than Fragment ones.
 */
package com.dalmerio.mc.client.android.dagger;

import android.app.Service;

import com.dalmerio.mc.client.android.service.websocket.WebSocketService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * ViewModule for WebSocketService
 */
@Module(subcomponents = ViewModule_ContributeWebSocketService$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.WebSocketServiceSubcomponent.class)
public abstract class ViewModule_ContributeWebSocketService$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease {
    /**
     * Not meant to be instantiated; only the abstract binding below matters.
     */
    private ViewModule_ContributeWebSocketService$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease() {}

    @Subcomponent
    public interface WebSocketServiceSubcomponent extends AndroidInjector<WebSocketService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebSocketService> {}
    }

    /**
     * The return type is bound to android.app.Service, so this entry goes into a separate map from
     * the Fragment injector factories.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(WebSocketServiceSubcomponent.Builder builder);
}
