/*
 * Filtering helpers for route data. filterRoutePoints works on a plain list, while getActiveRoutes
 * and getActiveRoutePoints wrap repository LiveData with Transformations.map, so their filters run
 * again on every emission from the repository.
 */
package com.dalmerio.mc.client.android.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.RoutePointType
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType

object CollectionUtils {
    fun filterRoutePoints(
        routePoints: List<RoutePointRecord>,
        filterTypes: List<FilterType>,
        allowWithoutAllocations: Boolean = false
    ): List<RoutePointRecord> {
        val filteredList = mutableListOf<RoutePointRecord>()
        for (routePoint in routePoints) {
            // Set when any allocation's first order has a UI status whose filter type is selected;
            // later orders in an allocation are not checked.
            var isStartOrAfter = false
            for (allocation in routePoint.allocations) {
                allocation.orders.let { orders ->
                    if (filterTypes.contains(orders.firstOrNull()?.orderEntity?.uiStatus?.getFilterType())) {
                        isStartOrAfter = true
                    }
                }
            }

            // Points with no allocations pass only when allowWithoutAllocations is set and they
            // are DEPOT or BACK_TO_DEPOT; e.g. an empty DEPOT point is dropped by default.
            if (isStartOrAfter
                || (allowWithoutAllocations
                        && routePoint.allocations.isEmpty()
                        && (routePoint.routePointEntity.pointType == RoutePointType.DEPOT || routePoint.routePointEntity.pointType == RoutePointType.BACK_TO_DEPOT))
            ) {
                filteredList.add(routePoint)
            }
        }
        return filteredList
    }

    fun getActiveRoutes(routesRepository: RoutesRepository): LiveData<List<RouteEntity>> {
        return Transformations.map(routesRepository.getAllActiveRoutes()) { routes ->
            routes.filter {
                // Keeps only routes in DRIVING, IN_PROGRESS, ARRIVED or UPDATED; any other status
                // is excluded.
                it.uiStatus == UiStatus.DRIVING
                    || it.uiStatus == UiStatus.IN_PROGRESS
                    || it.uiStatus == UiStatus.ARRIVED
                    || it.uiStatus == UiStatus.UPDATED
            }
        }
    }

    fun getActiveRoutePoints(routesRepository: RoutesRepository, routeReference: String): LiveData<List<RoutePointEntity>> {
        // Keeps only WORK points that are neither cancelled nor completed.
        return Transformations.map(routesRepository.getRoutePoints(routeReference)) { routePoints ->
            routePoints.filter { routePoint ->
                routePoint.uiStatus != UiStatus.CANCELLED && routePoint.uiStatus != UiStatus.COMPLETED
            }.filter { it.pointType == RoutePointType.WORK }
        }

    }
}
