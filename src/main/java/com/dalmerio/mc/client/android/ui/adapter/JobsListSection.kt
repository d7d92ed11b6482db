/*
 * Binds one date's group of route entities into a section of a sectioned list: a header showing
 * the formatted date, then one row per route with its time period and a status label and icon. The
 * formatting and navigation helpers are injected from the application component in the
 * constructor, so they are set before any bind call uses them. Tapping a row first calls the
 * optional clickListener and then navigates to the run details for that route's reference.
 */
package com.dalmerio.mc.client.android.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.McAndroidApplication
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import javax.inject.Inject

class JobsListSection(
    val date: String,
    private var list: List<RouteEntity>
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.list_item_run)
        .headerResourceId(R.layout.list_header_run)
        .build()
) {
    /**
     * Optional hook run before navigation on every row tap; when null, only the navigation
     * happens.
     */
    var clickListener: (() -> Unit)? = null

    @Inject
    protected lateinit var formatUtils: FormatUtils

    @Inject
    protected lateinit var navigationUtils: NavigationUtils

    init {
        McAndroidApplication.getAppComponent().inject(this)
    }

    override fun getContentItemsTotal(): Int = list.size

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemView = viewHolder.itemView
        itemView.findViewById<TextView>(R.id.text_run_time).text = formatUtils.getTimePeriod(list[position])
        val (statusName, isStatusSet, statusIconColor) = formatUtils.formatUiStatusSettings(list[position].uiStatus)
        itemView.findViewById<TextView>(R.id.text_status).text = statusName
        // GONE rather than INVISIBLE, so a row without a set status keeps no empty space for the
        // icon.
        itemView.findViewById<ImageView>(R.id.icon_status).visibility = if (isStatusSet) View.VISIBLE else View.GONE
        statusIconColor?.let { itemView.findViewById<ImageView>(R.id.icon_status).setColorFilter(ContextCompat.getColor(itemView.context, it)) }

        // Read at bind time, so each listener carries its own row's reference; rebinding a
        // recycled view replaces the listener with one for the new route.
        val reference = list[position].reference
        itemView.setOnLoggedClickListener {
            clickListener?.invoke()
            navigationUtils.navigateToRunDetails(reference, it.findNavController())
        }
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = JobHolder(view)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindHeaderViewHolder(holder)
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.text_section_header).text = formatUtils.formatDateForHeader(date)
    }

    /**
     * Plain holder with no cached views; each bind looks its views up by id.
     */
    class JobHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
