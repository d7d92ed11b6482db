/*
 * Maps a route point record to the address string of its point.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal object GroupOrderDetailsViewModelAddressLiveDataClosure : (RoutePointRecord) -> String {

    override fun invoke(routePoint: RoutePointRecord): String {
        return routePoint.routePointEntity.point.address
    }
}
