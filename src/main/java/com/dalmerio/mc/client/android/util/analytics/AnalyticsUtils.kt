/*
 * Works out whether a route point's arrival time falls before, inside or after an order's earliest
 * time window, then sends an order event through FirebaseAnalyticsLog. The event goes out either
 * at once or, for the back-press event, each time the BackPressSubject's subject emits.
 * sendOrderLog calls closesTimeWindow, then isEarly and isLate. Its boolean flags decide which
 * extra fields are filled, and every field not asked for is passed as null.
 */
package com.dalmerio.mc.client.android.util.analytics

import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.http.model.TimeWindow
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.util.BackPressSubject

import io.reactivex.disposables.Disposable

import java.util.Date

fun sendOrderLog(
    routePointRecord: RoutePointRecord,
    orderRecord: OrderRecord,
    firebaseAnalyticsLog: FirebaseAnalyticsLog,
    nameOfEvent: String,
    backPressEvent: String? = null,
    inTimeIsNeed: Boolean = false,
    fixedAmountIsNeed: Boolean = false,
    navigatorIsNeed: Boolean = false,
    itemsNumberIsNeed: Boolean = false,
    backPressSubject: BackPressSubject? = null,
    setDisposableSubject: ((Disposable) -> Unit)? = null,
    actualAmount: Double? = null
) {
    // A missing drivingTimeTo becomes epoch 0, so it counts as early for any window that starts
    // after the epoch.
    val arrivedDate = Date(routePointRecord.routePointEntity.drivingTimeTo ?: 0L)
    val closesTimeWindow = closesTimeWindow(orderRecord.orderEntity)
    val isEarly = isEarly(arrivedDate, closesTimeWindow)
    // Late is checked only when the arrival is not early. For example, an arrival at 09:00 with a
    // 10:00–12:00 window gives isEarly true, isLate false and inTime false.
    val isLate = if (isEarly) false else isLate(arrivedDate, closesTimeWindow)
    val inTime = if (inTimeIsNeed) !isEarly && !isLate else null
    val itemsNumber = if (itemsNumberIsNeed) orderRecord.orderItems.size else null
    val fixedAmount = if (fixedAmountIsNeed) orderRecord.orderEntity.cost else null
    val navigator = if (navigatorIsNeed) "Navigator" else null
    // When the event matches backPressEvent, nothing is sent now. A log is sent on every emission
    // of the subject until the returned Disposable is disposed. A null backPressEvent never
    // matches the non-null name, so the else branch runs.
    if (nameOfEvent == backPressEvent) {
        // Both are needed; if either is null, the back-press event is not sent at all.
        if (backPressSubject != null && setDisposableSubject != null) {
            // The Disposable from subscribe is handed to setDisposableSubject, so the caller owns
            // disposing it.
            backPressSubject.subject.subscribe {
                // This path sends only the timing fields; itemsNumber, fixedAmount, navigator and
                // actualAmount are left out.
                firebaseAnalyticsLog.sendOrderLog(
                    nameOfEvent = nameOfEvent,
                    routeReference = routePointRecord.routePointEntity.routeReference,
                    orderReference = orderRecord.orderEntity.reference,
                    orderStatus = orderRecord.orderEntity.status,
                    orderType = orderRecord.orderEntity.orderKind,
                    isLate, isEarly, inTime
                )
            }
                .let(setDisposableSubject)
        }
    } else {
        firebaseAnalyticsLog.sendOrderLog(
            nameOfEvent = nameOfEvent,
            routeReference = routePointRecord.routePointEntity.routeReference,
            orderReference = orderRecord.orderEntity.reference,
            orderStatus = orderRecord.orderEntity.status,
            orderType = orderRecord.orderEntity.orderKind,
            isLate, isEarly, inTime,
            itemsNumber, fixedAmount, navigator,
            actualAmount = actualAmount
        )
    }
}

// Returns the time window with the earliest start
fun closesTimeWindow(orderEntity: OrderEntity): TimeWindow {
    // first() throws NoSuchElementException on an empty list, so the order must have at least one
    // window.
    var window = orderEntity.timeWindows.first()
    for (timeWindow in orderEntity.timeWindows) {
        // The strict comparison keeps the earliest-listed window when several share the same
        // start.
        if (timeWindow.start < window.start) {
            window = timeWindow
        }
    }
    return window
}

/**
 * Early means strictly before the start, so an arrival exactly at the start is not early.
 */
fun isEarly(arrivedDate: Date, closesTimeWindow: TimeWindow): Boolean =
    arrivedDate.time - closesTimeWindow.start.time < 0

/**
 * Late means strictly after the finish, so an arrival exactly at the finish still counts as in
 * time.
 */
fun isLate(arrivedDate: Date, closesTimeWindow: TimeWindow): Boolean =
    arrivedDate.time - closesTimeWindow.finish.time > 0
