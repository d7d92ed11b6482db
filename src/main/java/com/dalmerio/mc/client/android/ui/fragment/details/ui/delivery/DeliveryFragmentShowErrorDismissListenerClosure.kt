/*
 * A single shared click listener that ignores every click it receives.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import android.view.View

object DeliveryFragmentShowErrorDismissListenerClosure : View.OnClickListener {
    override fun onClick(view: View?) {}
}
