/*
 * Binds one boolean attribute to a row with a name label, a checkbox and a status text. The
 * checkbox shows the entity's value read as a boolean. The status text is visible, in a red color,
 * only when the pair's flag is true. For an editable entity, toggling the box writes "true" or
 * "false" back into the entity and then calls the item callback followed by the log callback.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.dalmerio.mc.client.android.R

class AttrBooleanHolder(
    parent: ViewGroup,
    private val itemCallback: (LocalizedAttributeEntity) -> Unit,
    private val logCallback: (LocalizedAttributeEntity) -> Unit
) : AttrHolder(parent, R.layout.v_delivery_boolean_item) {

    override fun bind(attr: Pair<LocalizedAttributeEntity, Boolean>) {
        itemView.findViewById<TextView>(R.id.attr_bool_text_name).text = attr.first.localizedTitle
        // The old listener is removed first, so setting isChecked on a recycled row does not fire
        // the previous row's callbacks.
        itemView.findViewById<CheckBox>(R.id.attr_bool_checkbox_value).setOnCheckedChangeListener(null)
        // toBoolean gives true only for "true" in any letter case, so any other text leaves the
        // box unchecked.
        itemView.findViewById<CheckBox>(R.id.attr_bool_checkbox_value).isChecked =
            attr.first.entity.value.toBoolean()
        itemView.findViewById<CheckBox>(R.id.attr_bool_checkbox_value).isChecked =
            attr.first.entity.value.toBoolean()

        if (attr.second) {
            itemView.findViewById<TextView>(R.id.boolean_status).apply {
                visibility = View.VISIBLE
                setTextColor(itemView.context.resources.getColor(R.color.faded_red))
            }
        } else itemView.findViewById<TextView>(R.id.boolean_status).visibility = View.GONE
        // A read-only attribute gets a disabled checkbox and no new listener, so its value cannot
        // change from this row.
        if (attr.first.entity.pdaEditable) {
            itemView.findViewById<CheckBox>(R.id.attr_bool_checkbox_value).isEnabled = true
            itemView.findViewById<CheckBox>(R.id.attr_bool_checkbox_value)
                .setOnCheckedChangeListener { _, isChecked ->
                    attr.first.entity.value = isChecked.toString()
                    itemCallback(attr.first)
                    logCallback(attr.first)
                }
        } else itemView.findViewById<CheckBox>(R.id.attr_bool_checkbox_value).isEnabled = false
    }

}
