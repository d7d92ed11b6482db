/*
 * Compares list rows that pair an OrderItemEntity with a Boolean. Rows are the same item when the
 * entities' ids match. Their content counts as unchanged only when both the entity and the Boolean
 * are equal, so flipping the flag alone marks the row changed.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import androidx.recyclerview.widget.DiffUtil
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

class OrderItemDiff : DiffUtil.ItemCallback<Pair<OrderItemEntity, Boolean>>() {
    override fun areItemsTheSame(oldItem: Pair<OrderItemEntity, Boolean>, newItem: Pair<OrderItemEntity, Boolean>) =
        oldItem.first.id == newItem.first.id

    override fun areContentsTheSame(oldItem: Pair<OrderItemEntity, Boolean>, newItem: Pair<OrderItemEntity, Boolean>) =
        oldItem == newItem
}
