/*
 * Holds one allocation row for an order: its order and route point references, optional shift date
 * and job start and finish times, and a mutable server position.
 */
package com.dalmerio.mc.client.android.db.room.entities

import java.util.Date

class AllocationEntity(
    var orderReference: String,
    val localShiftDate: Date?,
    val jobStartTime: Date?,
    val jobFinishTime: Date?,
    var routePointReference: String,
    var serverPosition: Int,
) {

    /**
     * Two allocations match when both references and all three dates are equal, with null dates
     * matching only null; serverPosition is never compared, so rows differing only in position
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AllocationEntity

        if (orderReference != other.orderReference) return false
        if (localShiftDate != other.localShiftDate) return false
        if (jobStartTime != other.jobStartTime) return false
        if (jobFinishTime != other.jobFinishTime) return false
        if (routePointReference != other.routePointReference) return false

        return true
    }

    /**
     * Hashes the same five fields as equals with the usual multiplier 31, a null date adding 0, so
     * equal allocations always get the same hash.
     */
    override fun hashCode(): Int {
        var result = orderReference.hashCode()
        result = 31 * result + (localShiftDate?.hashCode() ?: 0)
        result = 31 * result + (jobStartTime?.hashCode() ?: 0)
        result = 31 * result + (jobFinishTime?.hashCode() ?: 0)
        result = 31 * result + routePointReference.hashCode()
        return result
    }

    companion object {
        const val TABLE_NAME = "AllocationEntity"
        const val COL_ORDER_REFERENCE = "orderReference"
        const val COL_ROUTE_POINT_REFERENCE = "routePointReference"
    }
}
