/*
 * Converts a server allocation into its database form. toRecord builds an AllocationEntity tied to
 * a route point and a server position, then wraps it in an AllocationRecord. It then attaches the
 * converted order as that record's single order.
 */
package com.dalmerio.mc.client.android.http.model

import com.dalmerio.mc.client.android.db.room.entities.AllocationEntity
import com.dalmerio.mc.client.android.db.room.records.AllocationRecord
import java.util.Date

data class Allocation(val order: Order,
                      val localShiftDate: Date?,
                      val jobStartTime: Date?,
                      val jobFinishTime: Date?
) {
    fun toRecord(routePointReference: String, serverPosition: Int): AllocationRecord {

        val routePointAllocationRecord = AllocationRecord(
                toEntity(routePointReference, serverPosition)
        )
        // The order record is keyed by the entity's orderReference, which toEntity took from
        // order.reference, so the two stay linked.
        routePointAllocationRecord.orders = listOf(
                order.toRecord(routePointAllocationRecord.allocationEntity.orderReference)
        )

        return routePointAllocationRecord
    }

    private fun toEntity(routePointReference: String, serverPosition: Int) = AllocationEntity(
            order.reference,
            localShiftDate,
            jobStartTime,
            jobFinishTime,
            routePointReference,
            serverPosition
    )
}
