/*
 * Fills one row of the order items list from an OrderItemEntity: name, barcode, total cost,
 * quantity text, status label, and a checkbox whose behaviour depends on the item's fail reason
 * and on whether the driver added it. The adapter calls either bindBlocked or bindUnblocked, and
 * both run bind. Only the unblocked path then shows or hides the checkbox according to params. A
 * click on the row goes to clickListener, and a user toggle of an allowed checkbox goes to
 * checkedListener.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.util.setTextOrHide

/**
 * Contains the basic view of the item and the logic for modifying it
 */
class ItemViewHolder(private val params: ItemAdapterParams, parent: ViewGroup,
                     private val clickListener: (OrderItemEntity) -> Unit,
                     private val checkedListener: (OrderItemEntity, Boolean) -> Boolean)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item, parent, false)) {

    fun bindBlocked(item: OrderItemEntity) = bind(item)

    /**
     * bind runs first, and then the checkbox is shown only when params enable it. bindBlocked
     * leaves the checkbox visibility as the layout sets it.
     */
    fun bindUnblocked(item: OrderItemEntity) {
        bind(item)
        itemView.findViewById<CheckBox>(R.id.order_item_checkbox).let {
            it.visibility = if (params.isCheckboxEnabled) View.VISIBLE else View.GONE
        }
    }

    fun bind(item: OrderItemEntity){
        itemView.setOnClickListener { clickListener(item)}
        itemView.findViewById<TextView>(R.id.order_item_name).text = item.name
        val barcodeView = itemView.findViewById<TextView>(R.id.order_item_barcode)
        barcodeView.setTextOrHide(item.barcode)
        val costView = itemView.findViewById<TextView>(R.id.order_item_cost)
        costView.text = item.calculateTotalCost().toString()
        costView.visibility = if (params.isPricesEnabled) View.VISIBLE else View.GONE
        if (item.isAddedByDriver) {
            itemView.findViewById<TextView>(R.id.order_item_name)
                .setTextColor(itemView.resources.getColor(R.color.toolbar_buttons_color))
        }
        val orderItemCount = itemView.findViewById<TextView>(R.id.order_item_count)
        // If either quantity is missing, the row shows the default placeholder instead of the
        // formatted actual and ordered pair.
        if (item.actualQuantity == null || item.quantity == null)
            orderItemCount.setText(R.string.default_value)
        else
            orderItemCount.text = orderItemCount.context.getString(R.string
                .order_item_quantity, item.actualQuantity.toString(), item.quantity.toString())
        // The status label is visible only for items the driver added, but its text and colour are
        // set for every item.
        val statusContainer = itemView.findViewById<View>(R.id.order_item_status)
        statusContainer.visibility = if (item.isAddedByDriver) View.VISIBLE else View.GONE
        if (item.failReason == null){
            itemView.findViewById<TextView>(R.id.order_item_status)
                .setTextColor(statusContainer.resources.getColor(R.color.new_status_item_color))
            itemView.findViewById<TextView>(R.id.order_item_status).setText(R.string.new_message)
        } else {
            itemView.findViewById<TextView>(R.id.order_item_status)
                .setTextColor(statusContainer.resources.getColor(R.color.deleted_by_user_color))
            val statusView = itemView.findViewById<TextView>(R.id.order_item_status)
            statusView.setTextOrHide(item.failReason)
        }
        itemView.findViewById<CheckBox>(R.id.order_item_checkbox).apply {
            // The old listener is removed before isChecked is set from the item, so restoring the
            // state during a rebind does not fire checkedListener.
            setOnCheckedChangeListener(null)
            if (item.failReason != null) {
                isClickable = false
                // A failed item that has some actual quantity and a non-zero ordered quantity is
                // shown checked and enlarged. Any other failed item gets the fail drawable and
                // padding instead.
                if (item.actualQuantityNotNull > 0 && item.quantityNotNull != 0){
                    isChecked = true
                    scaleX = 1.25F
                    scaleY = 1.25F
                } else {
                    scaleX = 1.1F
                    scaleY = 1.1F
                    setPadding(6, 0, 8, 0)
                    setButtonDrawable(R.drawable.checkbox_fail)
                }
            } else {
                isChecked = item.status == OrderItemStatus.CHECKED
                if (item.isAddedByDriver) {
                    isClickable = false
                } else {
                    setOnCheckedChangeListener { _, isChecked ->
                        checkedListener(item, isChecked)
                    }
                }
            }
        }
    }
}
