package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

/** Moves the focus to the next field on the keyboard's "next" action. */
class NextFieldEditorActionListener(private val next: TextInputEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
        next.requestFocus()
        return true
    }
}
