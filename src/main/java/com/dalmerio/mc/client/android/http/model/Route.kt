/*
 * Holds one route received over HTTP and converts it into Room records. toRecord builds the route
 * entity, which is always marked UiStatus.NEW. It then converts each route point, passing the
 * route reference and that point's list index. The find helpers read depot, start and end
 * positions from routePoints.
 */
package com.dalmerio.mc.client.android.http.model

import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import java.util.Date

data class Route(
    val reference: String,
    val localShiftDate: String,
    val number: Int,
    val drivingTime: Long,
    val loadingStartTime: Date,
    val loadingFinishTime: Date,
    val loadingDuration: Long,
    val unloadingStartTime: Date,
    val unloadingFinishTime: Date,
    val unloadingDuration: Long,
    val load: Double,
    val volume: Double,
    val distance: Double,
    var routePoints: List<RoutePoint>,
) {
    /**
     * Returns the point of the first DEPOT-typed route point. It returns null when there is none
     * or when routePoints is empty.
     */
    fun findDepotLocation(): Point? {
        return routePoints.find { it.pointType == RoutePointType.DEPOT }?.point
    }

    /**
     * first() throws NoSuchElementException on an empty routePoints list; last() in
     * findEndLocation does the same.
     */
    fun findStartLocation(): Point {
        return routePoints.first().point
    }

    fun findEndLocation(): Point {
        return routePoints.last().point
    }

    /**
     * Each point's list index becomes its serverPosition, so the third point gets 2. The stored
     * records therefore carry the order in which the points were received.
     */
    fun toRecord(): RouteRecord {
        return RouteRecord(toEntity()).apply {
            routePoints = this@Route.routePoints.mapIndexed { index, routePoint ->
                routePoint.toRecord(this@Route.reference, index)
            }
        }
    }

    /**
     * Copies every field one-to-one. The trailing positional UiStatus.NEW sets the status of each
     * converted route.
     */
    private fun toEntity(): RouteEntity {
        return RouteEntity(
            reference = reference,
            localShiftDate = localShiftDate,
            number = number,
            drivingTime = drivingTime,
            loadingStartTime = loadingStartTime,
            loadingFinishTime = loadingFinishTime,
            loadingDuration = loadingDuration,
            unloadingStartTime = unloadingStartTime,
            unloadingFinishTime = unloadingFinishTime,
            unloadingDuration = unloadingDuration,
            load = load,
            volume = volume,
            distance = distance,
            UiStatus.NEW
        )
    }
}
