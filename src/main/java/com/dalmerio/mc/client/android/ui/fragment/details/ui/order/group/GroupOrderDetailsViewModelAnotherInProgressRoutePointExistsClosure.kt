/*
 * Predicate that is true for any record whose route point entity is not equal, by equals, to the
 * entity of the captured record.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal class GroupOrderDetailsViewModelAnotherInProgressRoutePointExistsClosure constructor(
    private val routePointRecord: RoutePointRecord
) : (RoutePointRecord) -> Boolean {

    override fun invoke(item: RoutePointRecord): Boolean {
        return item.routePointEntity != routePointRecord.routePointEntity
    }
}
