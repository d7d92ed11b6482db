/*
 * Draws the pin for a work route point, inflating its layout once at construction and filling it
 * in bind. bind counts the orders that match the given filters, then picks a Triple of type, pin
 * and optional status drawables. When the count is not 1, the triple comes from the route point's
 * own status. When it is exactly 1, it comes from that single order's kind and status. The triple
 * is applied to the pin, type and status image views, and the planned arrival time goes into the
 * time label.
 */
package com.dalmerio.mc.client.android.ui.map.marker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType
import com.dalmerio.mc.client.android.util.DateFormatUtils

import kotlin.NoWhenBranchMatchedException

class MapPinWorkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.v_marker, this)
    }

    fun bind(
        routePointRecord: RoutePointRecord,
        dateFormatUtils: DateFormatUtils,
        filters: List<FilterType>
    ) {
        val time = dateFormatUtils.formatTimeOnly(routePointRecord.routePointEntity.planArrivalTime)

        // Per-filter counts are added, so a filter named twice counts its orders twice; two
        // matching orders with that filter listed twice give 4, which takes the multi-order path.
        val orderCount = filters.sumOf { filter ->
            routePointRecord.getOrderCountWithFilter(filter)
        }

        // A zero count means the point does not belong under these filters, so binding refuses it
        // with an exception that names the reference.
        if (orderCount == 0) {
            throw IllegalArgumentException("RoutePoint with reference ${routePointRecord.routePointEntity.reference} was not filtered")
        }

        val routePointItemOptions = if (orderCount != 1) {
            getRoutePointItemOptions(routePointRecord, orderCount)
        } else {
            // With exactly one counted order, the first allocation passing matchesFilters is used
            // and its first order drives the icons; first throws NoSuchElementException if no
            // allocation matches or it holds no orders.
            val filteredAllocation =
                routePointRecord.allocations.first { it.matchesFilters(filters) }
            val order = filteredAllocation.orders.first()
            getSingleOrderItemOptions(order)
        }

        // Destructured in Triple order (type, pin, status), so both option builders must return
        // their values in that same order.
        val (typeIconRes, pinIconRes, statusIconRes) = routePointItemOptions

        findViewById<ImageView>(R.id.iv_pin).setImageDrawable(
            AppCompatResources.getDrawable(context, pinIconRes)
        )
        findViewById<ImageView>(R.id.iv_type).setImageDrawable(
            AppCompatResources.getDrawable(context, typeIconRes)
        )

        // The status image is set only when a status icon was chosen; otherwise iv_status keeps
        // whatever the layout gives it.
        statusIconRes?.let {
            findViewById<ImageView>(R.id.iv_status).setImageDrawable(
                AppCompatResources.getDrawable(context, it)
            )
        }

        findViewById<TextView>(R.id.tv_time).text = time
    }

    /**
     * allocationCount receives the summed order count, not a number of allocations; three matching
     * orders show "3" in the count label.
     */
    private fun getRoutePointItemOptions(
        routePointRecord: RoutePointRecord,
        allocationCount: Int
    ): Triple<Int, Int, Int?> {

        // The 0 start is never used, since every branch of the when below assigns typeIconRes.
        var typeIconRes: Int = 0
        var pinIconRes: Int
        var statusIconRes: Int? = null

        //Map by UiStatus
        when (routePointRecord.routePointEntity.uiStatus) {
            UiStatus.COMPLETED -> typeIconRes = R.drawable.ic_completed_map
            UiStatus.CANCELLED -> typeIconRes = R.drawable.ic_rejected_map
            UiStatus.IN_PROGRESS, UiStatus.ARRIVED, UiStatus.DRIVING -> typeIconRes = R.drawable.ic_in_progress_map
            UiStatus.SUSPENDED -> typeIconRes = R.drawable.ic_suspended_map
            UiStatus.UPDATED -> {
                typeIconRes = R.drawable.ic_multiple_allocation_map
                statusIconRes = R.drawable.ic_status_updated_map
            }
            UiStatus.NEW -> {
                typeIconRes = R.drawable.ic_multiple_allocation_map
                statusIconRes = R.drawable.ic_status_new_map
            }
            else -> {
                typeIconRes = R.drawable.ic_multiple_allocation_map
            }
        }

        // The count label is shown only for the multi-allocation icon, which is used for UPDATED,
        // NEW and any status not listed above; other statuses leave the label as the layout has
        // it.
        if (typeIconRes == R.drawable.ic_multiple_allocation_map) {
            findViewById<TextView>(R.id.text_allocations_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_allocations_count).text = allocationCount.toString()
        }
        // Points with several orders always get the delivery pin, whatever the kinds of those
        // orders.
        pinIconRes = R.drawable.ic_pin_delivery

        return Triple(typeIconRes, pinIconRes, statusIconRes)
    }

    /**
     * The order kind picks both the pin and the base type icon. COMPLETED, CANCELLED, the active
     * statuses and SUSPENDED replace the type icon. UPDATED and NEW keep the kind icon and add a
     * status badge.
     */
    private fun getSingleOrderItemOptions(orderRecord: OrderRecord): Triple<Int, Int, Int?> {
        // Any kind other than COLLECTION or DROP throws NoWhenBranchMatchedException, which aborts
        // the whole bind.
        val pinIconRes = when (orderRecord.orderEntity.orderKind) {
            OrderKind.COLLECTION -> R.drawable.ic_pin_collection
            OrderKind.DROP -> R.drawable.ic_pin_delivery
            else -> throw NoWhenBranchMatchedException()
        }

        var typeIconRes = when (orderRecord.orderEntity.orderKind) {
            OrderKind.COLLECTION -> R.drawable.ic_collection_map
            OrderKind.DROP -> R.drawable.ic_drop_map
            else -> throw NoWhenBranchMatchedException()
        }

        var statusIconRes: Int? = null
        //Map by UiStatus
        when (orderRecord.orderEntity.uiStatus) {
            UiStatus.COMPLETED -> typeIconRes = R.drawable.ic_completed_map
            UiStatus.CANCELLED -> typeIconRes = R.drawable.ic_rejected_map
            UiStatus.IN_PROGRESS, UiStatus.ARRIVED, UiStatus.DRIVING -> typeIconRes = R.drawable.ic_in_progress_map
            UiStatus.SUSPENDED -> typeIconRes = R.drawable.ic_suspended_map
            UiStatus.UPDATED -> statusIconRes = R.drawable.ic_status_updated_map
            UiStatus.NEW -> statusIconRes = R.drawable.ic_status_new_map
            else -> {}
        }

        return Triple(typeIconRes, pinIconRes, statusIconRes)
    }
}
