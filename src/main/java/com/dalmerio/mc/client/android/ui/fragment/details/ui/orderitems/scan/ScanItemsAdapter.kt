/*
 * Shows order items in a scan list, where each row pairs an item with a flag. The adapter submits
 * its own liveList once, then edits that list in place and redraws with notifyDataSetChanged.
 * incItemQuantity flags a row and moves it to the top, initItems merges new data into the list,
 * and hideChecked switches to and from a filtered view, using hiddenList as the saved copy.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

class ScanItemsAdapter(
    private val isPriceEnabled: Boolean,
    private val scope: LifecycleCoroutineScope,
    private val onItemClickListener: (OrderItemEntity) -> Unit
) : ListAdapter<Pair<OrderItemEntity, Boolean>, ScanItemViewHolder>(OrderItemDiff()) {

    /**
     * Backing list handed to the ListAdapter on the first initItems call. The Boolean is true only
     * for the row that incItemQuantity last moved to the top.
     */
    private val liveList = mutableListOf<Pair<OrderItemEntity, Boolean>>()
    /**
     * Full snapshot taken when rows are hidden; it is put back when they are shown again.
     */
    private val hiddenList = mutableListOf<Pair<OrderItemEntity, Boolean>>()

    var isItemsHidden = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScanItemViewHolder(
        isPriceEnabled, parent, scope, onItemClickListener
    )

    override fun onBindViewHolder(holder: ScanItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Moves the first row equal to item to the top with its flag set to true, and clears the flag
     * on every other row. Any further equal rows are dropped. With no match, nothing changes and
     * no redraw happens.
     */
    fun incItemQuantity(item: OrderItemEntity) {
        val liveItems = mutableListOf<OrderItemEntity>()
        val hiddenItems = mutableListOf<OrderItemEntity>()
        liveList.forEach {
            if (it.first == item)
                hiddenItems.add(it.first)
            else liveItems.add(it.first)
        }
        if (hiddenItems.isNotEmpty()) {
            liveList.clear()
            liveList.add(Pair(hiddenItems.first(), true))
            liveItems.forEach {
                liveList.add(Pair(it, false))
            }
            notifyDataSetChanged()
        }
    }

    fun initItems(newList: List<OrderItemEntity>) {
        if (liveList.isNotEmpty()) {
            // Same size: the current order and flags stay, and each row gets the equal entity from
            // newList. A row with no equal entity is left out. Example: [A,true],[B,false] with
            // newList [B,A] stays [A,true],[B,false].
            if (newList.size == liveList.size) {
                val tmpList = mutableListOf<Pair<OrderItemEntity, Boolean>>()
                liveList.forEach {
                    newList.forEach { entity ->
                        if (entity == it.first) tmpList.add(Pair(entity, it.second))
                    }
                }
                liveList.clear()
                liveList.addAll(tmpList)
            } else {
                // Size changed: rows take the order of newList and every flag is reset to false.
                liveList.clear()
                newList.forEach {
                    liveList.add(Pair(it, false))
                }
            }
            notifyDataSetChanged()
        } else {
            // First fill: the list is handed to ListAdapter here, so later in-place edits show up
            // on the next redraw.
            newList.forEach {
                liveList.add(Pair(it, false))
            }
            submitList(liveList)
            notifyDataSetChanged()
        }
    }

    fun hideChecked() {
        if (isItemsHidden) {
            liveList.clear()
            // Showing again puts back the snapshot taken when hiding.
            liveList.addAll(hiddenList)
        } else {
            hiddenList.clear()
            hiddenList.addAll(liveList)
            liveList.clear()
            // Hiding keeps only rows still short of their quantity. Example: actual 2 of 3 stays,
            // 3 of 3 is hidden.
            this.liveList.addAll(hiddenList.filter { entity -> entity.first.actualQuantityNotNull < entity.first.quantityNotNull })

        }
        notifyDataSetChanged()
        // The flag records the mode just applied, so the next call does the opposite.
        isItemsHidden = !isItemsHidden
    }
}
