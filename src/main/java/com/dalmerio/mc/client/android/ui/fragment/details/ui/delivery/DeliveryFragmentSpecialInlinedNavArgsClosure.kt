/*
 * Function object that returns the fragment's argument Bundle, throwing IllegalStateException when
 * the fragment has no arguments.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import android.os.Bundle

import androidx.fragment.app.Fragment

class DeliveryFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
