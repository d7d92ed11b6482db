/*
 * Shows the soft keyboard when a field gains focus, and does nothing when it loses focus. The
 * request is posted to the view's queue rather than made at once.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

/** Opens the keyboard for the name field when it gets the focus. */
class NameFocusChangeListener(private val editText: TextInputEditText) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Uses the stored editText, not the view passed in. Attaching this listener to another
            // view would therefore open the keyboard for the stored field.
            editText.post {
                (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
