/*
 * Property reference bound to one view model instance; get reads routePointReference and set
 * writes it through the stored receiver.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to GroupOrderDetailsViewModel.routePointReference
internal class GroupOrderDetailsViewModelLoadRoutePointClosure constructor(
    model: GroupOrderDetailsViewModel
) : MutablePropertyReference0Impl(
    model,
    GroupOrderDetailsViewModel::class.java,
    "routePointReference",
    "getRoutePointReference()Ljava/lang/String;",
    0
) {

    override fun get(): Any? {
        return (receiver as GroupOrderDetailsViewModel).routePointReference
    }

    /**
     * The value is cast to String, so passing null or any non-String value fails at the cast.
     */
    override fun set(value: Any?) {
        (receiver as GroupOrderDetailsViewModel).routePointReference = value as String
    }
}
