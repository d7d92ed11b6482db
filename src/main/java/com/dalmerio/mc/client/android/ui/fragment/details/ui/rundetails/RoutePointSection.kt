/*
 * Builds one section of a sectioned RecyclerView that lists the route points of a run: a header
 * row showing the section name and one row per RoutePointRecord. The section creates a nested view
 * holder for each row and passes it the formatters, filters, priority flag and view model it was
 * given. Each view holder first lets BaseRoutePointViewHolder fill the shared views, then sets
 * reference and client name, a combined time window, location text, status, priority colour and
 * allocation count. Clicking a row logs the click through the view model and then asks it to
 * navigate.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.http.model.TimeWindow
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import java.util.Date

/**
 * Item and header layouts are fixed here through SectionParameters, so every section built from
 * this class uses the same two row layouts.
 */
class RoutePointSection(
    private val sectionName: String,
    val routePoints: List<RoutePointRecord>,
    private val filters: List<FilterType>,
    private val dateFormatUtils: DateFormatUtils,
    private val formatUtils: FormatUtils,
    private val isPriorityEnabled: Boolean,
    private val viewModel: RunDetailsViewModel
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.list_item_order)
        .headerResourceId(R.layout.list_header_order)
        .build()
) {
    /**
     * The item count is the size of routePoints, so item positions passed to onBindItemViewHolder
     * run from 0 to size minus 1 and index that list directly.
     */
    override fun getContentItemsTotal(): Int = routePoints.size

    /**
     * The cast relies on the holder having been created by getItemViewHolder below.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RoutePointViewHolder).bind(routePoints[position])
    }

    /**
     * Each new row holder receives the section's own formatters, filters, priority flag and view
     * model.
     */
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder =
        RoutePointViewHolder(view, dateFormatUtils, formatUtils, filters, isPriorityEnabled, viewModel)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindHeaderViewHolder(holder)
        // The header text is written after the superclass binding has run.
        holder.itemView.findViewById<TextView>(R.id.text_section_header).text = sectionName
    }

    class RoutePointViewHolder(
        itemView: View,
        private val dateFormatUtils: DateFormatUtils,
        private val formatUtils: FormatUtils,
        private val filters: List<FilterType>,
        private val isPriorityEnabled: Boolean,
        private val viewModel: RunDetailsViewModel
    ) : BaseRoutePointViewHolder(itemView, dateFormatUtils) {

        /**
         * The base bind runs first, and the code below then overwrites views specific to this row
         * layout. Because rows are recycled, most views get their visibility or text set on every
         * call.
         */
        fun bind(routePointRecord: RoutePointRecord) {
            super.bind(routePointRecord.routePointEntity)

            val txtOrderReference = itemView.findViewById<TextView>(R.id.text_order_reference)
            val txtClientName = itemView.findViewById<TextView>(R.id.name_client)
            setReferenceAndName(routePointRecord, txtOrderReference, txtClientName)

            itemView.findViewById<TextView>(R.id.text_order_time).text =
                calculateTimeWindow(routePointRecord)

            val txtLocation = itemView.findViewById<TextView>(R.id.text_order_address_location)
            val txtAddress = itemView.findViewById<TextView>(R.id.text_order_address)
            handleLocationVisibility(routePointRecord, txtLocation, txtAddress)

            // The orders icon and allocation count come from the filters, and status name, flag
            // and icon colour come from the entity's uiStatus.
            val (ordersIcon, allocationCount) = formatUtils.getOrdersIconSettings(routePointRecord, filters)
            val (uiStatusName, isUiStatusSet, uiStatusIconColor) = formatUtils.formatUiStatusSettings(routePointRecord.routePointEntity.uiStatus)

            // When a UI status is set, its name goes into the notification line and the main
            // status text shows the fixed received string. Otherwise the notification line is
            // hidden and the status name goes into the main status text.
            if (isUiStatusSet) {
                itemView.findViewById<TextView>(R.id.text_order_notification_status).text = uiStatusName
                if (uiStatusIconColor != null) {
                    itemView.findViewById<ImageView>(R.id.icon_status).run {
                        setColorFilter(ContextCompat.getColor(itemView.context, uiStatusIconColor))
                    }
                }
                itemView.findViewById<LinearLayout>(R.id.text_order_notification_layout).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.text_order_status).setText(R.string.received_status)
            } else {
                itemView.findViewById<LinearLayout>(R.id.text_order_notification_layout).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.text_order_status).text = uiStatusName
            }

            // Priority colour is taken from the first order of the first allocation only. With no
            // such order, the ETA text colour is left as it is.
            if (isPriorityEnabled) {
                val order = routePointRecord.allocations.firstOrNull()?.orders?.firstOrNull()?.orderEntity
                if (order != null) {
                    val priorityColor = formatUtils.getPriorityColor(order, itemView.context)
                    itemView.findViewById<TextView>(R.id.text_order_eta).setTextColor(priorityColor)
                }
            }

            ordersIcon?.let {
                itemView.findViewById<View>(R.id.icon_order)
                    .findViewById<ImageView>(R.id.icon_name)
                    .setImageResource(it)
            }

            itemView.findViewById<View>(R.id.icon_order)
                .findViewById<TextView>(R.id.text_allocations_count)
                .run {
                    // A null allocation count hides the counter. The next statement also writes
                    // the null, which clears the text.
                    visibility = if (allocationCount != null) View.VISIBLE else View.GONE
                }

            itemView.findViewById<View>(R.id.icon_order)
                .findViewById<TextView>(R.id.text_allocations_count).text = allocationCount
            // A new listener is set on each bind, so a recycled row acts on the record it
            // currently shows.
            itemView.setOnLoggedClickListener {
                viewModel.sendClickOrderLog(routePointRecord)
                viewModel.processNavigate(routePointRecord, itemView.findNavController())
            }
        }

        /**
         * Orders from all allocations are flattened into one list. The location line shows only
         * when exactly one order exists and its location has a non-empty name. In that case the
         * point address moves into the location view and the location name takes the address view.
         * For example, two allocations with one order each give a count of 2, so the location line
         * stays hidden.
         */
        private fun handleLocationVisibility(
            routePointRecord: RoutePointRecord,
            txtLocation: TextView,
            txtOrderAddress: TextView
        ) {
            val allOrderRecords: MutableList<OrderRecord> = mutableListOf()
            routePointRecord.allocations.forEach { allOrderRecords.addAll(it.orders) }
            txtLocation.visibility = View.GONE
            if (allOrderRecords.size == 1) {
                val orderLocationName = allOrderRecords.first().orderEntity.location?.name
                if (!orderLocationName.isNullOrEmpty()) {
                    with(txtLocation) {
                        visibility = View.VISIBLE
                        text = routePointRecord.routePointEntity.point.address
                    }
                    txtOrderAddress.text = orderLocationName
                }
            }
        }

        private fun setReferenceAndName(
            routePointRecord: RoutePointRecord,
            txtOrderReference: TextView,
            txtClientName: TextView
        ) {
            // Only allocations with at least one order are counted. An allocation holding three
            // orders still counts once, and then only its first order's name and client are shown.
            val ordersAllocations = routePointRecord.allocations.filter {
                it.orders.isNotEmpty()
            }
            txtOrderReference.visibility = View.GONE
            txtClientName.visibility = View.GONE
            if (ordersAllocations.size == 1) {
                val orderEntity = ordersAllocations.first().orders.first().orderEntity
                // A null name or client name leaves that view hidden.
                orderEntity.name?.let {
                    with(txtOrderReference) {
                        visibility = View.VISIBLE
                        text = it
                    }
                }
                orderEntity.clientName?.let {
                    with(txtClientName) {
                        visibility = View.VISIBLE
                        text = it
                    }
                }
            }
        }

        // Latest start and earliest finish over the first order of every allocation.
        private fun calculateTimeWindow(routePointRecord: RoutePointRecord): String? {
            // A null value means no window has been seen yet, so the first window sets both ends.
            // After that, a start is taken only if it is later than the current one, and a finish
            // only if it is earlier. For example, windows 9–12 and 10–14 give 10–12.
            var startDate: Date? = null
            var endDate: Date? = null
            routePointRecord.allocations.mapNotNull { it.orders.firstOrNull()?.orderEntity }
                .flatMap { it.timeWindows.orEmpty() }
                .forEach { window ->
                    if (startDate?.before(window.start) != false) {
                        startDate = window.start
                    }
                    if (endDate?.after(window.finish) != false) {
                        endDate = window.finish
                    }
                }

            // If no order has any time window, both dates stay null and formatTimeWindow is given
            // null.
            return dateFormatUtils.formatTimeWindow(
                if (startDate != null && endDate != null) TimeWindow(startDate!!, endDate!!) else null
            )
        }
    }
}
