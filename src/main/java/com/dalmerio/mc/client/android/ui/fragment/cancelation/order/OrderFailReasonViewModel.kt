/*
 * Holds the state behind the fail reason screen: whether an order or a run failed, where the
 * reason list comes from, and the records needed for an analytics event. viewCreated stores
 * isOrderFail, posts whether settings hold reasons, and starts a route lookup. The lookup's
 * callback resolves the route point and order, and sendLog reports only when both were found.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation.order

import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.observeOnce
import com.dalmerio.mc.client.android.util.analytics.FailReasonScreen
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.analytics.sendOrderLog

import javax.inject.Inject

class OrderFailReasonViewModel @Inject constructor(
    private val settings: Settings,
    private val routesRepository: RoutesRepository,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog
) : ViewModel() {

    /**
     * True when settings hold at least one cancel reason, in which case the fragment reads them
     * through getReasons.
     */
    val reasonsFromSettings = SingleLiveEvent<Boolean>()

    val orderFailReason = SingleLiveEvent<String>()
    val runFailReason = SingleLiveEvent<String>()

    /**
     * Stays true until viewCreated overwrites it.
     */
    private var isOrderFail: Boolean = true

    /**
     * Assigned only inside the getRoute callback, so reading it earlier throws.
     */
    private lateinit var routeRecord: RouteRecord
    private var routePointRecord: RoutePointRecord? = null
    private var orderRecord: OrderRecord? = null

    fun viewCreated(
        isOrderFail: Boolean,
        routeReference: String,
        routePointReference: String,
        orderReference: String
    ) {

        this.isOrderFail = isOrderFail

        sendOpenLog(routeReference, routePointReference, orderReference)

        reasonsFromSettings.postValue(settings.orderCancelReasons.isNotEmpty())
    }

    fun getReasons(): ArrayList<String> {
        return settings.orderCancelReasons as ArrayList<String>
    }

    /**
     * For example, with isOrderFail false, a click posts to runFailReason and the fragment
     * navigates to the success screen.
     */
    fun onReasonClicked(failReason: String) {
        if (isOrderFail) {
            orderFailReason.postValue(failReason)
        } else {
            runFailReason.postValue(failReason)
        }
    }

    fun sendConnectionProperty(connection: Boolean) {
        // The boolean is sent as the string "true" or "false".
        firebaseAnalyticsLog.sendProperty(Properties.ConnectionStatus.name, "$connection")
    }

    private fun sendOpenLog(
        routeReference: String,
        routePointReference: String,
        orderReference: String
    ) {
        routesRepository.getRoute(routeReference).observeOnce {
            this.routeRecord = it!!
            routePointRecord = routeRecord.routePoints
                .firstOrNull { routePointRecord ->
                    routePointRecord.routePointEntity.reference == routePointReference
                }
            // An allocation is matched by the reference of its first order
            val allocation = routePointRecord?.allocations?.firstOrNull { allocation ->
                allocation.orders.firstOrNull()?.orderEntity?.reference == orderReference
            }
            // first() cannot throw here: an allocation only matches when it has a first order. A
            // null allocation leaves orderRecord null.
            orderRecord = allocation?.orders?.first()
            sendLog()
        }
    }

    private fun sendLog() {
        // Leaves without logging when the route point or order reference matched nothing.
        val orderRecord = orderRecord ?: return
        val routePointRecord = routePointRecord ?: return

        // Only orders with at least one time window are logged.
        if (orderRecord.orderEntity.timeWindows.isNotEmpty()) {
            sendOrderLog(
                routePointRecord,
                orderRecord,
                firebaseAnalyticsLog,
                FailReasonScreen.OpenFailedReason.name
            )
        }
    }
}
