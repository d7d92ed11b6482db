/*
 * Returns an empty list for every route point, so this mapping contributes no menu options for
 * group details.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsViewModel

internal object GroupOrderDetailsViewModelMenuOptionsSettingsLiveDataClosure : (RoutePointRecord) -> List<BaseDetailsViewModel.MenuOptionsSettings> {

    override fun invoke(p1: RoutePointRecord): List<BaseDetailsViewModel.MenuOptionsSettings> {
        return emptyList()
    }
}
