/*
 * Base RecyclerView holder whose bind fills a route point row's planned arrival time and address
 * views, looking both up by id on each call; subclasses may override bind to fill more.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.util.DateFormatUtils

abstract class BaseRoutePointViewHolder(
        itemView: View,
        private val dateFormatUtils: DateFormatUtils
) : RecyclerView.ViewHolder(itemView) {
    open fun bind( routePointEntity: RoutePointEntity) {
        itemView.findViewById<TextView>(R.id.text_order_eta).text =
                dateFormatUtils.formatTimeOnly(routePointEntity.planArrivalTime)
        // The address is parsed as HTML, so any markup in it is rendered rather than shown
        // literally.
        itemView.findViewById<TextView>(R.id.text_order_address).text =
                Html.fromHtml(routePointEntity.point.address)
    }
}
