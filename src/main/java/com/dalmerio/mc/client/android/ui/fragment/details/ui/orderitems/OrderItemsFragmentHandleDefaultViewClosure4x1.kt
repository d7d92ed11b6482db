/*
 * Passes each focus change to setKeyboardVisibility, so the view's keyboard state follows whether
 * it has focus.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import android.view.View

import com.dalmerio.mc.client.android.util.setKeyboardVisibility

internal object OrderItemsFragmentHandleDefaultViewClosure4x1 : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        view.setKeyboardVisibility(hasFocus)
    }
}
