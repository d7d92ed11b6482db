/*
 * Toggles a bottom sheet between expanded and collapsed on each click, telling the fragment's view
 * model about the switch so it can log it, then applying the new state.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Click handler that expands / collapses the bottom sheet
 */
internal class BaseDetailsFragmentSetupBottomSheetInlinedLetLambda2(
    private val bottomSheetBehavior: BottomSheetBehavior<*>,
    private val fragment: BaseDetailsFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Any other state, such as dragging or settling, is written back unchanged, so a click
        // during movement neither changes the sheet nor logs.
        bottomSheetBehavior.state = when (val state = bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.viewModel.sendStateCollapsed()
                BottomSheetBehavior.STATE_COLLAPSED
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.viewModel.sendStateExpanded()
                BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                state
            }
        }
    }
}
