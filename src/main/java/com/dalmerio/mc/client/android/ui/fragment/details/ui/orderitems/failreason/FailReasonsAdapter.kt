/*
 * Feeds a RecyclerView with fail-reason strings: submitList replaces the adapter's own list and
 * redraws every row, and each new holder gets the same click listener.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FailReasonsAdapter(private val onFailReasonClickListener: (String) -> Unit) :
    RecyclerView.Adapter<FailReasonHolder>() {

    private val failReasons = ArrayList<String>()

    override fun onBindViewHolder(holder: FailReasonHolder, position: Int) {
        holder.bind(failReasons[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FailReasonHolder {
        return FailReasonHolder(parent, onFailReasonClickListener)
    }

    override fun getItemCount(): Int = failReasons.size


    fun submitList(list: ArrayList<String>) {
        // The elements are copied into the adapter's list, so later changes to the caller's list
        // stay hidden until the next submitList.
        failReasons.clear()
        failReasons.addAll(list)
        notifyDataSetChanged()
    }
}
