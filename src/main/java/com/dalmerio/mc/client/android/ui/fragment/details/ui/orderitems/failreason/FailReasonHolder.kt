/*
 * Holds one row of the fail-reason list; bind shows the reason text and makes a tap anywhere on
 * the row pass that same string to the adapter's listener.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R

class FailReasonHolder(parent: ViewGroup, private val onFailReasonClickListener: (String) -> Unit) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.v_item_fail_reason,
            parent,
            false
        )
    ) {

    fun bind(failReason: String) {
        with(itemView) {
            findViewById<TextView>(R.id.item_fail_text_title).text = failReason
            // The click listener is replaced on each bind, so a recycled row reports its current
            // reason.
            setOnClickListener { onFailReasonClickListener(failReason) }
        }
    }
}
