/*
 * Predicate that keeps order entities whose uiStatus reports itself as active.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.entities.OrderEntity

internal object GroupOrderDetailsViewModelHandleScheduleRemovedOrdersClosure3 : (OrderEntity) -> Boolean {

    override fun invoke(orderEntity: OrderEntity): Boolean {
        return orderEntity.uiStatus.isActive()
    }
}
