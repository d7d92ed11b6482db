/*
 * Function that reads the contact person from an order record's order entity; the result may be
 * null.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object DeliveryViewModelContactNameInfoClosure : (OrderRecord) -> String? {
    override fun invoke(record: OrderRecord) = record.orderEntity.contactPerson
}
