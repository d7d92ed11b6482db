/*
 * Shows a list of localized attributes in a RecyclerView, each paired with a flag, and picks a
 * holder by the attribute's data type. Items arrive through setInitialList, which adds them to
 * attrs one at a time after staggered delays. submitRequiredList then resets each pair's flag by
 * whether its entity is in a given list. Counting and binding read attrs rather than the
 * ListAdapter's own list, and every holder gets both change callbacks.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.http.model.DataType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdapterAttrs(
    private val asyncScope: CoroutineScope,
    private val itemChangesListener: (LocalizedAttributeEntity) -> Unit,
    private val logChangesListener: (LocalizedAttributeEntity) -> Unit
) : ListAdapter<LocalizedAttributeEntity, AttrHolder>(AttributesDiff()) {

    private val animationDelayTime = 300L
    /**
     * Each pair holds an attribute and a flag that is passed to the holder. The flag is true when
     * submitRequiredList found the entity in its list.
     */
    val attrs = mutableListOf<Pair<LocalizedAttributeEntity, Boolean>>()
    private val initialList = mutableListOf<Pair<LocalizedAttributeEntity, Boolean>>()

    fun submitRequiredList(list: List<AttributeEntity>) {
        attrs.forEachIndexed { index, pair ->
            attrs[index] = (pair.first to list.contains(pair.first.entity))
        }
        notifyDataSetChanged()
    }

    fun setInitialList(list: List<LocalizedAttributeEntity>) {
        // initialList is never cleared here, so any later call returns at once and the list loads
        // only once.
        if (initialList.isNotEmpty()) return
        attrs.clear()
        initialList.addAll(list.map { it to false })

        // Items are added one by one, each after a growing delay, so they appear in sequence
        initialList.forEachIndexed { index, pair ->
            asyncScope.launch {
                // The delay grows with position: index 0 waits 300 ms and index 2 waits 900 ms, so
                // pairs are appended in list order.
                delay(animationDelayTime * index + animationDelayTime)
                attrs.add(pair)
            }.invokeOnCompletion {
                // This runs after each launch completes and tells the RecyclerView that a row
                // appeared at that index.
                notifyItemInserted(index)
            }
        }
    }

    override fun getItemCount(): Int = attrs.size

    override fun onBindViewHolder(holder: AttrHolder, position: Int) {
        val attr = attrs[position]
        holder.bind(attr)
    }

    /**
     * These codes must match the ones onCreateViewHolder switches on. Any unlisted data type gets
     * code 0 and the string holder.
     */
    override fun getItemViewType(position: Int): Int = when (attrs[position].first.entity.dataType) {
        DataType.DATETIME -> 3
        DataType.BOOLEAN -> 1
        DataType.MULTISTRING -> 2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttrHolder {
        return when (viewType) {
            3 -> AttrDateHolder(parent, itemChangesListener, logChangesListener)
            1 -> AttrBooleanHolder(parent, itemChangesListener, logChangesListener)
            2 -> AttrLargeTextHolder(parent, itemChangesListener, logChangesListener)
            else -> AttrStringHolder(parent, itemChangesListener, logChangesListener)
        }
    }

}
