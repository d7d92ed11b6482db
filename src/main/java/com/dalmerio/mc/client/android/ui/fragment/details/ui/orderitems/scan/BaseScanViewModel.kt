/*
 * Shared scanning logic for order item screens, choosing the Zebra hardware scanner or the camera
 * by device manufacturer. A barcode posted to detectedBarcode, whether by the Zebra path or by a
 * caller, moves the workflow to DETECTING and is passed to the subclass's increaseItemCount.
 * Workflow states drive the camera start and stop streams, which keep isCameraLive in step. On
 * Zebra devices state changes are ignored, so those streams stay silent. The order reference
 * chooses which database order record feeds itemsLiveData.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.WorkflowState
import com.dalmerio.mc.client.android.util.NonNullMediatorLiveData
import com.dalmerio.mc.client.android.util.NotificationPlayer
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.switchMap
import com.symbol.emdk.barcode.StatusData

abstract class BaseScanViewModel(
    val mxDb: MxDb,
    val settings: Settings,
    val notificationPlayer: NotificationPlayer
) : ViewModel() {

    companion object {
        const val DELAY_AFTER_SCAN = 1000L
    }

    /**
     * Tracks whether the camera preview runs. It changes only on non-Zebra devices, through
     * markCameraLive and markCameraFrozen, and the start and stop streams read it so they do not
     * repeat an action.
     */
    var isCameraLive = false
        private set
    /**
     * Set in viewCreated from the device manufacturer. It must be set before any state, barcode or
     * lifecycle call, because each of those checks it to choose the Zebra path or the camera path.
     */
    var isZebraScan = false

    private val priceEnabledEvent = SingleLiveEvent<Boolean>()

    fun getPriceEnabledEvent(): SingleLiveEvent<Boolean> {
        return priceEnabledEvent
    }

    val openZebraScan = SingleLiveEvent<Unit>()
    val openCameraScan = SingleLiveEvent<Unit>()
    val resumeEvent = SingleLiveEvent<Unit>()
    val pauseEvent = SingleLiveEvent<Unit>()
    val zebraConfigReady = SingleLiveEvent<Unit>()
    private val stopEvent = SingleLiveEvent<Unit>()
    val openAddedItem = SingleLiveEvent<String>()
    val openServerItem = SingleLiveEvent<Int>()

    val _pauseLiveData = MutableLiveData<Boolean>()
    val pauseLiveData = (_pauseLiveData as LiveData<Boolean>)

    private val orderReferenceLiveData = MutableLiveData<String>()

    /**
     * Switches to a new database query whenever the reference changes, so itemsLiveData follows
     * the latest order posted in viewCreated.
     */
    private val orderLiveData: NonNullMediatorLiveData<OrderRecord> =
        orderReferenceLiveData.switchMap { orderReference ->
            mxDb.orderDao().getOrderRecord(orderReference)
        }
            .nonNull()

    val itemsLiveData: NonNullMediatorLiveData<List<OrderItemEntity>> =
        orderLiveData.map { entity ->
            entity.orderItems
        }
            .nonNull()

    private val _stateMutableLiveData = MutableLiveData<WorkflowState>()
    val stateLiveData = (_stateMutableLiveData as LiveData<WorkflowState>)

    private val _viewPausedLiveData = MutableLiveData<Boolean>()
    val viewPausedLiveData = (_viewPausedLiveData as LiveData<Boolean>)

    val detectedBarcode = MutableLiveData<String>()

    // Emits only when the camera has to be started; nothing if it is already live
    val startCameraActionLiveData: LiveData<Boolean> = _stateMutableLiveData.map { state ->
        when (state) {
            // The flag is changed inside the mapping, so the start action fires once per live
            // phase: DETECTING then CONFIRMING emits true only for DETECTING.
            WorkflowState.DETECTING, WorkflowState.CONFIRMING -> {
                if (!isCameraLive) {
                    true.also {
                        markCameraLive()
                    }
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }
        .nonNull()

    // Emits only when the camera has to be stopped; nothing if it is already frozen
    val stopCameraActionLiveData: LiveData<Boolean> = _stateMutableLiveData.map { state ->
        when (state) {
            // From a live camera, SEARCHING emits true and clears the flag, so a following
            // DETECTED emits nothing until a live state sets the flag again.
            WorkflowState.SEARCHING, WorkflowState.DETECTED, WorkflowState.SEARCHED -> {
                if (isCameraLive) {
                    true.also {
                        markCameraFrozen()
                    }
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }
        .nonNull()

    abstract fun scanResultsRendered()

    /**
     * Each barcode first posts DETECTING and then asks the subclass for a ScanResponse. Because
     * postValue is asynchronous, the new state may arrive after the response has been computed.
     */
    val itemWithScannedBarcode = detectedBarcode.map { barcode ->
        setWorkflowState(WorkflowState.DETECTING)

        increaseItemCount(barcode = barcode)
    }

    abstract fun increaseItemCount(barcode: String): ScanResponse

    /**
     * A null orderRef keeps whatever order was posted before, while the price setting is emitted
     * again on every call.
     */
    fun viewCreated(orderRef: String? = null) {
        priceEnabledEvent.postValue(settings.enablePrices)

        orderRef?.apply {
            orderReferenceLiveData.postValue(orderRef)
        }

        try {
            // Matches by substring, so any manufacturer string that contains either name counts as
            // Zebra.
            isZebraScan = (Build.MANUFACTURER.contains("Zebra Technologies")
                    || Build.MANUFACTURER.contains("Motorola Solutions"))

            when {
                else -> {
                    if (isZebraScan) {
                        openZebraScan.call()
                    } else {
                        openCameraScan.call()
                    }
                }
            }
        } catch (e: Exception) {
            //not critical
            logError("Not critical scanScreenOpening exception", TAG, e)
        }
    }

    /**
     * Ignored on Zebra devices, so the camera start and stop streams never emit there.
     */
    fun setWorkflowState(state: WorkflowState) {
        if (!isZebraScan) {
            _stateMutableLiveData.postValue(state)
        }
    }

    private fun markCameraLive() {
        if (!isZebraScan) {
            isCameraLive = true
        }
    }

    fun markCameraFrozen() {
        if (!isZebraScan) {
            isCameraLive = false
        }
    }

    /**
     * Only the IDLE state signals zebraConfigReady; a null status or any other state does nothing.
     */
    fun statusReceived(status: StatusData?) {
        when (status?.state) {
            StatusData.ScannerStates.IDLE -> {
                zebraConfigReady.call()
            }

            else -> {}
        }
    }

    /**
     * Barcodes from the Zebra scanner are dropped unless the device was detected as Zebra in
     * viewCreated.
     */
    fun zebraBarcodeDetected(result: String) {
        if (isZebraScan) {
            detectedBarcode.postValue(result)
        }
    }

    /**
     * Only a running camera on a non-Zebra device is frozen, and only then is the paused flag
     * posted. This method never resets the flag to false.
     */
    fun viewPaused() {
        if (isCameraLive && !isZebraScan) {
            markCameraFrozen()

            _viewPausedLiveData.postValue(true)
        }
    }

    /**
     * Resume and pause events apply only to the camera path, while the stop event, which stays
     * private, applies only to Zebra.
     */
    fun onViewResumed() {
        if (!isZebraScan) {
            resumeEvent.call()
        }
    }

    fun onViewPaused() {
        if (!isZebraScan) {
            pauseEvent.call()
        }
    }

    fun onViewStopped() {
        if (isZebraScan) {
            stopEvent.call()
        }
    }

    /**
     * Relies on isZebraScan having been set by viewCreated before the first sound plays.
     */
    fun playScanSound(isSuccess: Boolean) {
        notificationPlayer.playScanSound(isSuccess, isZebraScan)
    }
}
