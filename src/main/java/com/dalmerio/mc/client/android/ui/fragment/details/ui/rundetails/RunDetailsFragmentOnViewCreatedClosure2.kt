package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import android.view.View

// Handler that intentionally does nothing.
internal object RunDetailsFragmentOnViewCreatedClosure2 : ((View) -> Unit) {
    /**
     * Does nothing. It only marks the view as clickable.
     */
    override operator fun invoke(it: View) {
    }
}
