/*
 * Footer state for an item that has not started, holding only the item.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

data class NotStartedState(
    override val item: OrderItemEntity,
) : ItemFooterState(item)
