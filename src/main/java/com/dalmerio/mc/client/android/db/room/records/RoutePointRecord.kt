package com.dalmerio.mc.client.android.db.room.records

import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType

class RoutePointRecord(var routePointEntity: RoutePointEntity) {

    /**
     * The stored list is kept as set. Every read returns a new copy sorted by serverPosition, and
     * ties keep their stored order.
     */
    var allocations: List<AllocationRecord> = ArrayList()
        get() = field.sortedBy { it.allocationEntity.serverPosition }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoutePointRecord

        if (routePointEntity != other.routePointEntity) return false
        // Both sides go through the sorting getter, so records holding the same allocations in a
        // different order compare equal.
        if (allocations != other.allocations) return false

        return true
    }

    override fun hashCode(): Int {
        var result = routePointEntity.hashCode()
        result = 31 * result + allocations.hashCode()
        return result
    }

    /**
     * Counts the allocations of the route point whose first order has one of the given statuses.
     *
     * @param statuses The list of UI statuses to filter the orders by.
     * @return The number of allocations whose first order matches the given statuses.
     */
    private fun getOrderCountWithStatuses(statuses: List<UiStatus>): Int = allocations
        .count { it.orders.firstOrNull()?.orderEntity?.uiStatus in statuses }

    /**
     * Calculates the number of orders that match the given filter type.
     *
     * @param filterType The [FilterType] to filter the orders by.
     * @return The number of orders that match the given filter type.
     */

    fun getOrderCountWithFilter(filterType: FilterType): Int = when (filterType) {
        FilterType.COMPLETED -> getOrderCountWithStatuses(listOf(UiStatus.COMPLETED))
        FilterType.CANCELLED -> getOrderCountWithStatuses(listOf(UiStatus.CANCELLED))
        FilterType.SUSPENDED -> getOrderCountWithStatuses(listOf(UiStatus.SUSPENDED))
        // WAITING covers every active status. The when is exhaustive, so a new FilterType must get
        // its own branch here.
        FilterType.WAITING -> getOrderCountWithStatuses(
            listOf(
                UiStatus.NEW,
                UiStatus.RECEIVED,
                UiStatus.DRIVING,
                UiStatus.UPDATED,
                UiStatus.ACCEPTED,
                UiStatus.ARRIVED,
                UiStatus.IN_PROGRESS
            )
        )
    }
}
