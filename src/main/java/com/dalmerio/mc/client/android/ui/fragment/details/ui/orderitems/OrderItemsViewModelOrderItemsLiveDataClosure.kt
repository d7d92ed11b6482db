/*
 * Extracts the order items from an OrderRecord as a one-argument function object, usable wherever
 * such a Kotlin function is expected.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object OrderItemsViewModelOrderItemsLiveDataClosure : Function1<OrderRecord, List<OrderItemEntity>> {
    override fun invoke(record: OrderRecord): List<OrderItemEntity> = record.orderItems
}
