/*
 * Forwards log calls to Firebase Crashlytics as log lines and non-fatal exceptions, and sets
 * custom keys for account, order, route, location and background state. Every level funnels into
 * registerLog, which first copies Settings into keys again, so a report carries the latest values.
 * Settings is injected after construction; until then only messages and exceptions are recorded.
 */
package com.dalmerio.mc.client.android.log.instance

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import javax.inject.Inject

class CrashlyticsLogger : Logger {

    /**
     * Set by injection after the constructor runs, so it may be unset during early log calls.
     */
    @Inject lateinit var settings: Settings
    private val crashlytics = FirebaseCrashlytics.getInstance()

    init {
        // Checked once per logger instance, so the marker comes before any message logged through
        // it.
        if (crashlytics.didCrashOnPreviousExecution()) {
            crashlytics.log("Application launched after crash")
        }
    }

    /**
     * All five levels take the same path and the level is not written, so error and trace look
     * alike in Crashlytics.
     */
    override fun error(tag: String, message: String?, throwable: Throwable?) {
        registerLog(tag = tag, message = message, throwable = throwable)
    }

    override fun debug(tag: String, message: String?, throwable: Throwable?) {
        registerLog(tag = tag, message = message, throwable = throwable)
    }

    override fun trace(tag: String, message: String?, throwable: Throwable?) {
        registerLog(tag = tag, message = message, throwable = throwable)
    }

    override fun info(tag: String, message: String?, throwable: Throwable?) {
        registerLog(tag = tag, message = message, throwable = throwable)
    }

    override fun warn(tag: String, message: String?, throwable: Throwable?) {
        registerLog(tag = tag, message = message, throwable = throwable)
    }

    fun logBackgroundStatus(isBackgrounded: Boolean) {
        crashlytics.setCustomKey("App in background", isBackgrounded)
    }

    fun logRouteReference(ref: String) {
        crashlytics.setCustomKey("Route: Reference", ref)
    }

    fun logOrderRecord(orderRecord: OrderRecord) {
        crashlytics.setCustomKeys {
            key("Order: Reference", orderRecord.orderEntity.reference)
            key("Order: Status", orderRecord.orderEntity.status.status)
        }
    }

    fun logGeo(lon: Double, lat: Double) {
        crashlytics.setCustomKeys {
            key("Geo: Longitude", lon)
            key("Geo: Latitude", lat)
        }
    }

    /**
     *      Logs Settings
     */
    private fun logProperties() {
        // Reading an unset lateinit property throws UninitializedPropertyAccessException; skipping
        // the keys instead keeps early logging working.
        if (::settings.isInitialized) {
            crashlytics.setUserId(settings.globalId)

            crashlytics.setCustomKeys {
                key("Account: Login", settings.login)
                key("Account: Account", settings.account)
                key("Account: Host", settings.finalHost)
                key("isDeviceOnline", settings.isOnline)
                key("isFirstLaunch", settings.firstLaunch)
                key("isNotificationEnabled", settings.isNotificationTurnOn)
                key("isGpsEnabled", settings.locationEnable)
                key("isSsoEnabled", settings.ssoEnabled)
            }
        }
    }

    /**
     * A null message writes no line and a null throwable records nothing; with both null only the
     * keys are refreshed. Example: tag "Sync" with message "done" logs "Sync: done".
     */
    private fun registerLog(tag: String = "HAS_NO_TAG", message: String?, throwable: Throwable?) {
        logProperties()
        message?.let {
            crashlytics.log("$tag: $message")
        }
        throwable?.let { crashlytics.recordException(it) }
    }
}
