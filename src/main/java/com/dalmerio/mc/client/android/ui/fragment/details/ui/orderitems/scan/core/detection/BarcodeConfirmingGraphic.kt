/*
 * Draws the reticle as a rounded white outline with a green line under it. The line's length shows
 * how close the barcode's width in the view is to the width needed to read it. PreferenceUtils
 * works this out from the overlay's reticle box and the barcode's bounding box mapped into view
 * coordinates.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.detection

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.PreferenceUtils
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.GraphicOverlay
import com.google.mlkit.vision.barcode.Barcode

/** The reticle box with a bar under it showing how close the barcode is to the size needed to read it. */
class BarcodeConfirmingGraphic(overlay: GraphicOverlay, private val barcode: Barcode) :
    GraphicOverlay.Graphic(overlay) {

    /**
     * This is three density-independent pixels. Both the corner radius and the gap down to the
     * progress line are three times this, 9 dp.
     */
    private val strokeWidth = 3 * overlay.resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@BarcodeConfirmingGraphic.strokeWidth
        color = Color.WHITE
    }
    /**
     * Copies the box paint's stroke style and width, so only the colour differs.
     */
    private val progressPaint = Paint(boxPaint).apply { color = Color.GREEN }

    override fun draw(canvas: Canvas) {
        val box = overlay.reticleBox()
        canvas.drawRoundRect(box, strokeWidth * 3, strokeWidth * 3, boxPaint)
        // This is 0 when the barcode has no bounding box and is capped at 1. For example, an 800
        // px wide reticle needs a 400 px barcode, so a barcode shown 200 px wide gives 0.5 and the
        // line covers half the box.
        val progress = PreferenceUtils.getProgressToMeetBarcodeSizeRequirement(overlay, barcode)
        // The line sits 9 dp below the box's bottom edge, clear of the 3 dp outline.
        val y = box.bottom + strokeWidth * 3
        canvas.drawLine(box.left, y, box.left + box.width() * progress, y, progressPaint)
    }
}
