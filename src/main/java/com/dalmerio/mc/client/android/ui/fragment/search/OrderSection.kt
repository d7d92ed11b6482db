/*
 * Shows one titled group of route points with their orders in a sectioned RecyclerView, built on
 * the library's StatelessSection with fixed item and header layouts. The section reports how many
 * orders it has, creates an OrderViewHolder for each item view and hands it the order at the given
 * position; the header shows the section name. Each holder first lets the base holder bind the
 * route point, then fills the order views: time window, client, address, reference, status,
 * priority colour and kind icon. It also sets a click that opens the order details.
 */
package com.dalmerio.mc.client.android.ui.fragment.search

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.entity.RoutePointWithOrder
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.BaseRoutePointViewHolder
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import java.util.Date

class OrderSection(
    private val sectionName: String,
    private val orders: List<RoutePointWithOrder>,
    private val dateFormatUtils: DateFormatUtils,
    private val navigationUtils: NavigationUtils,
    private val formatUtils: FormatUtils,
    private val isPriorityEnabled: Boolean
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.list_item_order)
        .headerResourceId(R.layout.list_header_order)
        .build()
) {

    /**
     * The section positions passed to onBindItemViewHolder index straight into orders, so this
     * count keeps those lookups in range.
     */
    override fun getContentItemsTotal(): Int = orders.size

    /**
     * The cast holds because item holders for this section come from getItemViewHolder.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderViewHolder).bind(orders[position])
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return OrderViewHolder(view, dateFormatUtils, navigationUtils, formatUtils, isPriorityEnabled)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        // The superclass binding runs first, then sectionName is written into the header layout's
        // text view.
        super.onBindHeaderViewHolder(holder)
        val headerView: TextView = holder.itemView.findViewById(R.id.text_section_header)
        headerView.text = sectionName
    }

    class OrderViewHolder(
        view: View,
        private val dateFormatUtils: DateFormatUtils,
        private val navigationUtils: NavigationUtils,
        private val formatUtils: FormatUtils,
        private val isPriorityEnabled: Boolean
    ) : BaseRoutePointViewHolder(view, dateFormatUtils) {

        /**
         * sendLog defaults to null; in that case a click still navigates but logs nothing.
         */
        fun bind(routePointWithOrder: RoutePointWithOrder, sendLog: ((Int) -> Unit)? = null) {
            super.bind(routePointWithOrder.routePointEntity)

            with(itemView.findViewById<TextView>(R.id.text_order_time)) {
                val timeWindow =
                    calculateTimeWindow(routePointWithOrder.routePointEntity.planArrivalTime, routePointWithOrder.orderEntity)
                text = timeWindow
            }

            // The client name is shown only when the order has a location. Both branches set
            // visibility because item views are reused for other orders.
            routePointWithOrder.orderEntity.location?.let { location ->
                with(itemView.findViewById<TextView>(R.id.name_client)) {
                    isVisible = true
                    text = location.clientName
                }
            } ?: run {
                itemView.findViewById<TextView>(R.id.name_client).isVisible = false
            }

            // The address view gets the location name and the location view gets the route point's
            // address. With a null or empty location name, neither view is changed.
            handleLocationVisibility(
                routePointWithOrder,
                itemView.findViewById(R.id.text_order_address_location),
                itemView.findViewById(R.id.text_order_address)
            )

            with(itemView.findViewById<TextView>(R.id.text_order_reference)) {
                isVisible = true
                text = routePointWithOrder.orderEntity.name
            }

            // The triple holds the status text, whether a notification status applies, and an
            // optional colour resource.
            val (text, isStatusSet, color) = formatUtils.formatUiStatusSettings(routePointWithOrder.orderEntity.uiStatus)
            // When a status is set, its text goes to the notification line and the main status
            // line shows received_status. Otherwise the notification layout is hidden and the text
            // goes to the main status line.
            if (isStatusSet) {
                with(itemView.findViewById<TextView>(R.id.text_order_notification_status)) {
                    this.text = text
                }
                // The colour is a resource id, resolved against the item's context before it tints
                // the status icon.
                color?.let {
                    with(itemView.findViewById<ImageView>(R.id.icon_status)) {
                        setColorFilter(ContextCompat.getColor(itemView.context, it))
                    }
                }
                with(itemView.findViewById<LinearLayout>(R.id.text_order_notification_layout)) {
                    isVisible = true
                }
                with(itemView.findViewById<TextView>(R.id.text_order_status)) {
                    this.setText(R.string.received_status)
                }
            } else {
                with(itemView.findViewById<LinearLayout>(R.id.text_order_notification_layout)) {
                    isVisible = false
                }
                with(itemView.findViewById<TextView>(R.id.text_order_status)) {
                    this.text = text
                }
            }

            // The ETA text colour is changed only when priority is enabled.
            if (isPriorityEnabled) {
                with(itemView.findViewById<TextView>(R.id.text_order_eta)) {
                    setTextColor(formatUtils.getPriorityColor(routePointWithOrder.orderEntity, itemView.context))
                }
            }

            with(itemView.findViewById<ImageView>(R.id.icon_name)) {
                // This when is an expression, so it must cover every OrderKind. A new kind needs
                // its own icon branch here.
                val iconResId = when (routePointWithOrder.orderEntity.orderKind) {
                    OrderKind.DROP -> R.drawable.ic_drop
                    OrderKind.COLLECTION -> R.drawable.ic_collection
                }
                setImageResource(iconResId)
            }

            // A click logs allocationIndex only when both it and sendLog are non-null, then
            // navigates with the item view's nav controller.
            itemView.setOnLoggedClickListener(
                listener = {
                    routePointWithOrder.allocationIndex?.let { sendLog?.invoke(it) }
                    navigationUtils.navigateToOrderDetails(routePointWithOrder, itemView.findNavController())
                }
            )
        }

        private fun handleLocationVisibility(
            routePointWithOrder: RoutePointWithOrder,
            locationView: TextView,
            addressView: TextView
        ) {
            val location = routePointWithOrder.orderEntity.location?.name
            if (!location.isNullOrEmpty()) {
                addressView.text = location
                with(locationView) {
                    isVisible = true
                    text = routePointWithOrder.routePointEntity.point.address
                }
            }
        }

        /**
         * Picks the first window that strictly contains the planned arrival, else the first
         * window, else null. For example, with windows 08:00–09:00 and 10:00–11:00, an arrival at
         * 10:30 picks the second. An arrival at exactly 10:00 matches neither window strictly, so
         * it falls back to 08:00–09:00.
         */
        private fun calculateTimeWindow(planArrivalTime: Date, orderEntity: OrderEntity): String? {
            val finalTimeWindow = orderEntity.timeWindows.firstOrNull {
                planArrivalTime.after(it.start) && planArrivalTime.before(it.finish)
            } ?: orderEntity.timeWindows.firstOrNull()
            return dateFormatUtils.formatTimeWindow(finalTimeWindow)
        }
    }
}
