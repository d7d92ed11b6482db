/*
 * Stateless predicate that returns true only when the route point's uiStatus equals DRIVING, and
 * false for every other status.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.entity.UiStatus

internal object GroupOrderDetailsViewModelSheetVisibilityLiveDataClosure : (RoutePointRecord) -> Boolean {
    override fun invoke(currentRoutePoint: RoutePointRecord): Boolean {
        return currentRoutePoint.routePointEntity.uiStatus == UiStatus.DRIVING
    }
}
