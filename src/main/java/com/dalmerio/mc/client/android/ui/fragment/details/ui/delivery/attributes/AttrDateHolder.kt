/*
 * Binds one date attribute row of a RecyclerView list: a masked date-time field, its titled layout
 * and a status label. Each bind first detaches the text watcher of the previously bound attribute.
 * It then either wires the field for editing, reporting focus, Enter and text changes through the
 * callbacks, or shows it disabled. The pair's Boolean paints the status label red.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import android.content.res.ColorStateList
import android.view.KeyEvent
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalmerio.mc.client.android.R
import androidx.core.widget.doOnTextChanged
import com.dalmerio.mc.client.android.util.setKeyboardVisibility
import kotlinx.android.synthetic.main.v_delivery_date_item.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Twelve digit slots, matching the twelve digits of the hint from getCurrentDateString: day,
 * month, four-digit year, hour and minute.
 */
const val DATE_COMPONENT_MASK = "##/##/#### ##:##"
const val CURRENT_DATE_MASK = "ddMMyyyyHHmm"

class AttrDateHolder(
    parent: ViewGroup,
    private val itemCallback: (attr: LocalizedAttributeEntity) -> Unit,
    private val logCallback: (attr: LocalizedAttributeEntity) -> Unit
) :
    AttrHolder(parent, R.layout.v_delivery_date_item) {

    /**
     * Status label colors captured on the first bind, before any red is applied, so a reused row
     * can switch back from the red of an earlier attribute.
     */
    private var defaultStatusColors: ColorStateList? = null

    private fun getCurrentDateString(): String {
        val sdf = SimpleDateFormat(CURRENT_DATE_MASK, Locale.getDefault())
        return sdf.format(Date())
    }

    override fun bind(attr: Pair<LocalizedAttributeEntity, Boolean>) {
        // The old watcher must go before any setText below, or setting this attribute's value
        // would also write it into the previously bound attribute's entity.
        this.itemView.v_date_edit_text.also {
            (it.tag as? TextWatcher)?.let(it::removeTextChangedListener) // the watcher of the attribute bound before
            it.hint = getCurrentDateString()
            it.mask = DATE_COMPONENT_MASK
            it.keepHint = true
        }
        val statusColors = defaultStatusColors ?: itemView.v_date_status.textColors.also { defaultStatusColors = it }

        (if (attr.first.entity.pdaEditable) {
            attr.first.let {
                initEditable(
                    it, itemCallback,
                    logCallback, itemView.v_date_text_layout,
                    itemView.v_date_status, itemView.v_date_edit_text
                )

                // When attr.second is true the status is faded red; otherwise the cached default
                // colors undo a red left on this reused row.
                if (attr.second) {
                    itemView.v_date_status.run {
                        visibility = View.VISIBLE
                        setTextColor(itemView.context.resources.getColor(R.color.faded_red))
                    }
                } else {
                    itemView.v_date_status.visibility = View.VISIBLE
                    itemView.v_date_status.setTextColor(statusColors)
                }
            }
        }
        else {
            attr.first.let {
                initBlocked(it,  itemView.v_date_edit_text,
                    itemView.v_date_text_layout,  itemView.v_date_status)
            }
        })
    }

    private fun initEditable(
        attr: LocalizedAttributeEntity,
        itemCallback: (attr: LocalizedAttributeEntity) -> Unit,
        logCallback: (attr: LocalizedAttributeEntity) -> Unit,
        layout: TextInputLayout,
        status: TextView,
        input: MaskedEditText
    ) {
        layout.hint = attr.localizedTitle
        status.text = status.context.getString(if (attr.entity.pdaRequired) R.string.required else R.string.option)
        input.isEnabled = true // the row may have shown a blocked attribute before
        input.setText(attr.entity.value)
        // Gaining focus logs the attribute, losing focus reports it as edited
        input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            (if (hasFocus) logCallback else itemCallback).invoke(attr)
        }
        // The watcher copies every text change into entity.value and is kept in the tag so the
        // next bind can remove it; setText above runs before it is attached, so it does not fire
        // it.
        input.tag = input.doOnTextChanged { text, _, _, _ -> attr.entity.value = text.toString() }
        input.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener when {
                // Only Enter's key-down is consumed, reporting the attribute and calling
                // setKeyboardVisibility(false); other keys and Enter's key-up return false so the
                // field handles them.
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER -> {
                    itemCallback.invoke(attr)
                    input.setKeyboardVisibility(false)
                    true
                }
                else -> false
            }
        }
    }

    private fun initBlocked(
        attr: LocalizedAttributeEntity,
        input: MaskedEditText,
        layout: TextInputLayout,
        status: TextView
    ) {
        // Blocked attributes hide the status and disable the field, and no new watcher is
        // attached, so their text is not copied back to the entity.
        status.visibility = View.GONE
        input.apply {
            isEnabled = false
        }
        layout.hint = attr.localizedTitle
        input.setText(attr.entity.value)
    }
}
