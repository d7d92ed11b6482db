/*
 * Binds a text attribute to a reused row made of an input layout, a status label and an edit
 * field. An editable attribute gets a hint, a required or optional label, its current value, and
 * listeners that write edits back to the entity and report focus changes and Enter. A non-editable
 * attribute is shown disabled and without a label. Because a row is rebound to other attributes,
 * each bind first drops the text watcher kept in the field's tag.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import android.content.res.ColorStateList
import android.view.KeyEvent
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.dalmerio.mc.client.android.R
import androidx.core.widget.doOnTextChanged
import com.dalmerio.mc.client.android.util.setKeyboardVisibility

abstract class AttrTextHolder(parent: ViewGroup, layout: Int) : AttrHolder(parent, layout) {

    private var defaultStatusColors: ColorStateList? = null

    fun initEditTextItem(
        attr: Pair<LocalizedAttributeEntity, Boolean>,
        itemCallback: (attr: LocalizedAttributeEntity) -> Unit,
        logCallback: (attr: LocalizedAttributeEntity) -> Unit,
        layout: TextInputLayout,
        status: TextView,
        input: EditText
    ) {
        (input.tag as? TextWatcher)?.let(input::removeTextChangedListener) // the watcher of the attribute bound before
        // The status colors are taken on the first bind, before any red is applied, so later binds
        // can restore the layout's own colors.
        val statusColors = defaultStatusColors ?: status.textColors.also { defaultStatusColors = it }
        if (attr.first.entity.pdaEditable) {
            initEditable(attr.first, itemCallback, logCallback, layout, status, input)
            // When the pair's flag is set, the status shows in faded red; otherwise the saved
            // colors come back.
            if (attr.second) {
                status.run {
                    visibility = View.VISIBLE
                    setTextColor(itemView.context.resources.getColor(R.color.faded_red))
                }
            } else {
                status.visibility = View.VISIBLE
                status.setTextColor(statusColors)
            }
        } else {
            initBlocked(attr.first, input, layout, status)
        }
    }

    private fun initEditable(
        attr: LocalizedAttributeEntity,
        itemCallback: (attr: LocalizedAttributeEntity) -> Unit,
        logCallback: (attr: LocalizedAttributeEntity) -> Unit,
        layout: TextInputLayout,
        status: TextView,
        input: EditText
    ) {
        layout.hint = attr.localizedTitle
        status.text = status.context.getString(if (attr.entity.pdaRequired) R.string.required else R.string.option)
        input.isEnabled = true // the row may have shown a blocked attribute before
        // setText runs before the new watcher is attached, so loading the value does not write it
        // back. The old watcher was already removed, so the previous attribute is not changed
        // either.
        input.setText(attr.entity.value)
        // Gaining focus logs the attribute, losing focus reports it as edited
        input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            (if (hasFocus) logCallback else itemCallback).invoke(attr)
        }
        // The returned watcher is kept in the tag so the next bind can remove it.
        input.tag = input.doOnTextChanged { text, _, _, _ -> attr.entity.value = text.toString() }
        input.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener when {
                // Only the key-down of Enter is consumed; it reports the attribute and hides the
                // keyboard, while key-up and other keys pass on.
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
        input: EditText,
        layout: TextInputLayout,
        status: TextView
    ) {
        // The old watcher was already removed, so setText here changes no entity.
        status.visibility = View.GONE
        input.isEnabled = false
        layout.hint = attr.localizedTitle
        input.setText(attr.entity.value)
    }
}
