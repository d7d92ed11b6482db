/*
 * Inflates one order-item row and fills it from an OrderItemEntity each time bind is called,
 * showing name, barcode, total cost, quantity as actual against ordered, a status label and a
 * checkbox view. A row click passes the item bound at that moment to the listener given at
 * construction. RecyclerView reuses holders for different items, so bind writes most fields on
 * both branches of each null check.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.util.setTextOrHide

/**
 * The row is inflated with attachToRoot false because RecyclerView attaches the view to the parent
 * itself.
 */
class OrderItemsViewHolder(parent: ViewGroup, private val clickListener: (OrderItemEntity) -> Unit) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.v_order_item,
            parent,
            false
        )
    ) {

    fun bind(item: OrderItemEntity) {
        itemView.run {
            // A new listener is set on each bind so that it captures the current item, not one
            // from an earlier bind of this reused row.
            setOnClickListener {
                clickListener(item)
            }
            if (item.name != null) {
                findViewById<TextView>(R.id.order_item_name).text = item.name
            } else {
                // The name is cleared so a reused row does not keep a previous item's text.
                findViewById<TextView>(R.id.order_item_name).text = null
            }
            if (item.barcode != null) {
                findViewById<TextView>(R.id.order_item_barcode).setTextOrHide(item.barcode)
            } else {
                // A missing barcode hides its view instead of passing null on.
                findViewById<TextView>(R.id.order_item_barcode).visibility = View.GONE
            }
            findViewById<TextView>(R.id.order_item_cost).setTextOrHide(item.calculateTotalCost().toString())
            if (item.isAddedByDriver) {
                findViewById<TextView>(R.id.order_item_name).setTextColor(resources.getColor(R.color.toolbar_buttons_color))
            }
            val quantity = findViewById<TextView>(R.id.order_item_count)
            // If either count is null, the default placeholder is shown. Otherwise both are passed
            // as strings, actual first, so an actual of 3 against an ordered 5 fills the format
            // with "3" and "5".
            if (item.actualQuantity == null || item.quantity == null) {
                quantity.setText(R.string.default_value)
            } else {
                quantity.text = quantity.context.getString(
                    R.string.order_item_quantity,
                    item.actualQuantity.toString(),
                    item.quantity.toString()
                )
            }
            val status = findViewById<TextView>(R.id.order_item_status)
            // The status label is visible only for items added by the driver, but its text and
            // colour below are set in every case.
            status.visibility = if (item.isAddedByDriver) View.VISIBLE else View.GONE
            // With no fail reason the label reads as new in the new-status colour. Otherwise it
            // shows the fail reason in the deleted colour.
            if (item.failReason == null) {
                status.findViewById<TextView>(R.id.order_item_status).setTextColor(status.resources.getColor(R.color.new_status_item_color))
                status.findViewById<TextView>(R.id.order_item_status).setText(R.string.new_message)
            } else {
                status.findViewById<TextView>(R.id.order_item_status).setTextColor(status.resources.getColor(R.color.deleted_by_user_color))
                status.findViewById<TextView>(R.id.order_item_status).setTextOrHide(item.failReason)
            }
            // The checkbox view receives the whole item, not just a flag.
            findViewById<ItemCheckboxView>(R.id.item_checkbox).setValue(item)
        }
    }
}
