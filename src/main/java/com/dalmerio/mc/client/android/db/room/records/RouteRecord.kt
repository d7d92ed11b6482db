/*
 * Holds a route entity with its route point records, handed out sorted by server position, and
 * totals the per-filter allocation counts across those points.
 */
package com.dalmerio.mc.client.android.db.room.records

import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType

class RouteRecord(var routeEntity: RouteEntity) {

    /**
     * Each read returns a freshly sorted copy, so equals and hashCode see the points in
     * server-position order.
     */
    var routePoints: List<RoutePointRecord> = ArrayList()
        get() = field.sortedBy { it.routePointEntity.serverPosition }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RouteRecord

        if (routeEntity != other.routeEntity) return false
        if (routePoints != other.routePoints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = routeEntity.hashCode()
        result = 31 * result + routePoints.hashCode()
        return result
    }

    /**
     * Sums each point's count, where a point counts allocations by their first order's status; for
     * example, points reporting 1 and 2 completed allocations give 3.
     */
    fun getCount(filterType: FilterType): Int {
        var count = 0

        routePoints.forEach {
            count += it.getOrderCountWithFilter(filterType)
        }

        return count
    }
}
