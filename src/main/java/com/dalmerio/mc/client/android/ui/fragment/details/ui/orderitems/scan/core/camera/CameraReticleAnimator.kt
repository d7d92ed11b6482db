/*
 * Runs a looping value from 0 to 1 every 1.3 seconds and redraws the overlay on each step. start
 * does nothing if the animation is already running. cancel stops it and resets the value.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera

import android.animation.ValueAnimator

/** Repeating ripple (0 to 1) around the reticle while no barcode is in it. */
class CameraReticleAnimator(overlay: GraphicOverlay) {

    var progress = 0f
        private set

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1300L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            progress = it.animatedValue as Float
            overlay.invalidate()
        }
    }

    fun start() {
        if (!animator.isRunning) animator.start()
    }

    fun cancel() {
        animator.cancel()
        // ValueAnimator.cancel leaves the last animated value, so progress is reset here by hand.
        progress = 0f
    }
}
