/*
 * Draws the same reticle outline and green line as the confirming graphic. Here the line's length
 * follows the animator's current value instead of the barcode's size, so the bar fills as the
 * animation runs. Each redraw of the overlay reads the value again.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.detection

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.GraphicOverlay

/** The reticle box with a bar under it that fills while the found barcode is being loaded. */
class BarcodeLoadingGraphic(overlay: GraphicOverlay, private val loadingAnimator: ValueAnimator) :
    GraphicOverlay.Graphic(overlay) {

    /**
     * The sizes match the confirming graphic: a 3 dp stroke, with a corner radius and line gap of
     * 9 dp.
     */
    private val strokeWidth = 3 * overlay.resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@BarcodeLoadingGraphic.strokeWidth
        color = Color.WHITE
    }
    private val progressPaint = Paint(boxPaint).apply { color = Color.GREEN }

    override fun draw(canvas: Canvas) {
        val box = overlay.reticleBox()
        canvas.drawRoundRect(box, strokeWidth * 3, strokeWidth * 3, boxPaint)
        // The cast throws unless the animator produces Float values, and values above 1 are
        // capped. For example, 0.4 on an 800 px wide box draws a 320 px line.
        val progress = (loadingAnimator.animatedValue as Float).coerceAtMost(1f)
        val y = box.bottom + strokeWidth * 3
        canvas.drawLine(box.left, y, box.left + box.width() * progress, y, progressPaint)
    }
}
