/*
 * Hosts a SurfaceView and starts the CameraSource on its holder once both of two things have
 * happened, in either order: start has handed over the source, and the surface has been created.
 * Destroying the surface stops the source but keeps it, so a recreated surface starts it again,
 * while stop drops it. Layout scales the surface to cover the view and keeps the preview's aspect
 * ratio.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import java.io.IOException
import kotlin.math.max

/**
 * Shows a [CameraSource]'s preview, filling the view (centred and cropped, as [GraphicOverlay] maps it).
 * The camera starts once both the source is given and the surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var cameraSource: CameraSource? = null
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    // Starts a source that was given before the surface existed; an IOException is
                    // logged here rather than thrown out of the surface callback.
                    startIfReady()
                } catch (e: IOException) {
                    logError("Could not start the camera", TAG, e)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
                cameraSource?.stop()
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
        // Clearing the reference keeps a later surfaceCreated from restarting this source.
        cameraSource = null
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        if (!surfaceAvailable) return
        cameraSource?.let {
            it.start(surfaceView.holder)
            // Lays out again so that onLayout sizes the child from this source's preview size.
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        var childWidth = width
        var childHeight = height
        cameraSource?.takeIf { it.previewWidth > 0 && it.previewHeight > 0 }?.let {
            // Cover scaling: a 1080x1920 view and a 1280x720 preview give max(0.84, 2.67) = 2.67,
            // so the child is 3413x1920 and starts at x = -1166, which crops the sides. With no
            // source, or a zero preview size, the child just fills the view.
            val scale = max(width / it.previewWidth.toFloat(), height / it.previewHeight.toFloat())
            childWidth = (it.previewWidth * scale).toInt()
            childHeight = (it.previewHeight * scale).toInt()
        }
        for (i in 0 until childCount) {
            getChildAt(i).layout(
                (width - childWidth) / 2, (height - childHeight) / 2,
                (width + childWidth) / 2, (height + childHeight) / 2
            )
        }
    }
}
