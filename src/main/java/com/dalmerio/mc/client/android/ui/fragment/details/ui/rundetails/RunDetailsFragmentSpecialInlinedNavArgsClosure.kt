/*
 * Returns the fragment's arguments Bundle for argument parsing, and throws IllegalStateException
 * when the fragment was given no arguments.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import android.os.Bundle
import androidx.fragment.app.Fragment

class RunDetailsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : (() -> Bundle) {
    override operator fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
