/*
 * Tells a RecyclerView list diff whether two LocalizedAttributeEntity rows are the same item, by
 * the wrapped entity's id, and whether their contents changed, by equals on the whole object.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import androidx.recyclerview.widget.DiffUtil

class AttributesDiff : DiffUtil.ItemCallback<LocalizedAttributeEntity>() {

    override fun areItemsTheSame(oldItem: LocalizedAttributeEntity, newItem: LocalizedAttributeEntity): Boolean =
        oldItem.entity.id == newItem.entity.id

    override fun areContentsTheSame(oldItem: LocalizedAttributeEntity, newItem: LocalizedAttributeEntity): Boolean =
        oldItem == newItem
}
