/*
 * Draws the reticle outline plus a second rounded rectangle around it. On each redraw, that
 * rectangle's distance from the box and its transparency follow the CameraReticleAnimator's
 * progress, so it looks like a ripple spreading out from the box.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.detection

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.CameraReticleAnimator
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.GraphicOverlay

/** The reticle box with a ripple spreading out of it, while no barcode is in the box. */
class BarcodeReticleGraphic(overlay: GraphicOverlay, private val animator: CameraReticleAnimator) :
    GraphicOverlay.Graphic(overlay) {

    private val strokeWidth = 3 * overlay.resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@BarcodeReticleGraphic.strokeWidth
        color = Color.WHITE
    }
    /**
     * A separate paint, so the alpha set on each redraw leaves the box outline fully opaque.
     */
    private val ripplePaint = Paint(boxPaint)

    override fun draw(canvas: Canvas) {
        val box = overlay.reticleBox()
        canvas.drawRoundRect(box, strokeWidth * 3, strokeWidth * 3, boxPaint)
        // The spread is six stroke widths per unit of progress. At progress 0.5 the ripple lies
        // three stroke widths (9 dp) outside each side.
        val spread = animator.progress * strokeWidth * 6
        // Opacity falls as the ripple spreads: progress 0 gives alpha 255, and 0.5 gives (0.5 ×
        // 255).toInt() = 127.
        ripplePaint.alpha = ((1 - animator.progress) * 255).toInt()
        canvas.drawRoundRect(
            RectF(box.left - spread, box.top - spread, box.right + spread, box.bottom + spread),
            strokeWidth * 3, strokeWidth * 3, ripplePaint
        )
    }
}
