/*
 * Builds one RoutePointWithOrder per allocation, pairing the route point entity with that
 * allocation's first order entity and its position.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.entity.RoutePointWithOrder

internal object GroupOrderDetailsViewModelOrdersListLiveDataClosure : (RoutePointRecord) -> List<RoutePointWithOrder> {

    override fun invoke(routePoint: RoutePointRecord): List<RoutePointWithOrder> {
        // Three allocations give indexes 0, 1 and 2. An allocation with no orders makes first()
        // throw.
        return routePoint.allocations.mapIndexed { index, it ->
            RoutePointWithOrder(routePoint.routePointEntity, it.orders.first().orderEntity, index)
        }
    }
}
