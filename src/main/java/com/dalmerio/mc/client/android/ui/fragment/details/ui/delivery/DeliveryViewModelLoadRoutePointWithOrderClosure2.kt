/*
 * Bound mutable property reference to a given DeliveryViewModel's routePointReference property.
 * Reads and writes go straight to the bound model through the generic reference interface.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class DeliveryViewModelLoadRoutePointWithOrderClosure2(model: DeliveryViewModel) :
    MutablePropertyReference0Impl(
    model,
    DeliveryViewModel::class.java,
    "routePointReference",
    "getRoutePointReference()Ljava/lang/String;",
    0
) {
    override fun get(): Any? {
        return (receiver as DeliveryViewModel).routePointReference
    }

    /**
     * The cast to String means a null or non-String value throws instead of being stored in
     * routePointReference.
     */
    override fun set(value: Any?) {
        (receiver as DeliveryViewModel).routePointReference = value as String
    }
}
