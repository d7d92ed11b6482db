/*
 * RxJava consumer that takes a Unit value and ignores it.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import io.reactivex.functions.Consumer

internal object GroupOrderDetailsViewModelProcessSetActionClosure2 : Consumer<Unit> {

    override fun accept(p1: Unit) {
        /*no-op*/
    }
}
