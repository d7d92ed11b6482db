/*
 * Exposes an OrderDetailsFragment's instruction property as a mutable property reference bound to
 * that fragment.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OrderDetailsFragmentObserveViewModelClosure1x9x1(fragment: OrderDetailsFragment) :
    MutablePropertyReference0Impl(fragment, OrderDetailsFragment::class.java, "instruction", "getInstruction()Ljava/lang/String;", 0) {

    override fun get(): String = (this.receiver as OrderDetailsFragment).instruction

    /**
     * The cast throws when value is null or not a String.
     */
    override fun set(value: Any?) {
        (this.receiver as OrderDetailsFragment).instruction = value as String
    }
}
