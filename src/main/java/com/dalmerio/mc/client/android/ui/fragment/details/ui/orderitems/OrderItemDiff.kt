/*
 * Tells a RecyclerView list diff that two order-item rows are the same item when their ids match,
 * and that their content is unchanged only when the whole entities are equal.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import androidx.recyclerview.widget.DiffUtil
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

class OrderItemDiff : DiffUtil.ItemCallback<OrderItemEntity>() {
    override fun areItemsTheSame(oldItem: OrderItemEntity, newItem: OrderItemEntity) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OrderItemEntity, newItem: OrderItemEntity) = oldItem == newItem
}
