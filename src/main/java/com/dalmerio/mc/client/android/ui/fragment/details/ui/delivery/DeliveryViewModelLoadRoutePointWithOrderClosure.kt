/*
 * Bound mutable property reference to a given DeliveryViewModel's orderReference property. It lets
 * callers read and write that property through the generic reference interface, with get and set
 * acting on the bound model.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class DeliveryViewModelLoadRoutePointWithOrderClosure(model: DeliveryViewModel) :
    MutablePropertyReference0Impl(
    model,
    DeliveryViewModel::class.java,
    "orderReference",
    "getOrderReference()Ljava/lang/String;",
    0
) {
    override fun get(): Any? {
        return (receiver as DeliveryViewModel).orderReference
    }

    /**
     * The cast to String means a null or non-String value throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as DeliveryViewModel).orderReference = value as String
    }
}
