/*
 * Footer state for an active item, with button colour and text stored as Int values.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

data class ActiveState(
    override val item: OrderItemEntity,
    val btnColor: Int,
    val btnText: Int
) : ItemFooterState(item)
