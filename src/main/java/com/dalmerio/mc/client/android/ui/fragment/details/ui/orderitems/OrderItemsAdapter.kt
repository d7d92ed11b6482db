/*
 * Feeds order items into a RecyclerView through ListAdapter, which diffs them with OrderItemDiff.
 * It creates an ItemViewHolder for each row with the shared params and listeners.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.http.model.OrderStatus

/**
 * Adapter responsible for displaying a list of items in order
 */
class OrderItemsAdapter(private val params: ItemAdapterParams,
                        private val onItemClickListener: (OrderItemEntity) -> Unit,
                        private val onItemCheckedListener: (OrderItemEntity, Boolean) -> Boolean):
        ListAdapter<OrderItemEntity, ItemViewHolder>(OrderItemDiff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(params, parent, onItemClickListener, onItemCheckedListener)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only DELIVERY_ARRIVED and PICKUP_ARRIVED bind unblocked, which lets the checkbox be
        // shown. Any other status binds blocked. The check compares by identity.
        if (params.orderStatus !== OrderStatus.DELIVERY_ARRIVED && params.orderStatus !== OrderStatus.PICKUP_ARRIVED)
            holder.bindBlocked(getItem(position))
        else
            holder.bindUnblocked(getItem(position))
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
