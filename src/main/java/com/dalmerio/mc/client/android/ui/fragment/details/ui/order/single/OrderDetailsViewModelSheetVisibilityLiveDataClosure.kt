/*
 * Reports true only when the order's UI status is DRIVING, and false for every other status.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.entity.UiStatus

internal object OrderDetailsViewModelSheetVisibilityLiveDataClosure : (OrderRecord) -> Boolean {

    override fun invoke(record: OrderRecord): Boolean {
        return record.orderEntity.uiStatus == UiStatus.DRIVING
    }
}
