/*
 * Streams high-accuracy fused location fixes to a dedicated handler thread and stores them as
 * telemetry rows, throttled to the configured save interval. startLocationUpdates creates and
 * starts the thread, then registers the callback on its looper. Each result updates
 * lastKnownLocation and goes through saveLocation, which writes at most one record per interval
 * through the telemetry DAO. stopLocationUpdates unregisters the callback first and only then
 * quits the thread.
 */
package com.dalmerio.mc.client.android.providers

import android.content.Context
import android.location.Location
import android.os.HandlerThread
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.http.model.TelemetryRecord
import com.dalmerio.mc.client.android.util.DeviceUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationProvider @Inject constructor(
    context: Context,
    private val db: MxDb,
    private val deviceUtils: DeviceUtils,
    private val settings: Settings
) {
    private val fusedLocationProvider: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * Set on every fix, even one that saveLocation skips; null until the first result arrives, and
     * read-only from outside.
     */
    var lastKnownLocation: Location? = null
        private set
    /**
     * Epoch millis of the last saved record; starting at 0 means the first fix always passes the
     * throttle.
     */
    private var lastUpdateTime: Long = 0

    private val locationCallback = object : LocationCallback() {
        // Runs on the handler thread's looper, so lastKnownLocation and lastUpdateTime are written
        // from that thread.
        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult ?: return
            locationResult.lastLocation?.also {
                lastKnownLocation = it
                saveLocation(it)
            }
        }
    }

    private var locationProviderThread: HandlerThread? = null

    fun startLocationUpdates() {
        // The save interval also sets the request interval, so fixes arrive about as often as they
        // may be saved.
        val locationRequest = createLocationRequest(settings.locationSave)
        locationProviderThread = HandlerThread(LOCATION_THREAD_NAME)
        locationProviderThread?.start()
        fusedLocationProvider.requestLocationUpdates(
            locationRequest,
            locationCallback, locationProviderThread?.looper
        )
    }

    fun stopLocationUpdates() {
        // The callback is removed before the thread quits, so no new results target a looper that
        // is shutting down.
        fusedLocationProvider.removeLocationUpdates(locationCallback)
        locationProviderThread?.quitSafely()
        locationProviderThread = null
    }

    private fun saveLocation(loc: Location) {
        val currentTime = Date()
        // Save at most once per configured interval (seconds)
        if (currentTime.time - TimeUnit.SECONDS.toMillis(settings.locationSave) < lastUpdateTime) return
        // Reached only once locationSave seconds have passed: with 30, a fix 20 s after the last
        // save gives now−30000 < last and returns, while at exactly 30 s it proceeds.
        lastUpdateTime = currentTime.time
        // Speed and bearing are widened from Float; the online state is stored as its string form.
        val record = TelemetryRecord(
            currentTime,
            loc.latitude,
            loc.longitude,
            loc.speed.toDouble(),
            loc.bearing.toDouble(),
            true,
            deviceUtils.isOnline().toString(),
            deviceUtils.getBatteryLevel()
        )
        db.telemetryDao().upsert(record)
    }

    companion object {
        private const val LOCATION_THREAD_NAME = "LocationProviderThread"

        fun createLocationRequest(intervalSeconds: Long): LocationRequest {
            return LocationRequest().apply {
                // Seconds are converted to milliseconds, e.g. 30 becomes 30000.
                interval = TimeUnit.SECONDS.toMillis(intervalSeconds)
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }
    }
}
