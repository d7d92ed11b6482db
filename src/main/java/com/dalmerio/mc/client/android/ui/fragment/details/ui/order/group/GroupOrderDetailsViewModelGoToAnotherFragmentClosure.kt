/*
 * True when a record has at least one allocation and is not equal to the captured record,
 * comparing whole records rather than entities.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal class GroupOrderDetailsViewModelGoToAnotherFragmentClosure constructor(
    private val routePoint: RoutePointRecord
) : (RoutePointRecord) -> Boolean {

    override fun invoke(routePointRecord: RoutePointRecord): Boolean {
        return !routePointRecord.allocations.isEmpty() &&
                routePointRecord != routePoint
    }
}
