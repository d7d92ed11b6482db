/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException, naming the
 * fragment, when there are none.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import android.os.Bundle

import androidx.fragment.app.Fragment

class OrderItemsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
            fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
