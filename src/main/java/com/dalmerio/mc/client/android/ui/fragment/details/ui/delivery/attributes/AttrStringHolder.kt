/*
 * Binds a single-line text attribute row through the parent class's shared edit-text setup, then
 * sets the keyboard input type from the attribute's data type.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import android.view.ViewGroup
import com.dalmerio.mc.client.android.R
import kotlinx.android.synthetic.main.v_delivery_string_item.view.*

class AttrStringHolder(
    parent: ViewGroup,
    private val itemCallback: (attr: LocalizedAttributeEntity) -> Unit,
    private val logCallback: (attr: LocalizedAttributeEntity) -> Unit
) :
    AttrTextHolder(parent, R.layout.v_delivery_string_item) {

    override fun bind(attr: Pair<LocalizedAttributeEntity, Boolean>) {
        initEditTextItem(
            attr, itemCallback, logCallback,
            itemView.v_string_text_layout,
            itemView.v_string_status,
            itemView.v_string_edit_text
        )
        // Set on each bind because rows are reused; without it a field would keep the previous
        // attribute's input type.
        itemView.v_string_edit_text.also { it.inputType = attr.first.entity.dataType.toInputType() }
    }
}
