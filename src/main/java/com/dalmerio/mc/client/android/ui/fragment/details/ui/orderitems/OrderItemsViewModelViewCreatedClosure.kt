/*
 * Both get and set cast the bound receiver back to OrderItemsViewModel and then read or write its
 * orderReference directly, so every change lands on that one model instance.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to the view model's orderReference property
internal class OrderItemsViewModelViewCreatedClosure(model: OrderItemsViewModel) : MutablePropertyReference0Impl(
    model,
    OrderItemsViewModel::class.java,
    "orderReference",
    "getOrderReference()Ljava/lang/String;",
    0
) {
    override fun get(): Any? = (boundReceiver as OrderItemsViewModel).orderReference

    /**
     * A null or non-String value fails the cast and throws instead of being stored.
     */
    override fun set(value: Any?) {
        (boundReceiver as OrderItemsViewModel).orderReference = value as String
    }
}
