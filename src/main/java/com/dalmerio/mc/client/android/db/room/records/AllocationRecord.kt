/*
 * Pairs an allocation entity with its order records, compares by both, and decides filter
 * membership from the first order's status.
 */
package com.dalmerio.mc.client.android.db.room.records

import com.dalmerio.mc.client.android.db.room.entities.AllocationEntity
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType

class AllocationRecord(var allocationEntity: AllocationEntity) {

    var orders: List<OrderRecord> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AllocationRecord

        if (allocationEntity != other.allocationEntity) return false
        if (orders != other.orders) return false

        return true
    }

    override fun hashCode(): Int {
        var result = allocationEntity.hashCode()
        result = 31 * result + orders.hashCode()
        return result
    }

    /**
     * Only the first order decides: its status is mapped to a filter type and checked against the
     * list, so no orders or an empty filter list give false.
     */
    fun matchesFilters(filters: List<FilterType>): Boolean = orders.firstOrNull()?.let { it.orderEntity.uiStatus.getFilterType() in filters } ?: false
}
