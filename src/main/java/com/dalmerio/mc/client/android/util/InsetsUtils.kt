/*
 * Turns system window insets into view padding through doOnApplyWindowInsets, which runs the given
 * block on every inset dispatch. The root either takes all four insets or only the top one. The
 * recycler takes only the bottom inset.
 */
package com.dalmerio.mc.client.android.util

import android.view.View

fun setInsetsForRoot(root: View?, isNeed: Boolean) {
    if (isNeed) {
        root?.doOnApplyWindowInsets { view, insets, _ ->
            val top = insets.systemWindowInsetTop
            val bottom = insets.systemWindowInsetBottom
            val right = insets.systemWindowInsetRight
            view.setPadding(insets.systemWindowInsetLeft, top, right, bottom)
            // The insets are returned unchanged rather than consumed.
            insets
        }
    } else {
        // The left and right padding stay as they are, and the bottom padding is forced to 0.
        root?.doOnApplyWindowInsets { view, insets, _ ->
            val top = insets.systemWindowInsetTop
            view.setPadding(
                view.paddingLeft,
                top,
                view.paddingRight,
                0
            )
            insets
        }
    }
}

fun setInsetsForRecycler(recycler: View?) {
    // The recorded initial padding is ignored, so a bottom inset of 48 sets the bottom padding to
    // 48.
    recycler?.doOnApplyWindowInsets { view, insets, _ ->
        val bottom = insets.systemWindowInsetBottom
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottom
        )
        insets
    }
}
