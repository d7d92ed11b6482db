/*
 * Yields the order entity's name, falling back to an empty string when it is null.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object OrderDetailsViewModelTitleLiveDataClosure : (OrderRecord) -> String {

    override fun invoke(record: OrderRecord): String {
        return record.orderEntity.name ?: ""
    }
}
