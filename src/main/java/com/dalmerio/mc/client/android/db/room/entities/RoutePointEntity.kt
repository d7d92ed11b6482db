/*
 * Holds one stop on a route: its type, location, planned times, the distance and driving time to
 * reach it, the owning route's reference, a UI status and a server position. Hand-written equals
 * and hashCode compare the route and plan fields and leave out uiStatus and serverPosition, so
 * changing either keeps an instance equal to its earlier copy.
 */
package com.dalmerio.mc.client.android.db.room.entities

import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.Point
import com.dalmerio.mc.client.android.http.model.RoutePointType
import java.util.Date

class RoutePointEntity(
    var reference: String,
    val pointType: RoutePointType,
    val point: Point,
    val distanceTo: Double?,
    val drivingTimeTo: Long?,
    val planDepartureTime: Date,
    val planArrivalTime: Date,
    var routeReference: String,
    var uiStatus: UiStatus,
    var serverPosition: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoutePointEntity
        if (reference != other.reference) return false
        if (pointType != other.pointType) return false
        // Delegates to Point's own equals, so location equality follows that class.
        if (point != other.point) return false
        if (distanceTo != other.distanceTo) return false
        if (drivingTimeTo != other.drivingTimeTo) return false
        if (planDepartureTime != other.planDepartureTime) return false
        if (planArrivalTime != other.planArrivalTime) return false
        return routeReference == other.routeReference
    }

    override fun hashCode(): Int {
        // Hashes the eight fields that equals checks, in the same order, with 0 for a null
        // distance or driving time, so equal points always hash alike.
        var result = reference.hashCode()
        result = 31 * result + pointType.hashCode()
        result = 31 * result + point.hashCode()
        result = 31 * result + (distanceTo?.hashCode() ?: 0)
        result = 31 * result + (drivingTimeTo?.hashCode() ?: 0)
        result = 31 * result + planDepartureTime.hashCode()
        result = 31 * result + planArrivalTime.hashCode()
        result = 31 * result + routeReference.hashCode()
        return result
    }

    companion object {
        const val TABLE_NAME = "RoutePointEntity"
        const val COL_ROUTE_REFERENCE = "routeReference"
    }
}
