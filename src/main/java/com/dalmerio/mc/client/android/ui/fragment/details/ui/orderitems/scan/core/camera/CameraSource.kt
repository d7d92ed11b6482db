/*
 * Opens the first back-facing camera and picks the preview size closest to 1280x720. It turns on
 * continuous video focus where the camera supports it, and rotates the preview to match the
 * display. Each preview frame goes to the current frame processor along with the unrotated size
 * and the rotation. The rotated preview size is stored and passed to the overlay. start must get a
 * surface holder before any frames arrive. stop releases the camera but keeps the processor, while
 * release also stops the processor and drops it.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import java.io.IOException
import kotlin.math.abs

/**
 * The back camera: shows its preview on a surface and hands each preview frame to the frame processor.
 */
@Suppress("DEPRECATION")
class CameraSource(private val graphicOverlay: GraphicOverlay) {

    private var camera: Camera? = null
    private var frameProcessor: FrameProcessorBase<*>? = null

    /** Size of the preview as it is shown (after rotation), once the camera is open. */
    internal var previewWidth = 0
        private set
    internal var previewHeight = 0
        private set

    fun setFrameProcessor(processor: FrameProcessorBase<*>) {
        // The preview callback reads frameProcessor on every frame, so a swap takes effect from
        // the next frame. The old processor is stopped first, and its drawings are cleared from
        // the overlay.
        graphicOverlay.clear()
        frameProcessor?.stop()
        frameProcessor = processor
    }

    fun updateFlashMode(flashMode: String) {
        // Does nothing when no camera is open, and silently skips flash modes the camera does not
        // list.
        camera?.let { camera ->
            val parameters = camera.parameters
            if (parameters.supportedFlashModes?.contains(flashMode) == true) {
                parameters.flashMode = flashMode
                camera.parameters = parameters
            }
        }
    }

    @Throws(IOException::class)
    internal fun start(holder: SurfaceHolder) {
        // A second start while a camera is open returns at once and keeps the first camera.
        if (camera != null) return
        val info = Camera.CameraInfo()
        // getCameraInfo refills the shared info object on each try. After the search, info holds
        // the chosen back camera's data, which is used below for its orientation.
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: throw IOException("No back camera")

        val camera = Camera.open(cameraId)
        val parameters = camera.parameters
        // The distance is the sum of the width and height gaps. Example: 1920x1080 scores 640 +
        // 360 = 1000, while 1280x960 scores 0 + 240 = 240, so 1280x960 wins.
        val size = parameters.supportedPreviewSizes.minByOrNull { abs(it.width - 1280) + abs(it.height - 720) }
            ?: throw IOException("No preview size").also { camera.release() }
        parameters.setPreviewSize(size.width, size.height)
        if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        }
        camera.parameters = parameters

        // Adding 360 keeps the value non-negative before the modulo. Example: sensor orientation
        // 90 with display rotation 0 gives 90. The same sensor with display rotation 270 gives (90
        // - 270 + 360) % 360 = 180.
        val rotation = (info.orientation - displayRotation() + 360) % 360
        camera.setDisplayOrientation(rotation)
        // At 90 or 270 degrees the image is shown sideways, so width and height swap. A 1280x720
        // preview gives previewWidth 720 and previewHeight 1280.
        if (rotation % 180 == 0) {
            previewWidth = size.width
            previewHeight = size.height
        } else {
            previewWidth = size.height
            previewHeight = size.width
        }
        graphicOverlay.setImageSourceInfo(previewWidth, previewHeight)

        // The processor gets the sensor's own size plus the rotation, not the swapped preview
        // size.
        camera.setPreviewCallback { data, _ ->
            frameProcessor?.process(data, size.width, size.height, rotation, graphicOverlay)
        }
        // If attaching the surface fails, the camera is released and the error is rethrown.
        // this.camera is still null, so a later start tries again.
        try {
            camera.setPreviewDisplay(holder)
        } catch (e: IOException) {
            camera.release()
            throw e
        }
        camera.startPreview()
        // The field is set only at the end, so it stays null until the preview has started.
        this.camera = camera
    }

    internal fun stop() {
        camera?.run {
            // The callback is cleared before the preview stops, so no more frames reach the
            // processor once the camera is released.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    fun release() {
        graphicOverlay.clear()
        stop()
        frameProcessor?.stop()
        frameProcessor = null
    }

    /**
     * Maps the display's Surface rotation constant to degrees, and treats any other value as 0.
     */
    private fun displayRotation(): Int =
        when ((graphicOverlay.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
}
