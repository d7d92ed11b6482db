/*
 * Gives read and write access to the view model's routePointReference: get may yield null, but set
 * requires a non-null string.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

internal class OrderDetailsViewModelLoadRoutePointWithOrderClosure2(private val model: OrderDetailsViewModel) {
    fun get(): String? = model.routePointReference

    fun set(routePointReference: String) {
        model.routePointReference = routePointReference
    }
}
