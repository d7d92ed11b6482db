/*
 * Exposes OrderItemsFragment's adapter as a bound mutable property reference. get reads the
 * fragment's adapter, and set writes the value back after casting it to OrderItemsAdapter.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OrderItemsFragmentInitAdapterClosure(fragment: OrderItemsFragment) : MutablePropertyReference0Impl(fragment, OrderItemsFragment::class.java, "adapter", "getAdapter()Lcom/dalmerio/mc/client/android/ui/fragment/details/ui/orderitems/OrderItemsAdapter;", 0) {
    override fun get() = (receiver as OrderItemsFragment).adapter
    override fun set(value: Any?) {
        (receiver as OrderItemsFragment).adapter = value as OrderItemsAdapter
    }
}
