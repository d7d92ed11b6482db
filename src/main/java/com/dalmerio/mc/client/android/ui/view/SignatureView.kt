/*
 * Captures a finger-drawn signature as one shared Path drawn over an optional loaded bitmap, and
 * exports the result. Touch events extend the path, onDraw paints the saved bitmap first and the
 * path on top, and getSignAsBase64 renders the whole view into a bitmap handed to ImageUtils with
 * the stroke color. The listener receives true when content appears and false on clear, so it must
 * be assigned before clear, loadSign or the first touch.
 */
package com.dalmerio.mc.client.android.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dalmerio.mc.client.android.util.ImageUtils
import com.dalmerio.mc.client.android.util.Theme
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.getTheme
import com.dalmerio.mc.client.android.util.logDebug

class SignatureView(context: Context, attrs: AttributeSet): View(context, attrs) {

    private var isCleared: Boolean = false
    lateinit var listener: (Boolean) -> Unit

    private val paint = Paint().apply {
        // Stroke color is chosen to contrast with the theme: black on the light theme, white on
        // any other.
        color = if (getTheme(context) == Theme.LIGHT) Color.BLACK else Color.WHITE
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeWidth = STROKE_WIDTH
    }
    private val path = Path()
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    private val imageUtils =  ImageUtils()
    private var savedSign: Bitmap? = null

    /**
     * Only the drawn path is checked, so a view showing just a loaded bitmap still reports empty.
     */
    val isSignatureEmpty: Boolean
        get() = path.isEmpty

    fun clear() {
        isCleared = true
        listener.invoke(!isCleared)
        path.reset()
        savedSign = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A loaded signature is rescaled to the new size so it keeps filling the view; the drawn
        // path keeps its coordinates.
        savedSign?.let {
            savedSign = Bitmap.createScaledBitmap(it, w, h, true)
            invalidate()
        }
    }

    fun getSignAsBase64(): String {
        // Uses the current laid-out size; a zero width or height makes createBitmap throw.
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(image))
        return imageUtils.convertByTheme(image, paint.color)
    }

    fun loadSign(sign: String) {
        var newLoadedSign = imageUtils.decodeToBitmap(sign)
        // Ignored while a bitmap is already shown, so only the first load after creation or clear
        // takes effect.
        if (savedSign == null) {
            listener.invoke(true)
            // Before layout the size is zero, so the decoded bitmap is kept as is and scaled later
            // in onSizeChanged.
            if (width > 0 && height > 0) {
                newLoadedSign = Bitmap.createScaledBitmap(newLoadedSign, width, height, true)
            }
            savedSign = newLoadedSign
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        savedSign?.let {
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
        }
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        val eventY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isCleared = false
                listener.invoke(!isCleared)
                path.moveTo(eventX, eventY)
                return true
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Batched intermediate points are added before the current point so fast strokes
                // keep their shape instead of becoming straight segments.
                for (i in 0 until event.historySize) {
                    val historicalX = event.getHistoricalX(i)
                    val historicalY = event.getHistoricalY(i)
                    path.lineTo(historicalX, historicalY)
                }
                path.lineTo(eventX, eventY)
                invalidate()
                return true
            }
            else -> "Ignored touch event: $event".logDebug(getTAG(this))
        }
        // Actions other than down, move and up are not consumed.
        return false
    }

    companion object {
        private const val STROKE_WIDTH = 5f
    }
}
