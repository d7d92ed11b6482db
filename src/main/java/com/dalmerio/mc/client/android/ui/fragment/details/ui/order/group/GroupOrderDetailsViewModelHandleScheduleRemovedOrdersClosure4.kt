/*
 * Maps an order entity to its reference string.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.entities.OrderEntity

internal object GroupOrderDetailsViewModelHandleScheduleRemovedOrdersClosure4 : (OrderEntity) -> String {

    override fun invoke(orderEntity: OrderEntity): String {
        return orderEntity.reference
    }
}
