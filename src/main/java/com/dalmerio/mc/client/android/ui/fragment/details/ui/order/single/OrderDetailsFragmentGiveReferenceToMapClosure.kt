/*
 * A string callback that ignores its argument and does nothing when invoked.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

internal object OrderDetailsFragmentGiveReferenceToMapClosure : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
