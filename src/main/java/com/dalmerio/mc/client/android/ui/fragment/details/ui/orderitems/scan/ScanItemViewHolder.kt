/*
 * Renders one row of the scan list from a pair holding an order item and a flag that marks the row
 * for highlighting. bind fills in the checkbox, name, barcode, checked count and optional cost,
 * and sends row clicks to the listener with the item. Flagged rows are tinted with a highlight
 * colour, and a coroutine in the given lifecycle scope restores the default background after
 * TIME_DELAY.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.ItemCheckboxView
import com.dalmerio.mc.client.android.util.round
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanItemViewHolder(
    private val isPriceEnabled: Boolean,
    parent: ViewGroup,
    private val scope: LifecycleCoroutineScope,
    private val clickListener: (OrderItemEntity) -> Unit,
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.v_order_item, parent, false)
    ) {
    fun bind(item: Pair<OrderItemEntity, Boolean>) {
        // The listener is set again on every bind, so a click always reports the item from the
        // latest bind.
        itemView.setOnClickListener { clickListener.invoke(item.first) }

        itemView.findViewById<ItemCheckboxView>(R.id.item_checkbox).setValue(item.first)

        itemView.findViewById<TextView>(R.id.order_item_cost).visibility =
            if (isPriceEnabled) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.order_item_name).text = item.first.name ?: ""

        itemView.findViewById<TextView>(R.id.order_item_barcode).text =
            item.first.barcode ?: ""

        with(item.first) {
            // Count and cost are filled in only when both quantities are non-null; otherwise both
            // fields show the default placeholder. For example, an actualQuantity of 3 and a
            // quantity of 5 are passed to the items_checked_count format in that order.
            if (quantity != null && actualQuantity != null) {
                // Cost uses the planned quantity, not the scanned one.
                setCost(this.quantityNotNull,
                    costPerUnitNotNull,
                    itemView.findViewById<TextView>(R.id.order_item_cost))
                itemView.findViewById<TextView>(R.id.order_item_count).text =
                    itemView.context.getString(R.string.items_checked_count,
                        this.actualQuantityNotNull,
                        this.quantityNotNull)
            } else {
                itemView.findViewById<TextView>(R.id.order_item_cost)
                    .setText(R.string.default_value)
                itemView.findViewById<TextView>(R.id.order_item_count)
                    .setText(R.string.default_value)
            }
        }

        // change the background of the list item
        // for example when we scan some barcodes and then close the list,
        // so user can see what are the changes when he opened the list back
        if (item.second) {
            itemView.setBackgroundColor(itemView.context.getColor(R.color.scanned_item_in_list))
            // change the background of the list item back
            // to normal after some time
            scope.launch {
                // Waits TIME_DELAY milliseconds before resetting the colour; the coroutine belongs
                // to the lifecycle scope, so it is cancelled together with that scope.
                delay(TIME_DELAY)
                itemView.setBackgroundColor(itemView.context.getColor(R.color.default_background))
            }
        }
    }

    /**
     * Multiplies, then rounds to two decimals. For example, 2.5 × 4 gives 10.0. A result of zero
     * or less leaves the view's current text unchanged.
     */
    private fun setCost(qty: Int, costPerUnit: Double, view: TextView) {
        val cost: Double = (costPerUnit * qty).round(2)
        if (cost <= 0) {
            return
        }
        view.text = cost.toString()
    }

    companion object {
        /**
         * Length of the highlight in milliseconds.
         */
        const val TIME_DELAY = 1200L
    }
}
