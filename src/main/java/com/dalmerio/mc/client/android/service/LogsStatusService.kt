/*
 * Reports the driver's status every five minutes while the service exists. A single-thread
 * scheduler starts in onCreate, runs the report at once and then at a fixed rate, and is shut down
 * in onDestroy. Each report reads the last known location and the orders from the database and
 * hands them to the logger.
 */
package com.dalmerio.mc.client.android.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dalmerio.mc.client.android.McAndroidApplication
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logDebug
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LogsStatusService : Service() {

    init {
        McAndroidApplication.getAppComponent().inject(this)
    }

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var mxDb: MxDb

    @Inject
    lateinit var settings: Settings

    /**
     * One thread, so reports never overlap; a run that takes too long delays the next one instead
     * of running alongside it.
     */
    private val scheduler = ScheduledThreadPoolExecutor(1)

    override fun onBind(intent: Intent): IBinder? = Binder()

    override fun onCreate() {
        super.onCreate()
        val runnable = Runnable {
            logDriverCurrentStatus()
        }
        scheduler.scheduleAtFixedRate(runnable, 0, 5, TimeUnit.MINUTES)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels future runs and interrupts a run that is in progress.
        scheduler.shutdownNow()
    }

    private fun logDriverCurrentStatus() {
        val driverLatLng = locationProvider.lastKnownLocation
        LoggerWrapper.slf4jLogger.logDriverCurrentStatus(
            lon = driverLatLng?.longitude ?: 0.0,
            lat = driverLatLng?.latitude ?: 0.0,
            geoEnable = driverLatLng != null,
            numberJobs = mxDb.orderDao().getAllOrdersSync().size,
            orderList = mxDb.orderDao().getOrderByUiStatus(UiStatus.IN_PROGRESS.status)
        )
        logDebug("Driver status has been logged", getTAG(this))
    }
}
