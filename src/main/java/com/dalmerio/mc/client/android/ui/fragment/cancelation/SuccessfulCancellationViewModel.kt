/*
 * Shows a rejection message for a failed order or a whole failed run, records the failure through
 * OrderActionProcessor, waits, then fires one of two navigation events. viewCreated picks the
 * message from the fail type and starts startTimer in viewModelScope. startTimer loads the route
 * on the IO dispatcher and fails either the single matching order or every order of the route.
 * After a 1500 ms pause it checks the route for any order that is still active and calls
 * backToRunListEvent or backToRunEvent. That check reads the route record loaded before the
 * failures were processed.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.OrderActionProcessor
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.RouteFailReasonStruct

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuccessfulCancellationViewModel @Inject constructor(
    val mxDb: MxDb,
    val orderActionProcessor: OrderActionProcessor,
    val firebaseAnalyticsLog: FirebaseAnalyticsLog
) : ViewModel() {

    companion object {
        private const val EMPTY_COMMENT = ""
        /**
         * Milliseconds, as taken by delay; it keeps the message on screen after processing.
         */
        private const val SPLASH_DISPLAY_TIME = 1500L
    }

    /**
     * Only one of these two events fires per startTimer run, chosen by isLastOrderInRun.
     */
    val backToRunEvent = SingleLiveEvent<Unit>()
    val backToRunListEvent = SingleLiveEvent<Unit>()

    /**
     * Holds a string resource id, set once per viewCreated call.
     */
    private val _messageLiveData = MutableLiveData<Int>()
    val messageLiveData: LiveData<Int> = _messageLiveData

    fun viewCreated(
        failTypeAsString: String,
        routeRef: String,
        routePointRef: String,
        orderRef: String,
        failReason: String,
        comment: String
    ) {
        // valueOf throws IllegalArgumentException when the string names neither FailType constant.
        val failType = FailType.valueOf(failTypeAsString)
        val message = when (failType) {
            FailType.RUN_FAIL -> R.string.run_rejected
            FailType.ORDER_FAIL -> R.string.order_rejected
        }
        _messageLiveData.postValue(message)
        // The coroutine is cancelled when the ViewModel is cleared, so leaving early skips the
        // remaining processing, the delay and the navigation event.
        viewModelScope.launch {
            startTimer(failType, routeRef, routePointRef, orderRef, failReason, comment)
        }
    }

    private suspend fun startTimer(
        failType: FailType,
        routeRef: String,
        routePointRef: String,
        orderRef: String,
        failReason: String,
        comment: String
    ) {
        withContext(Dispatchers.IO) {
            // A missing route gives null, and the !! below then throws before the delay, so no
            // navigation event fires.
            val routeRecord = mxDb.routeDao().getRouteBySuspend(routeRef)
            when (failType) {
                FailType.ORDER_FAIL -> {
                    failOrder(routeRecord!!, routePointRef, orderRef, failReason, comment)
                }
                FailType.RUN_FAIL -> {
                    failRun(routeRecord!!, failReason)
                }
            }

            delay(SPLASH_DISPLAY_TIME)

            // Receives the record loaded before failOrder or failRun ran.
            if (isLastOrderInRun(routeRecord)) {
                backToRunListEvent.call()
            } else {
                backToRunEvent.call()
            }
        }
    }

    private fun failOrder(
        route: RouteRecord,
        routePointRef: String,
        orderRef: String,
        failReason: String,
        comment: String
    ) {
        // The route point is matched by reference, then the allocation whose first order has
        // orderRef, then that allocation's first order is taken. first() cannot throw here because
        // the predicate already required a first order. Any failed match gives null.
        val orderRecord = route.routePoints
            .find { it.routePointEntity.reference == routePointRef }
            ?.allocations
            ?.find { allocation ->
                allocation.orders.firstOrNull()?.orderEntity?.reference == orderRef
            }
            ?.orders
            ?.first()

        // When nothing matches, no action is processed and no analytics event is logged.
        if (orderRecord != null) {
            orderActionProcessor.processAction(
                orderRecord = orderRecord,
                actionName = OrderActionName.FAILED,
                routePointReference = routePointRef,
                routeReference = route.routeEntity.reference,
                failReason = failReason,
                comment = comment
            )

            firebaseAnalyticsLog.logEvent("order_fail")
        }
    }

    private fun failRun(route: RouteRecord, failReason: String) {
        // Every order of every allocation of every route point gets one entry, carrying its route
        // and route point references.
        val failRecords = mutableListOf<RouteFailReasonStruct>()

        route.routePoints.forEach { pointRecord ->
            pointRecord.allocations.forEach { allocation ->
                allocation.orders.forEach { order ->
                    failRecords.add(
                        RouteFailReasonStruct(
                            route.routeEntity.reference,
                            pointRecord.routePointEntity.reference,
                            order
                        )
                    )
                }
            }
        }

        // Each order is failed with the same reason and an empty comment.
        failRecords.forEach {
            orderActionProcessor.processAction(
                orderRecord = it.orderRecord,
                actionName = OrderActionName.FAILED,
                routePointReference = it.routePointReference,
                routeReference = it.routeReference,
                failReason = failReason,
                comment = EMPTY_COMMENT
            )
        }

        // Logged once per run failure, even when the route has no orders.
        firebaseAnalyticsLog.logEvent("run_fail")
    }

    // True when no order of the run is still active.
    private fun isLastOrderInRun(routeRecord: RouteRecord?): Boolean {
        // Stays true when the route is null or holds no orders. The breaks stop the scan at the
        // first active order; for example, statuses inactive then active give false after the
        // second order.
        var isLastOrder = true
        routeRecord?.routePoints?.let { routePointRecords ->
            for (routePointRecord in routePointRecords) {
                if (!isLastOrder) {
                    break
                }
                for (allocationRecord in routePointRecord.allocations) {
                    if (!isLastOrder) {
                        break
                    }
                    for (orderRecord in allocationRecord.orders) {
                        if (orderRecord.orderEntity.uiStatus.isActive()) {
                            isLastOrder = false
                            break
                        }
                    }
                }
            }
        }
        return isLastOrder
    }
}
