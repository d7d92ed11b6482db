/*
 * A predicate on a route record. It is true exactly when the route entity's uiStatus reports
 * isActive().
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import com.dalmerio.mc.client.android.db.room.records.RouteRecord

internal object RunDetailsViewModelMenuVisibilityLiveDataClosure : ((RouteRecord) -> Boolean) {
    override operator fun invoke(it: RouteRecord): Boolean = it.routeEntity.uiStatus.isActive()
}
