/*
 * Both get and set cast the bound receiver back to OrderItemsViewModel and then read or write its
 * routePointReference directly, so every change lands on that one model instance.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to the view model's routePointReference property
internal class OrderItemsViewModelViewCreatedClosure2(model: OrderItemsViewModel) : MutablePropertyReference0Impl(
    model,
    OrderItemsViewModel::class.java,
    "routePointReference",
    "getRoutePointReference()Ljava/lang/String;",
    0
) {
    override fun get(): Any? = (boundReceiver as OrderItemsViewModel).routePointReference

    /**
     * A null or non-String value fails the cast and throws, and the property is left unchanged.
     */
    override fun set(value: Any?) {
        (boundReceiver as OrderItemsViewModel).routePointReference = value as String
    }
}
