/*
 * Converts one route point received over HTTP into a Room record. toRecord first builds the
 * entity, whose reference is concatenated from the point, route reference, type and planned
 * arrival. It then converts each allocation using that reference and the allocation's index. A
 * null type falls back to UNKNOWN, and null allocations become an empty list.
 */
package com.dalmerio.mc.client.android.http.model

import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import java.util.Date

data class RoutePoint(
    val pointType: RoutePointType?,
    val point: Point,
    val distanceTo: Double,
    val drivingTimeTo: Long?,
    val planDepartureTime: Date,
    val planArrivalTime: Date,
    val allocations: List<Allocation>?,
)
{
    /**
     * Allocations are keyed by routePointEntity.reference, so the entity must exist before they
     * are built. The first allocation gets index 0.
     */
    fun toRecord(routeReference: String, serverPosition: Int): RoutePointRecord {
        return RoutePointRecord(toEntity(routeReference, serverPosition)).apply {
            allocations = this@RoutePoint.allocations?.mapIndexed { index, allocation ->
                allocation.toRecord(routePointEntity.reference, index)
            } ?: ArrayList()
        }
    }
    private fun toEntity(
        routeReference: String,
        serverPosition: Int
    ):RoutePointEntity {
        // When pointType is null, UNKNOWN is used both as the stored type and in the reference
        // string.
        val type = pointType ?: RoutePointType.UNKNOWN
        // The entity reference is built from point, route reference, type and planned arrival
        return RoutePointEntity(
            point.toString() + routeReference + type.type + planArrivalTime.toString(),
            type,
            point,
            distanceTo,
            drivingTimeTo,
            planDepartureTime,
            planArrivalTime,
            routeReference,
            UiStatus.NEW,
            serverPosition
        )
    }

}
