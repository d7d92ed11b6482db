/*
 * Accepts each Unit value and does nothing, acting as an empty Rx callback.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import io.reactivex.functions.Consumer

internal object OrderItemsViewModelOnCheckBoxClickedClosure2 : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
