/*
 * Sends analytics events and user properties to Firebase Analytics through one shared instance
 * that is injected with a BundleForLogs helper. Four of the seven methods pass their arguments to
 * a BundleForLogs builder and log the returned Bundle under the given event name. sendEvent builds
 * its own Bundle and logEvent sends none. sendProperty sets a user property instead of logging an
 * event.
 */
package com.dalmerio.mc.client.android.log.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.http.model.RoutePointType
import com.dalmerio.mc.client.android.util.BundleForLogs
import com.dalmerio.mc.client.android.util.analytics.RunDetails

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsLog @Inject constructor(
    private val bundleForLogs: BundleForLogs
) {

    /**
     * Resolved once when the singleton is built, so the default FirebaseApp must already be
     * initialized by then.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * A null Bundle logs the event with no parameters.
     */
    fun logEvent(nameOfEvent: String) {
        firebaseAnalytics.logEvent(nameOfEvent, null)
    }

    /**
     * A user property stays set and is attached to later events, unlike one-off event parameters.
     */
    fun sendProperty(nameOfProperty: String, property: String) {
        firebaseAnalytics.setUserProperty(nameOfProperty, property)
    }

    fun sendRunListTabClick(nameOfEvent: String, nameOfParameter: String, size: Int) {
        firebaseAnalytics.logEvent(
            nameOfEvent,
            bundleForLogs.bundleRunsListSize(
                nameOfParameter,
                size
            )
        )
    }

    /**
     * Parameters are keyed by position, e.g. sendEvent("x", "a", null) puts Param 0 = a and Param
     * 1 = null.
     */
    fun sendEvent(eventName: String, vararg events: String?) {
        firebaseAnalytics.logEvent(eventName, Bundle().also {
            for ((i, event) in events.withIndex()) {
                it.putString("Param $i", event)
            }
        })
    }

    fun sendOpenRunDetailsFragment(
        startPointType: RoutePointType,
        lastPointType: RoutePointType,
        routeReference: String,
        breaksCount: Int,
        orderNumber: Int
    ) {
        firebaseAnalytics.logEvent(
            RunDetails.OpenRun.name, bundleForLogs.bundleOpenRun(
                startPointType,
                lastPointType,
                routeReference,
                breaksCount,
                orderNumber
            )
        )
    }

    /**
     * orderNumber defaults to null and isOrderCount to false; they are passed to bundleForRunLog
     * in the opposite order to this signature.
     */
    fun sendRunDetailsLog(
        nameOfEvent: String,
        routeReference: String,
        waitingOrdersCount: Int,
        suspendedOrdersCount: Int,
        cancelledOrdersCount: Int,
        completedOrdersCount: Int,
        orderNumber: Int? = null,
        isOrderCount: Boolean = false
    ) {
        firebaseAnalytics.logEvent(
            nameOfEvent,
            bundleForLogs.bundleForRunLog(
                routeReference,
                waitingOrdersCount,
                suspendedOrdersCount,
                cancelledOrdersCount,
                completedOrdersCount,
                isOrderCount,
                orderNumber
            )
        )
    }

    /**
     * Status and kind go out as their enum constant names, so renaming a constant changes the
     * logged value.
     */
    fun sendOrderLog(
        nameOfEvent: String,
        routeReference: String,
        orderReference: String,
        orderStatus: OrderStatus,
        orderType: OrderKind,
        isLate: Boolean,
        isEarly: Boolean,
        inTime: Boolean? = null,
        itemsNumber: Int? = null,
        fixedAmount: Double? = null,
        navigator: String? = null,
        actualAmount: Double? = null
    ) {
        firebaseAnalytics.logEvent(
            nameOfEvent,
            bundleForLogs.bundleOrderLog(
                routeReference,
                orderReference,
                orderStatus.name,
                orderType.name,
                isLate,
                isEarly,
                inTime,
                itemsNumber,
                fixedAmount,
                navigator,
                actualAmount
            )
        )
    }

}
