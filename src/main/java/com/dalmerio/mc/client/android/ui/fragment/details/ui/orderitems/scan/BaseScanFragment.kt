/*
 * Runs barcode scanning through two inputs: a camera preview whose frames go to a BarcodeProcessor
 * and, on Zebra or Motorola devices, an EMDK hardware scanner. The view model decides when each
 * scan layout opens, when the preview starts or stops and when the hardware scanner may read, and
 * the fragment reacts through the LiveData observers set up in observeCameraScreen. Hardware
 * results travel from onData to viewModel.zebraBarcodeDetected. EMDK setup is asynchronous:
 * onCreate requests the manager, and onOpened then builds the barcode manager followed by the
 * scanner, which needs it. Subclasses supply the view model and adapter, and must call
 * initCameraScanView before a preview can start, since cameraSource stays null until then.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.NotRotational
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.WorkflowState
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.CameraSource
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.CameraSourcePreview
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.GraphicOverlay
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.detection.BarcodeProcessor
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.setTextOrHide
import com.symbol.emdk.EMDKManager
import com.symbol.emdk.barcode.BarcodeManager
import com.symbol.emdk.barcode.ScanDataCollection
import com.symbol.emdk.barcode.Scanner
import com.symbol.emdk.barcode.ScannerException
import com.symbol.emdk.barcode.ScannerResults
import com.symbol.emdk.barcode.StatusData
import java.io.IOException

abstract class BaseScanFragment : BaseNavigationFragment(), EMDKManager.EMDKListener,
    Scanner.StatusListener, Scanner.DataListener, NotRotational {

    /**
     * Local copy of the view model's workflow state; pauseCameraScan and resumeCameraScan reset it
     * to NOT_STARTED.
     */
    var cameraScanState: WorkflowState? = null

    var cameraSource: CameraSource? = null

    /**
     * Null until the EMDK onOpened callback fires, and set back to null once released in onClosed
     * or destroyScanScreen.
     */
    var zebraEmdkManager: EMDKManager? = null

    var zebraBarcodeManager: BarcodeManager? = null

    var zebraScanner: Scanner? = null

    override fun getToolbar(): Toolbar? = null

    abstract val viewModel: BaseScanViewModel

    abstract val itemsAdapter: ScanItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Substring match on the manufacturer string, so any name that contains either constant
        // qualifies; the manager arrives later through onOpened, not as a return value here.
        if (Build.MANUFACTURER.contains(ZEBRA_COMPANY) || Build.MANUFACTURER.contains(MOTOROLA_COMPANY)) {
            EMDKManager.getEMDKManager(context, this)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onViewPaused()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onViewStopped()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyScanScreen()
    }

    /**
     * The barcode manager must be created before the scanner, because initZebraScanner reads it.
     */
    override fun onOpened(emdkManager: EMDKManager?) {
        zebraEmdkManager = emdkManager
        initZebraBarcodeManager()
        initZebraScanner()
    }

    /**
     * Nulling the field here makes destroyScanScreen skip a second release.
     */
    override fun onClosed() {
        zebraEmdkManager?.let {
            it.release()
            zebraEmdkManager = null
        }
    }

    override fun onStatus(status: StatusData?) {
        viewModel.statusReceived(status)
    }

    /**
     * A null collection or any result other than SUCCESS is dropped; otherwise every decoded item
     * is forwarded separately, in collection order.
     */
    override fun onData(scanList: ScanDataCollection?) {
        scanList?.let {
            if (scanList.result == ScannerResults.SUCCESS) {
                scanList.scanData.forEach { scanData ->
                    updateData(scanData.data)
                }
            }
        }
    }

    /**
     * Needs the fragment's view to exist. The flash button's selected state tracks the torch: a
     * tap while selected turns the torch off, otherwise on, and then the state flips.
     */
    fun initCameraScanView() {
        cameraSource = CameraSource(requireView().findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay))

        requireView().findViewById<ImageView>(R.id.flash_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                cameraSource?.updateFlashMode(if (view.isSelected) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH)
                view.isSelected = !view.isSelected
            }
        })
    }

    /**
     * Observers are bound to viewLifecycleOwner, so this must run after the view is created, and
     * they are removed when the view is destroyed.
     */
    fun observeCameraScreen() {
        viewModel.openCameraScan.observe(
            viewLifecycleOwner,
            Observer {
                requireView().findViewById<View>(R.id.camera_scan_layout).visibility = View.VISIBLE
            })

        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer { workflowState ->
                if (cameraScanState != workflowState) {
                    cameraScanState = workflowState
                }
            })

        viewModel.startCameraActionLiveData.observe(
            viewLifecycleOwner,
            Observer {
                startCameraPreview()
            })

        viewModel.stopCameraActionLiveData.observe(
            viewLifecycleOwner,
            Observer {
                stopCameraPreview()
            })

        // A paused view stops the preview just as an explicit stop action does.
        viewModel.viewPausedLiveData.observe(
            viewLifecycleOwner,
            Observer {
                stopCameraPreview()
            })

        viewModel.zebraConfigReady.observe(
            viewLifecycleOwner,
            Observer {
                // The haptic config is applied first, and then read() arms the scanner; if the
                // scanner failed to enable it is null by now and nothing happens.
                setConfig()
                try {
                    zebraScanner?.read()
                } catch (e: ScannerException) {
                    // Exceptions without a message are swallowed without logging.
                    e.message?.let { message ->
                        logError(message, viewModel.TAG, e)
                    }
                }
            })

        viewModel.openZebraScan.observe(
            viewLifecycleOwner,
            Observer {
                requireView().findViewById<View>(R.id.zebra_scan_layout).visibility = View.VISIBLE
            })
    }

    fun dismissScanInfo() {
        requireView().findViewById<ImageView>(R.id.scan_image_after_scan_background).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.scan_image_after_scan_icon).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.scan_layout_after_info).visibility = View.GONE
    }

    /**
     * The view model is told the result is rendered only after the panels are visible.
     */
    fun showScanInfo() {
        requireView().findViewById<ImageView>(R.id.scan_image_after_scan_background).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.scan_image_after_scan_icon).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.scan_layout_after_info).visibility = View.VISIBLE

        viewModel.scanResultsRendered()
    }

    /**
     * A null name hides the name field through setTextOrHide, while the barcode field is always
     * shown.
     */
    fun drawSuccessfulScan(barcode: String, name: String? = null) {
        requireView().findViewById<ImageView>(R.id.scan_image_after_scan_background).setImageResource(R.drawable.success_background)
        requireView().findViewById<ImageView>(R.id.scan_image_after_scan_icon).setImageResource(R.drawable.ic_success_scan)
        requireView().findViewById<TextView>(R.id.scan_text_success_item_name).setTextOrHide(name)
        requireView().findViewById<TextView>(R.id.scan_text_success_item_barcode).apply {
            visibility = View.VISIBLE
            text = barcode
        }
        showScanInfo()
    }

    /**
     * Each call installs a new BarcodeProcessor bound to the overlay and view model, and only then
     * moves the workflow to DETECTING.
     */
    fun resumeCameraScan() {
        cameraScanState = WorkflowState.NOT_STARTED

        viewModel.markCameraFrozen()
        cameraSource?.setFrameProcessor(
            BarcodeProcessor(
                requireView().findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay),
                viewModel
            )
        )
        viewModel.setWorkflowState(WorkflowState.DETECTING)
    }

    fun pauseCameraScan() {
        cameraScanState = WorkflowState.NOT_STARTED

        viewModel.viewPaused()
    }

    private fun startCameraPreview() {
        requireView().findViewById<View>(R.id.camera_scan_layout).visibility = View.VISIBLE
        cameraSource?.let {
            try {
                // An IOException from start releases the camera and clears cameraSource, so later
                // start requests only show the layout until initCameraScanView runs again.
                requireView().findViewById<CameraSourcePreview>(R.id.camera_preview).start(it)
            } catch (e: IOException) {
                logError("Failed to start camera preview!", TAG, e)
                it.release()
                cameraSource = null
            }
        }
    }

    private fun updateData(result: String) {
        viewModel.zebraBarcodeDetected(result)
    }

    private fun destroyScanScreen() {
        cameraSource?.let {
            cameraSource?.release()
            cameraSource = null
        }
        zebraEmdkManager?.let {
            zebraEmdkManager?.release()
            zebraEmdkManager = null
        }
    }

    private fun stopCameraPreview() {
        // Clearing the selection keeps the button in step with the stopped camera, so the next tap
        // asks for the torch.
        requireView().findViewById<ImageView>(R.id.flash_button).isSelected = false
        requireView().findViewById<CameraSourcePreview>(R.id.camera_preview).stop()
    }

    private fun initZebraBarcodeManager() {
        zebraEmdkManager?.let {
            // Called only from onOpened, right after the manager is stored.
            zebraBarcodeManager = it.getInstance(EMDKManager.FEATURE_TYPE.BARCODE) as BarcodeManager
        }
    }

    private fun initZebraScanner() {
        // Guards against building a second scanner and registering the listeners twice.
        if (null == zebraScanner) {
            zebraBarcodeManager?.let { barcodeManager ->
                zebraScanner =
                    barcodeManager.getDevice(BarcodeManager.DeviceIdentifier.DEFAULT)

                zebraScanner?.let { scanner ->
                    scanner.addDataListener(this)
                    scanner.addStatusListener(this)
                    // HARD trigger means reads are started by the device's physical trigger.
                    scanner.triggerType =
                        Scanner.TriggerType.HARD
                    try {
                        scanner.enable()

                    } catch (e: ScannerException) {
                        e.message?.let { message ->
                            logError(message, TAG, e)
                        }
                        // When enabling fails, the scanner is released and nulled, so the later
                        // read path sees no scanner.
                        releaseZebraScanner()
                    }
                }
            }
        }
    }

    /**
     * Any exception from release is logged when it has a message, and the field is cleared either
     * way.
     */
    private fun releaseZebraScanner() {
        zebraScanner?.let {
            try {
                zebraScanner?.release()
            } catch (e: Exception) {
                e.message?.let { message ->
                    logError(message, TAG, e)
                }
            }
            zebraScanner = null
        }
    }

    // not all scanners support haptic feedback on decode, so it is only enabled where supported
    private fun setConfig() {
        zebraScanner?.let<Scanner, Unit> { scanner ->
            try {
                // The config is a copy that is edited and then assigned back; the change only
                // reaches the scanner on that assignment.
                val config = scanner.config
                if (config.isParamSupported(ZEBRA_CONFIG)) {
                    config.scanParams.decodeHapticFeedback = true
                    scanner.config = config
                }
            } catch (e: ScannerException) {
                // Logs the exception's cause rather than the exception itself.
                e.message?.let { message ->
                    logError(message, TAG, e.cause)
                }
            }
        }
    }
}
