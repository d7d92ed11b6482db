/*
 * Calls the close listener each time the window holding this spinner regains focus, so callers can
 * react once the window is back in focus.
 */
package com.dalmerio.mc.client.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class MxSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {
    /**
     * Must be set through setOnCloseListener before the first focus gain, or reading the lateinit
     * property throws.
     */
    private lateinit var closeListener: () -> Unit

    fun setOnCloseListener(closeListener: () -> Unit) {
        this.closeListener = closeListener
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            closeListener.invoke()
        }
    }
}
