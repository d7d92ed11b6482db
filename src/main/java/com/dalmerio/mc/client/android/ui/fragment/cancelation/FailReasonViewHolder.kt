/*
 * Shows one failure reason as a list row. A click on the row passes that reason string to the
 * callback given at construction.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.maxunits.R
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener

class FailReasonViewHolder(
    itemView: View,
    private val reasonCallback: (fail: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val failTextView =
        itemView.findViewById<TextView>(R.id.item_fail_text_title)

    fun bind(fail: String) {
        failTextView.text = fail
        // The listener is set again on every bind. A recycled row then reports the reason it shows
        // now, not the one it was first bound to.
        itemView.setOnLoggedClickListener { reasonCallback(fail) }
    }
}
