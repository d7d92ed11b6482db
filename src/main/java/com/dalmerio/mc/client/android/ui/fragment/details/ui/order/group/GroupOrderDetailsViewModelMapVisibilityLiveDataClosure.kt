/*
 * Returns false for every route point, whatever its content.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal object GroupOrderDetailsViewModelMapVisibilityLiveDataClosure : (RoutePointRecord) -> Boolean {

    override fun invoke(p1: RoutePointRecord): Boolean {
        return false
    }
}
