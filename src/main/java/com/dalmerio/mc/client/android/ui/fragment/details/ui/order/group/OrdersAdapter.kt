/*
 * RecyclerView adapter that shows route-point orders with OrderSection.OrderViewHolder and the
 * list_item_order layout. Every holder it creates gets the injected formatting and navigation
 * helpers, and settings.enablePriority is read each time a holder is created.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.entity.RoutePointWithOrder
import com.dalmerio.mc.client.android.ui.fragment.search.OrderSection
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils

import javax.inject.Inject

class OrdersAdapter @Inject constructor(
    private val dateFormatUtils: DateFormatUtils,
    private val navigationUtils: NavigationUtils,
    private val formatUtils: FormatUtils,
    private val settings: Settings,
) : RecyclerView.Adapter<OrderSection.OrderViewHolder>() {

    /**
     * Nothing in this class calls a notify method when this list is replaced.
     */
    var data: List<RoutePointWithOrder> = listOf()

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself, and passes
     * parent so that layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSection.OrderViewHolder {
        return OrderSection.OrderViewHolder(
            view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_order, parent, false),
            dateFormatUtils = dateFormatUtils,
            navigationUtils = navigationUtils,
            formatUtils = formatUtils,
            isPriorityEnabled = settings.enablePriority
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: OrderSection.OrderViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
