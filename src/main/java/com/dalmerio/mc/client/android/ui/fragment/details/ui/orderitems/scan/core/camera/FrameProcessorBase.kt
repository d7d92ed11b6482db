package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera

import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.InputInfo
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Runs a detector on camera frames, one at a time: frames that come while the previous one
 * is still being processed are dropped. Results are handed over on the main thread.
 */
abstract class FrameProcessorBase<T> {

    private var busy = false
    private var stopped = false

    /** Processes an NV21 camera frame of the given size, [rotation] degrees from upright. */
    fun process(frame: ByteArray, width: Int, height: Int, rotation: Int, graphicOverlay: GraphicOverlay) {
        if (busy || stopped) return
        busy = true
        val image = InputImage.fromByteArray(frame, width, height, rotation, InputImage.IMAGE_FORMAT_NV21)
        detectInImage(image)
            .addOnSuccessListener { results -> if (!stopped) onSuccess(InputInfo(image), results, graphicOverlay) }
            .addOnFailureListener { e -> if (!stopped) onFailure(e) }
            .addOnCompleteListener { busy = false }
    }

    open fun stop() {
        stopped = true
    }

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(inputInfo: InputInfo, results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onFailure(e: Exception)
}
