/*
 * View and EditText extensions that show or hide the soft keyboard, read non-blank text, and log
 * clicks by the view's id resource name.
 */
package com.dalmerio.mc.client.android.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dalmerio.mc.client.android.log.LoggerWrapper

fun View.setKeyboardVisibility(
    visibility: Boolean,
) {
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (visibility) {
        // Showing toggles the input method as a whole; hiding uses this view's windowToken, which
        // is set only while it is attached.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    } else {
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * Returns null for empty or whitespace-only text; any other text comes back untrimmed.
 */
internal fun EditText.getNotEmptyString(): String? {
    val text: String = this.text.toString()

    return if (text.isBlank()) {
        null
    } else {
        this.text.toString()
    }
}

// Logs the clicked view's id entry name before delegating to the listener
inline fun View.setOnLoggedClickListener(crossinline listener: (View) -> Unit) =
    setOnClickListener {
        LoggerWrapper.info(
            "Click at",
            if (id == View.NO_ID) {
                ""
            } else {
                // getResourceName gives "package:id/name", so only the part after ":id/" is
                // logged.
                resources.getResourceName(id).split(":id/")[1]
            }
        )

        listener.invoke(this)
    }
