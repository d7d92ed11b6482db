package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew

import android.view.View

/** The dialog closes itself; this button does nothing else. */
object DismissListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
