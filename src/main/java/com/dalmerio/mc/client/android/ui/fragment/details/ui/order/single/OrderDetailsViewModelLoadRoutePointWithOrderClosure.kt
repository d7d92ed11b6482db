/*
 * Gives read and write access to the view model's orderReference: get may return null, but set
 * takes only a non-null string.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

internal class OrderDetailsViewModelLoadRoutePointWithOrderClosure(private val model: OrderDetailsViewModel) {
    fun get(): String? = model.orderReference

    fun set(orderReference: String) {
        model.orderReference = orderReference
    }
}
