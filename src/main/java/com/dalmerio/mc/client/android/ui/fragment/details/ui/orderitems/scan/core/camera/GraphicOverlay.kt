package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * Draws graphics over the camera preview. Image coordinates are scaled the way the preview is:
 * to fill the view, centred and cropped.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** Something drawn over the preview. */
    abstract class Graphic(protected val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)
    }

    private val graphics = ArrayList<Graphic>()
    private var imageWidth = 0
    private var imageHeight = 0

    /** Size of the camera image as it is shown (after rotation). */
    internal fun setImageSourceInfo(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        postInvalidate()
    }

    /** Maps a rectangle of the camera image to view coordinates. */
    fun translateRect(rect: Rect): RectF {
        val scale = if (imageWidth == 0 || imageHeight == 0) 1f
        else max(width / imageWidth.toFloat(), height / imageHeight.toFloat())
        val dx = (width - imageWidth * scale) / 2
        val dy = (height - imageHeight * scale) / 2
        return RectF(rect.left * scale + dx, rect.top * scale + dy, rect.right * scale + dx, rect.bottom * scale + dy)
    }

    /** The box in the middle of the view where a barcode is looked for. */
    fun reticleBox(): RectF {
        val boxWidth = width * 0.8f
        val boxHeight = boxWidth * 0.5f
        return RectF((width - boxWidth) / 2, (height - boxHeight) / 2, (width + boxWidth) / 2, (height + boxHeight) / 2)
    }

    fun clear() {
        graphics.clear()
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        graphics.add(graphic)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        graphics.forEach { it.draw(canvas) }
    }
}
