/*
 * Consumer that accepts a Unit value and deliberately does nothing with it.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import io.reactivex.functions.Consumer

internal object DeliveryViewModelLoadCostClosure2 : Consumer<Unit> {
    override fun accept(t: Unit?) {
        //intentionally do nothing.
    }

}
