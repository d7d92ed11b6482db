/*
 * Predicate that is true for any record whose route point entity is not equal, by equals, to that
 * of the captured current point.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal class GroupOrderDetailsViewModelProcessSuspendAnotherClosure constructor(
    private val currentRoutePoint: RoutePointRecord
) : (RoutePointRecord) -> Boolean {

    override fun invoke(item: RoutePointRecord): Boolean {
        return item.routePointEntity != currentRoutePoint.routePointEntity
    }
}
