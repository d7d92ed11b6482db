/*
 * Flips an arrow button in step with a bottom sheet's slide and ignores state changes.
 */
package com.dalmerio.mc.client.android.ui

import android.view.View
import android.widget.ImageButton

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalmerio.mc.client.android.R

open class AnimatedArrowBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val arrow = bottomSheet.findViewById<ImageButton>(R.id.btn_bottom_sheet_visibility)
        // Offset 0 gives 0°, 0.5 gives 90°, 1 gives 180°; the sheet must contain this button.
        arrow.rotationX = slideOffset * 180
    }
}
