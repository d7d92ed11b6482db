/*
 * Supplies the scan logic for a single-field scan. Each non-empty barcode is posted as scanResult
 * and wrapped in a placeholder order item for display, while an empty one yields an error
 * response. Once scanResultsRendered is called, the workflow state becomes DETECTED, and after
 * DELAY_AFTER_SCAN it fires exitEvent so the fragment navigates back.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan

import androidx.lifecycle.viewModelScope
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.BaseScanViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanErrorResponse
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanResponse
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanSuccessResponse
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.WorkflowState
import com.dalmerio.mc.client.android.util.NotificationPlayer
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanFieldViewModel @Inject constructor(
    mxDb: MxDb,
    settings: Settings,
    notificationPlayer: NotificationPlayer
) : BaseScanViewModel(
    mxDb,
    settings,
    notificationPlayer
) {

    /** Live event fired when exit should happen. */
    val exitEvent = SingleLiveEvent<Unit>()
    /** Live event fired when scan result should be passed. */
    val scanResult = SingleLiveEvent<String>()

    /**
     * The delay runs in viewModelScope, so the exit event is dropped if the view model is cleared
     * first.
     */
    override fun scanResultsRendered() {
        setWorkflowState(WorkflowState.DETECTED)
        viewModelScope.launch {
            delay(DELAY_AFTER_SCAN)
            exitEvent.call()
        }
    }

    override fun increaseItemCount(barcode: String): ScanResponse {
        // An empty barcode plays the failure sound and returns item_not_found, with nothing posted
        // to scanResult.
        if (barcode.isEmpty()) {
            playScanSound(false)
            return ScanErrorResponse(
                R.string.item_not_found
            )
        }
        // postValue is used so the call works off the main thread, and the result is posted before
        // the display item is built.
        scanResult.postValue(barcode)
        // The order reference is copied from the first listed item; when itemsLiveData has no
        // value, the reference falls back to an empty string.
        val item = itemsLiveData.value?.first()?.let {
            OrderItemEntity(
                it.orderReference ?: "",
                OrderItemStatus.ADDED_BY_DRIVER,
                null, null, barcode, null, null, null, null, null, null, null, null
            )
        } ?: OrderItemEntity(
            "",
            OrderItemStatus.ADDED_BY_DRIVER,
            null, null, barcode, null, null, null, null, null, null, null, null
        )
        // The success sound plays only on this path, after the item is built.
        val responseEvent = ScanSuccessResponse(item)
        playScanSound(true)
        return responseEvent
    }
}
