/*
 * Maps an order record to its order entity, so a list of records can become a list of entities.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object GroupOrderDetailsViewModelHandleScheduleRemovedOrdersClosure2 : (OrderRecord) -> OrderEntity {

    override fun invoke(orderRecord: OrderRecord): OrderEntity {
        return orderRecord.orderEntity
    }
}
