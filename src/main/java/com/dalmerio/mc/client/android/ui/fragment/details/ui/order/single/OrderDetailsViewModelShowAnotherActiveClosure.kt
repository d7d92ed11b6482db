package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal class OrderDetailsViewModelShowAnotherActiveClosure(
    private val orderRecord: OrderRecord
) : (RoutePointRecord) -> Boolean {

    // True when none of the route point's allocations refer to this order.
    override fun invoke(routePoint: RoutePointRecord): Boolean {
        // An empty allocation list yields true, since all() on an empty collection is true.
        return routePoint.allocations.all { allocation ->
            allocation.allocationEntity.orderReference != orderRecord.orderEntity.reference
        }
    }
}
