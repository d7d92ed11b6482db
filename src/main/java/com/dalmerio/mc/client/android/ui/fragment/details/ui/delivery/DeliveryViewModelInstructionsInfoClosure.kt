/*
 * Function that returns the instructions text of an order record's order entity; it may be null.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object DeliveryViewModelInstructionsInfoClosure : (OrderRecord) -> String? {
    override fun invoke(orderRecord: OrderRecord): String? {
        return orderRecord.orderEntity.instructions
    }
}
