/*
 * RecyclerView adapter that shows order details as title/value rows, each inflated from
 * v_order_info. Callers replace `data` with a new list of OrderInfoData. Each row becomes
 * clickable and shows a chevron only when its entry carries a click listener.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R

class OrderInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var data: List<OrderInfoData> = emptyList()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return OrderInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.v_order_info, parent, false))
	}

	override fun getItemCount(): Int = data.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Only OrderInfoViewHolder is ever created in onCreateViewHolder, so this branch always
		// matches.
		when (holder) {
			is OrderInfoViewHolder -> holder.bind(data[position])
		}
	}

	class OrderInfoViewHolder(private val item: View) : RecyclerView.ViewHolder(item) {

		fun bind(data: OrderInfoData) {
			item.findViewById<TextView>(R.id.item_fail_text_title).text = data.title
			item.findViewById<TextView>(R.id.text_value).text = data.value
			// The listener, clickability and chevron are reset first because holders are recycled.
			// Otherwise a row bound after a clickable one would keep the old listener and arrow.
			item.setOnClickListener(null)
			item.isClickable = false
			item.findViewById<ImageView>(R.id.iv_chevron_right).visibility = View.GONE
			// Setting a listener also makes the view clickable again.
			data.onClickListener?.let {
				item.setOnClickListener(it)
				item.findViewById<ImageView>(R.id.iv_chevron_right).visibility = View.VISIBLE
			}
		}
	}

	data class OrderInfoData(
		val title: String,
		val value: String?,
		val onClickListener: View.OnClickListener? = null
	)
}
