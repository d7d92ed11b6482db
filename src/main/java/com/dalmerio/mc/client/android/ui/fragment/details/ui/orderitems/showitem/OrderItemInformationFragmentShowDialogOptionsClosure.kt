/*
 * Shared click listener that ignores every click, and the view, which may be null.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem

import android.view.View

internal object OrderItemInformationFragmentShowDialogOptionsClosure : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicking the options does nothing.
    }

}
