/*
 * Derives the UI status of routes, route points and orders by comparing a freshly received remote
 * record with the locally stored one, if there is one. Route status is built from the uiStatus
 * already set on each remote point. Point status is built from the uiStatus of each allocation's
 * first order. So order and point statuses must be computed before the levels above them. The
 * allow flags decide whether a stored NEW or UPDATED status may be kept.
 */
package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.entity.UiStatus.*
import com.dalmerio.mc.client.android.http.model.OrderStatus

object StatusUtils {

    /**
     * Checks run in a fixed order and the first match wins, so a fully finished route is COMPLETED
     * even if its local copy differs.
     */
    fun calculateRouteStatus(
        local: RouteRecord?,
        remote: RouteRecord,
        allowNew: Boolean,
        allowStayUpdated: Boolean,
        allowTakeDBStatus: Boolean = true
    ): UiStatus {

        // Points without allocations are left out of the counts; if none remain, the size check
        // below sees 0 == 0 and reports COMPLETED.
        val routePoints = remote.routePoints.filter { it.allocations.isNotEmpty() }

        var finishedPointsStatusesCount = 0
        var suspendedPointsStatusesCount = 0
        var updatedPointsStatusesCount = 0
        var drivingPointsStatusesCount = 0
        var inProgressPointsStatusesCount = 0

        routePoints.forEach {
            when (it.routePointEntity.uiStatus) {
                COMPLETED,
                CANCELLED -> ++finishedPointsStatusesCount

                SUSPENDED -> {
                    ++suspendedPointsStatusesCount
                }
                UPDATED -> {
                    ++updatedPointsStatusesCount
                }
                DRIVING -> {
                    ++drivingPointsStatusesCount
                }
                // ARRIVED and IN_PROGRESS points count toward both tallies, so the final when
                // picks ARRIVED for them ahead of DRIVING.
                ARRIVED,
                IN_PROGRESS -> {
                    ++drivingPointsStatusesCount
                    ++inProgressPointsStatusesCount
                }

                else -> {}
            }
        }

        if (routePoints.size == finishedPointsStatusesCount)
            return COMPLETED

        if (local != null) {
            // Applies only when the records differ and the stored route is neither NEW nor
            // UPDATED. Then a change in the number of allocations on points that are not COMPLETED
            // marks the route UPDATED. Unlike the counts above, these sums include points without
            // allocations.
            if ((local != remote)
                && local.routeEntity.uiStatus != NEW
                && local.routeEntity.uiStatus != UPDATED) {
                //We check that not completed routePoints have the same allocations amount.
                val localPointsOrders = local.routePoints
                    .filter { pointRecord -> pointRecord.routePointEntity.uiStatus != COMPLETED }
                    .sumOf { pointRecord ->
                        pointRecord.allocations.size
                    }

                val remotePointOrders = remote.routePoints
                    .filter { pointRecord -> pointRecord.routePointEntity.uiStatus != COMPLETED }
                    .sumOf { pointRecord ->
                        pointRecord.allocations.size
                    }
                if (localPointsOrders != remotePointOrders) {
                    return UPDATED
                }
            }
            // Keeps a stored UPDATED mark; with allowTakeDBStatus false, it holds only while some
            // remote point is itself UPDATED.
            if (allowStayUpdated && local.routeEntity.uiStatus == UPDATED && (allowTakeDBStatus || updatedPointsStatusesCount > 0)) {
                return UPDATED
            }

            if (remote.routeEntity.loadingFinishTime.after(local.routeEntity.loadingFinishTime)) return UPDATED
        }

        // With allowNew, a route not stored yet is NEW; a stored NEW route stays NEW only when
        // allowTakeDBStatus is true.
        if (allowNew && (local == null || (local.routeEntity.uiStatus == NEW && allowTakeDBStatus))) return NEW

        // Points are matched by index, so reordering points that have different distanceTo values
        // also yields UPDATED.
        if (local != null && local.routePoints.size == remote.routePoints.size) {
            local.routePoints.forEachIndexed { index, it ->
                if (remote.routePoints[index].routePointEntity.distanceTo != it.routePointEntity.distanceTo
                ) return@calculateRouteStatus UPDATED
            }
        }

        if (local != null) {
            if (remote.routeEntity.loadingFinishTime.after(local.routeEntity.loadingFinishTime))
                return UPDATED

            // Both totals count the orders of every allocation on every point, so they are the
            // same on each iteration; only the distanceTo check depends on index.
            local.routePoints.forEachIndexed { index, it ->
                var localOrders = 0
                local.routePoints.forEach {
                    it.allocations.forEach {
                        localOrders += it.orders.size
                    }
                }
                var remoteOrders = 0
                remote.routePoints.forEach {
                    it.allocations.forEach {
                        remoteOrders += it.orders.size
                    }
                }

                // A stored route holding more orders than the remote one reports RECEIVED, but
                // only under this exact flag combination.
                if (localOrders > remoteOrders && !allowTakeDBStatus && allowStayUpdated && allowNew)
                    return RECEIVED

                // A distance change counts here only when the point at the same index keeps the
                // same reference.
                if (it.routePointEntity.distanceTo != remote.routePoints.getOrNull(index)?.routePointEntity?.distanceTo
                    && it.routePointEntity.reference == remote.routePoints.getOrNull(index)?.routePointEntity?.reference
                ) return UPDATED
            }

        }

        // Example: points COMPLETED, DRIVING and SUSPENDED give inProgress 0, driving 1 and
        // suspended 1, so DRIVING wins over SUSPENDED.
        return when {
            inProgressPointsStatusesCount > 0 -> ARRIVED
            drivingPointsStatusesCount > 0 -> DRIVING
            suspendedPointsStatusesCount > 0 -> SUSPENDED
            else -> RECEIVED
        }
    }

    /**
     * Each allocation must hold at least one order, because only orders[0] is read to get its
     * status.
     */
    @Suppress("DuplicatedCode")
    fun calculateRoutePointStatus(
        local: RoutePointRecord?,
        remote: RoutePointRecord,
        allowNew: Boolean,
        allowStayUpdated: Boolean
    ): UiStatus {
        // A point with no allocations is RECEIVED, which also keeps the all-cancelled check below
        // from matching 0 == 0.
        if (remote.allocations.isEmpty())
            return RECEIVED

        var finishedOrdersStatusesCount = 0
        var cancelledOrdersStatusesCount = 0
        var suspendedOrdersStatusesCount = 0
        var updatedOrdersStatusesCount = 0
        var receivedOrdersStatusesCount = 0
        var drivingOrdersStatusesCount = 0
        var arrivedOrdersStatusesCount = 0
        var inProgressOrdersStatusesCount = 0

        remote.allocations.forEach {
            when (it.orders[0].orderEntity.uiStatus) {
                COMPLETED -> ++finishedOrdersStatusesCount
                CANCELLED -> ++cancelledOrdersStatusesCount
                SUSPENDED -> {
                    ++suspendedOrdersStatusesCount
                }

                UPDATED -> {
                    ++updatedOrdersStatusesCount
                }

                RECEIVED -> {
                    ++receivedOrdersStatusesCount
                }

                DRIVING -> {
                    ++drivingOrdersStatusesCount
                }

                ARRIVED -> {
                    ++arrivedOrdersStatusesCount
                }

                IN_PROGRESS -> {
                    ++inProgressOrdersStatusesCount
                }

                else -> {}
            }
        }

        // These three checks widen step by step. With 3 allocations, 3 CANCELLED gives CANCELLED,
        // 1 COMPLETED plus 2 CANCELLED gives COMPLETED, and adding SUSPENDED ones to the mix gives
        // SUSPENDED.
        if (remote.allocations.size == cancelledOrdersStatusesCount)
            return CANCELLED

        if (remote.allocations.size == finishedOrdersStatusesCount + cancelledOrdersStatusesCount)
            return COMPLETED

        if (remote.allocations.size == suspendedOrdersStatusesCount + cancelledOrdersStatusesCount + finishedOrdersStatusesCount)
            return SUSPENDED

        if (allowNew && (local == null || local.routePointEntity.uiStatus == NEW)) {
            return NEW
        }

        // Unlike the route version, allowStayUpdated here stands in for a difference between the
        // records, and one UPDATED order is enough.
        if (local != null
            && (local != remote || allowStayUpdated)
            && (local.routePointEntity.uiStatus == UPDATED || updatedOrdersStatusesCount > 0)) {
            return UPDATED
        }

        if (arrivedOrdersStatusesCount > 0) {
            return ARRIVED
        }

        // Any allocation past RECEIVED counts, finished ones included: 1 COMPLETED and 1 RECEIVED
        // allocation give DRIVING.
        if (finishedOrdersStatusesCount + cancelledOrdersStatusesCount + suspendedOrdersStatusesCount + inProgressOrdersStatusesCount + drivingOrdersStatusesCount + arrivedOrdersStatusesCount > 0)
            return DRIVING

        // ACCEPTED is kept from the local record only when no allocation is RECEIVED.
        return if (receivedOrdersStatusesCount == 0
            && local != null
            && local.routePointEntity.uiStatus == ACCEPTED
            ) ACCEPTED else RECEIVED
    }

    /**
     * A locally COMPLETED order stays COMPLETED whatever status the server sends.
     */
    fun calculateOrderStatus(
        local: OrderRecord?,
        remote: OrderRecord,
        allowNew: Boolean,
        allowStayUpdated: Boolean
    ): UiStatus {
        if (remote.orderEntity.status == OrderStatus.CLOSED
            || local?.orderEntity?.uiStatus == COMPLETED
        ) return COMPLETED

        if (remote.orderEntity.status == OrderStatus.FAILED)
            return CANCELLED

        // Unlike routes and points, a new order is reported as RECEIVED rather than NEW; a locally
        // UPDATED order below is treated the same way.
        if (allowNew && ((local == null || local.orderEntity.uiStatus == NEW))) {
            return RECEIVED
        }

        if (local != null && local.orderEntity.uiStatus == UPDATED && (local != remote || allowStayUpdated)) {
            return RECEIVED
        }

        // This when has no else branch, so it must list every OrderStatus value, including CLOSED
        // and FAILED, which were already handled above. Adding a new value to OrderStatus fails
        // the build until it is mapped here.
        return when (remote.orderEntity.status) {
            OrderStatus.NEW,
            OrderStatus.DETAILS_SENT,
            OrderStatus.DETAILS_SENDING,
            OrderStatus.RECEIVED,
            OrderStatus.COMMITTING,
            OrderStatus.READ,
            OrderStatus.ALLOCATED -> RECEIVED
            OrderStatus.COMMITTED -> ACCEPTED
            OrderStatus.PICKUP_ON_MOVE,
            OrderStatus.DELIVERY_ON_MOVE -> DRIVING

            OrderStatus.PICKUP_ARRIVED,
            OrderStatus.DELIVERY_ARRIVED -> ARRIVED

            OrderStatus.PICKUP_STARTED,
            OrderStatus.DELIVERY_STARTED,
            OrderStatus.PICKUP_FINISHED,
            OrderStatus.PICKUP_DEPARTED,
            OrderStatus.DELIVERY_FINISHED,
            OrderStatus.DELIVERY_DEPARTED -> IN_PROGRESS

            OrderStatus.CLOSED -> COMPLETED
            OrderStatus.FAKE,
            OrderStatus.FAILED -> CANCELLED

            OrderStatus.SUSPENDED -> SUSPENDED
        }
    }
}
