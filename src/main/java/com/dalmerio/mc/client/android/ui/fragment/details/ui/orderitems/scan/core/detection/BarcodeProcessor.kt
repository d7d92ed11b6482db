/*
 * Runs each camera image through an ML Kit barcode scanner and turns the results into overlay
 * graphics and workflow states on the shared view model. detectInImage hands the image to the
 * scanner, and onSuccess looks only at the barcode covering the overlay's centre: none shows the
 * reticle, a small one asks the user to come closer, and a large enough one delivers its raw value
 * through viewModel.detectedBarcode. That delivery happens either at once or after a loading
 * animation. stop closes the scanner, so it must not process images afterwards.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.detection

import android.animation.ValueAnimator

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.BaseScanViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.InputInfo
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.PreferenceUtils
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.WorkflowState
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.CameraReticleAnimator
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.FrameProcessorBase
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.GraphicOverlay
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logError

import java.io.IOException

class BarcodeProcessor(
    graphicOverlay: GraphicOverlay,
    private val viewModel: BaseScanViewModel,
) :
  FrameProcessorBase<List<Barcode>>() {

  private val scanner: BarcodeScanner = BarcodeScanning.getClient()

  private val cameraReticleAnimator: CameraReticleAnimator = CameraReticleAnimator(graphicOverlay)

  override fun detectInImage(image: InputImage): Task<List<Barcode>> {
    return scanner.process(image)
  }

  override fun onSuccess(
    inputInfo: InputInfo,
    results: List<Barcode>,
    graphicOverlay: GraphicOverlay,
  ) {
    // While the camera is not live, results are dropped and the overlay and state stay as they
    // were.
    if (!viewModel.isCameraLive) return

    // The bounding box is mapped into overlay coordinates and tested against the overlay centre,
    // for example (540, 960) on a 1080x1920 overlay; barcodes without a box never match.
    val barcodeInCenter =
      results.firstOrNull { barcode ->
        val boundingBox = barcode.boundingBox ?: return@firstOrNull false
        val box = graphicOverlay.translateRect(boundingBox)
        box.contains(graphicOverlay.width / 2f, graphicOverlay.height / 2f)
      }
    // The overlay is cleared first so that each frame shows exactly one graphic for its branch.
    graphicOverlay.clear()
    if (barcodeInCenter == null) {
      cameraReticleAnimator.start()
      graphicOverlay.add(BarcodeReticleGraphic(graphicOverlay, cameraReticleAnimator))
      viewModel.setWorkflowState(WorkflowState.DETECTING)
    } else {
      // A centred barcode stops the searching reticle before the size check.
      cameraReticleAnimator.cancel()
      val sizeProgress =
        PreferenceUtils.getProgressToMeetBarcodeSizeRequirement(graphicOverlay, barcodeInCenter)
      // A value below 1 means the size requirement is not met yet, so 0.6 leads to CONFIRMING.
      if (sizeProgress < 1) {
        // Barcode in the camera view is too small, so prompt user to move camera closer.
        graphicOverlay.add(BarcodeConfirmingGraphic(graphicOverlay, barcodeInCenter))
        viewModel.setWorkflowState(WorkflowState.CONFIRMING)
      } else {
        // Barcode size in the camera view is sufficient.
        if (PreferenceUtils.shouldDelayLoadingBarcodeResult(graphicOverlay.context)) {
          val loadingAnimator: ValueAnimator = createLoadingAnimator(graphicOverlay, barcodeInCenter)
          loadingAnimator.start()
          graphicOverlay.add(BarcodeLoadingGraphic(graphicOverlay, loadingAnimator))
          viewModel.setWorkflowState(WorkflowState.SEARCHING)
        } else {
          viewModel.setWorkflowState(WorkflowState.DETECTED)
          // A null rawValue is posted as an empty string.
          viewModel.detectedBarcode.postValue(barcodeInCenter.rawValue ?: "")// SUCCESS CONDITION
        }
      }
    }
    // Every branch ends here, so the overlay is redrawn for each handled frame.
    graphicOverlay.invalidate()
  }

  /**
   * The animator runs from 0 to 1.1 and redraws on each step. Only when the value reaches 1.1, on
   * its final frame, does it clear the overlay, set SEARCHED and post the raw value.
   */
  private fun createLoadingAnimator(graphicOverlay: GraphicOverlay, barcode: Barcode): ValueAnimator {
    val endProgress = 1.1f
    val loadingAnimator = ValueAnimator.ofFloat(0f, endProgress)
    loadingAnimator.addUpdateListener {
      if ((it.animatedValue as Float).compareTo(endProgress) >= 0) {
        graphicOverlay.clear()
        viewModel.setWorkflowState(WorkflowState.SEARCHED)
        viewModel.detectedBarcode.postValue(barcode.rawValue ?: "")// SUCCESS CONDITION
      } else {
        graphicOverlay.invalidate()
      }
    }
    return loadingAnimator
  }

  /**
   * Failures are only logged, and the overlay and workflow state are left unchanged.
   */
  override fun onFailure(e: Exception) {
    logError("Barcode detection failed!", getTAG(this), e)
  }

  override fun stop() {
    super.stop()
    try {
      scanner.close()
    } catch (e: IOException) {
      logError("Failed to close barcode detector!", getTAG(this), e)
    }
  }

}
