/*
 * Feeds a RecyclerView one row per string in the given list. Every row is a FailReasonViewHolder,
 * and all rows share the single click callback passed in here. The list is kept as given, so later
 * changes to it reach the rows only once the adapter is notified.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R

import java.util.ArrayList

class FailReasonsAdapter(
    private val failReasonsList: ArrayList<String>,
    private val reasonClickListener: (String) -> Unit
) : RecyclerView.Adapter<FailReasonViewHolder>() {

    override fun getItemCount() = failReasonsList.size

    override fun onBindViewHolder(holder: FailReasonViewHolder, position: Int) {
        // Both getItemCount and this lookup read the same list. While that list is not changed
        // behind the adapter's back, position stays between 0 and size - 1.
        holder.bind(failReasonsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FailReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_fail_reason, null)
        return FailReasonViewHolder(view, reasonClickListener)
    }
}
