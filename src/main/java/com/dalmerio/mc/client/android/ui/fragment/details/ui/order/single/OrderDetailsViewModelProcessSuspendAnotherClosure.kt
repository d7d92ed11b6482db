/*
 * Predicate that is true when the route point has no allocations, or when none of its allocations
 * carries the given order's reference. An empty list gives true through either check, since any on
 * an empty list is false.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal class OrderDetailsViewModelProcessSuspendAnotherClosure(private val orderRecord: OrderRecord) :
    (RoutePointRecord) -> Boolean {
    override fun invoke(routePoint: RoutePointRecord): Boolean {
        return routePoint.allocations.isEmpty() || !routePoint.allocations.any {
            it.allocationEntity.orderReference == orderRecord.orderEntity.reference
        }
    }
}
