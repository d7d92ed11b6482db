/*
 * Provides the PerformanceTracker and ConsumptionUtils singletons that AppModule pulls in through
 * its includes list.
 */
package com.dalmerio.mc.client.android.dagger.modules

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils
import com.dalmerio.mc.client.android.util.performance.FirebasePerformanceTracker
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class UtilsModule {

    /**
     * Callers inject PerformanceTracker, and the Firebase-backed implementation is chosen only
     * here.
     */
    @Provides
    @Singleton
    fun providePerformanceWatcher(): PerformanceTracker = FirebasePerformanceTracker()

    @Provides
    @Singleton
    fun provideConsumptionUtils(settings: Settings, deviceUtils: DeviceUtils): ConsumptionUtils {
        // Built from the same Settings singleton that AppModule provides, so it reads the shared
        // preferences store.
        return ConsumptionUtils(settings, deviceUtils)
    }
}
