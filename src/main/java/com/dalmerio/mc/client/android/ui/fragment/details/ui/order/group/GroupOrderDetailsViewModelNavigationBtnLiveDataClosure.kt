/*
 * True only when the route point's uiStatus equals DRIVING; every other status yields false.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.entity.UiStatus

internal object GroupOrderDetailsViewModelNavigationBtnLiveDataClosure : (RoutePointRecord) -> Boolean {

    override fun invoke(item: RoutePointRecord): Boolean {
        return (item.routePointEntity.uiStatus == UiStatus.DRIVING)
    }
}
