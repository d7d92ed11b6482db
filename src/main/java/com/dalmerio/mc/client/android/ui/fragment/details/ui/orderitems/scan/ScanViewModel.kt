/*
 * Handles barcode scans for an order. A scanned code is matched against the loaded items, and a
 * match with quantity left is incremented, checked when complete, saved to the database in
 * viewModelScope and returned as ScanSuccessResponse. A miss plays the failure sound, logs an
 * analytics event and returns an error message. The class also toggles the hide button state and
 * routes item clicks to the right screen.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import androidx.lifecycle.viewModelScope
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.WorkflowState
import com.dalmerio.mc.client.android.util.NotificationPlayer
import com.dalmerio.mc.client.android.util.logSlf4j
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanViewModel @Inject constructor(
    mxDb: MxDb,
    settings: Settings,
    notificationPlayer: NotificationPlayer,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog
) : BaseScanViewModel(mxDb, settings, notificationPlayer) {

    val hideBtnState = SingleLiveEvent<Boolean>()
    /**
     * Starts true, so the first click posts false.
     */
    private var hideButtonState = true

    fun hideBtnClicked() {
        hideButtonState = !hideButtonState
        hideBtnState.postValue(hideButtonState)
    }

    /**
     * Holds DETECTED for DELAY_AFTER_SCAN, then posts a pause and goes back to DETECTING. The wait
     * runs in viewModelScope, so it stops if the model is cleared.
     */
    override fun scanResultsRendered() {
        setWorkflowState(WorkflowState.DETECTED)
        viewModelScope.launch {
            delay(DELAY_AFTER_SCAN)
            _pauseLiveData.postValue(true)
            setWorkflowState(WorkflowState.DETECTING)
        }
    }

    override fun increaseItemCount(barcode: String): ScanResponse {
        // An empty code returns not found at once, with no sound and no analytics event.
        if (barcode.isEmpty()) {
            return ScanErrorResponse(R.string.item_not_found)
        }
        var itemExist = false
        // Only the first matching item with quantity left is counted. A null item list falls
        // through to not found. Example: actual 3 of 3 sets itemExist, which gives
        // item_already_checked.
        itemsLiveData.value?.forEach {
            if (it.barcode == barcode) {
                if (it.actualQuantityNotNull < it.quantityNotNull) {
                    addQuantity(it)
                    playScanSound(true)
                    firebaseAnalyticsLog.logEvent("scan_correct")
                    return ScanSuccessResponse(it)
                } else {
                    itemExist = true
                }
            }
        }
        playScanSound(false)
        firebaseAnalyticsLog.logEvent("scan_wrong")
        return if (itemExist) ScanErrorResponse(R.string.item_already_checked)
        else ScanErrorResponse(R.string.item_not_found)
    }

    private fun addQuantity(item: OrderItemEntity) {
        item.apply {
            incActualQuantity(false)
            // Elvis binds before <=, so a null actualQuantity counts as 0. Example: with quantity
            // 2 and actual now 2, checkStatus runs.
            if (quantity != null && quantityNotNull <= actualQuantity ?: 0) checkStatus()

            this@ScanViewModel.logSlf4j.logItemStatus(item, "Driver scanned item")
        }
        // The item is changed in place first. The database write runs asynchronously, so
        // increaseItemCount returns before the item is saved.
        updateItemEntity(item)
    }

    private fun updateItemEntity(item: OrderItemEntity) = viewModelScope.launch {
        mxDb.orderItemDao().updateSuspend(item)
    }

    fun onItemClicked(item: OrderItemEntity) {
        // Driver-added items open by id as a string; all other items open by their raw id.
        if (item.isAddedByDriver) openAddedItem.postValue(item.id.toString())
        else openServerItem.postValue(item.id)
    }
}
