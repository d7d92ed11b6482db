/*
 * Predicate built around one route point that returns true for any route point not equal to it,
 * using Kotlin's != and so equals.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal class GroupOrderDetailsViewModelShowAnotherActiveClosure(
    private val currentRoutePoint: RoutePointRecord
) : (RoutePointRecord) -> Boolean {
    override fun invoke(routePoint: RoutePointRecord): Boolean {
        return routePoint != currentRoutePoint
    }
}
