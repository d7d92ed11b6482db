/*
 * Returns the wrapped fragment's arguments Bundle when invoked, failing at once if none were set.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem

import android.os.Bundle

import androidx.fragment.app.Fragment

class OrderItemInformationFragmentSpecialInlinedNavArgsClosure(
  private val thisNavArgs: Fragment
): Function0<Bundle> {
  override operator fun invoke(): Bundle {
    val args = thisNavArgs.arguments
    if (args != null) {
      return args
    }
    // A missing Bundle throws IllegalStateException naming the fragment.
    throw IllegalStateException("Fragment ${thisNavArgs} has null arguments")
  }
}
