/*
 * Gives the navigation args loader the fragment's arguments Bundle, throwing IllegalStateException
 * when the fragment was created without arguments.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Extract bundle arguments from a fragment
 */
class ConfirmationFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
