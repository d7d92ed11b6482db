/*
 * Drives the footer of a screen that shows one order item. The order reference and item id from
 * onViewCreated become live database queries through switchMap, and the two results are combined
 * into an ItemFooterState. That state is chosen by the order's status, then by the item's fail
 * reason and check status. Button handlers change the shared item entity in place, post it back so
 * the footer recomputes, write it to the database on the IO dispatcher and fire one-shot events.
 * The flags isArrivedItemHandled and isResetWas decide when the footer refills the actual quantity
 * with the full quantity.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem

import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.combineWithNotNull
import com.dalmerio.mc.client.android.util.logSlf4j
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.NonNullMediatorLiveData
import com.dalmerio.mc.client.android.util.switchMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderItemInformationViewModel @Inject constructor(
    private val mxDb: MxDb,
    private val resourceProvider: ResourceProvider,
    private val settings: Settings,
    private val analyticsLog: FirebaseAnalyticsLog
) : ViewModel() {
    /**
     * One-shot events observed by the screen; showDialogEvent carries the string resource id of
     * the reset dialog message.
     */
    val goBackEvent = SingleLiveEvent<Unit>()
    val showDialogEvent = SingleLiveEvent<Int>()
    val resetEvent = SingleLiveEvent<Unit>()
    val showPriceEvent = SingleLiveEvent<Boolean>()

    /**
     * Kept private so only this class fires them, while observers get read-only LiveData.
     */
    private val _toDescriptionEvent = SingleLiveEvent<String?>()
    val toDescriptionEvent: LiveData<String?> = _toDescriptionEvent
    private val _toFailReasonEvent = SingleLiveEvent<Unit>()
    val toFailReasonEvent: LiveData<Unit> = _toFailReasonEvent

    /**
     * Set only by onViewCreated; each new reference or id switches to a fresh database query.
     */
    private val _orderReferenceLiveData = MutableLiveData<String>()
    private val orderLiveData: NonNullMediatorLiveData<OrderRecord> = _orderReferenceLiveData.switchMap {
        mxDb.orderDao().getOrderRecord(it)
    }.nonNull()
    private val _itemLiveData = MutableLiveData<Int>()
    private val orderItemLiveData = _itemLiveData.switchMap {
        mxDb.orderItemDao().getCurrentOrderItem(it)
    }.nonNull()

    /**
     * Recomputed whenever either source changes, including every postValue of the item from the
     * handlers below. The order status is checked before the item, so a not-started order shows
     * NotStartedState even for a failed item.
     */
    val footerState: LiveData<ItemFooterState> = orderItemLiveData.combineWithNotNull(
        orderLiveData
    ) { item, order ->
        // An arrived item opened for the first time or after a reset starts with the full quantity
        if (firstOpening(order, item) || afterResetOpening(order, item)) {
            // firstOpening also sets isArrivedItemHandled, and short-circuit evaluation reaches
            // afterResetOpening only when firstOpening is false. The entity is changed in place.
            item.actualQuantity = item.quantityNotNull
        }

        when {
            order.orderEntity.status.isNotStarted() -> NotStartedState(item)
            order.orderEntity.status.isArrived() -> calcArrivedState(item)
            item.failReason != null -> CompletedFailedState(item)
            else -> CompletedState(item)
        }
    }

    /**
     * Read only by logMainButton, for the scanning analytics event.
     */
    var fromScanRotation: Boolean? = null

    /**
     * Set by firstOpening so the full-quantity fill happens once per opening;
     * onResetConfirmClicked clears it to allow one more fill.
     */
    var isArrivedItemHandled = false
    /**
     * While true, each recompute for an active item of an arrived order refills the full quantity;
     * quantity edits, focus and the main button clear it.
     */
    var isResetWas = false

    fun onDoneClicked() {
        goBackEvent.call()
    }

    fun onDescriptionClicked(desc: String?) {
        _toDescriptionEvent.postValue(desc)
    }

    fun onFooterFailReasonClicked() {
        _toFailReasonEvent.call()
    }

    fun onResetClicked() {
        // The dialog text depends on whether the item carries a fail reason.
        val messageId = if (orderItemLiveData.value?.failReason == null) {
            R.string.item_was_delivered
        } else {
            R.string.item_was_rejected
        }
        showDialogEvent.postValue(messageId)
    }

    /**
     * After this reset, the recompute caused by the post below sees a NOT_CHECKED item with no
     * fail reason. For an arrived order that gives ActiveState, and firstOpening refills the full
     * quantity over the zero set here.
     */
    fun onResetConfirmClicked() {
        val item = orderItemLiveData.value ?: return

        isArrivedItemHandled = false
        isResetWas = true
        item.apply {
            failReason = null
            isRejected = false
            isPicked = false
            status = OrderItemStatus.NOT_CHECKED
            this@OrderItemInformationViewModel.logSlf4j.logItemStatus(this)
            actualQuantity = 0
        }
        // The database write runs on the IO dispatcher and may finish after the post, which
        // updates the footer at once.
        viewModelScope.launch { updateItemInDb(item) }
        orderItemLiveData.postValue(item)
        resetEvent.call()
    }

    fun onViewCreated(fromScanRotation: Boolean, id: Int, orderReference: String) {
        this.fromScanRotation = fromScanRotation
        // Posting both keys starts the order and item queries.
        _orderReferenceLiveData.postValue(orderReference)
        _itemLiveData.postValue(id)

        isResetWas = false
        showPriceEvent.postValue(settings.getEnablePrices())

        with(analyticsLog) {
            logEvent("item_open")
        }
    }

    fun onMainButtonClicked(inputValue: Editable?) {
        isResetWas = false
        // A null or non-numeric input does nothing: a null Editable becomes the text null, which
        // does not parse.
        val actualValue = inputValue.toString().toIntOrNull() ?: return
        orderItemLiveData.value?.let { item ->
            item.status = when {
                actualValue <= 0 -> OrderItemStatus.NOT_CHECKED
                actualValue < item.quantityNotNull -> OrderItemStatus.PARTIALLY_CHECKED
                else -> OrderItemStatus.CHECKED
            }
            logSlf4j.logItemStatus(item)
            viewModelScope.launch { updateItemInDb(item) }
            logMainButton(item, actualValue)
            // Any value below the ordered quantity, zero included, leads to the fail reason
            // screen; otherwise the screen closes.
            if (actualValue < item.quantityNotNull) {
                _toFailReasonEvent.call()
            } else {
                goBackEvent.call()
            }
        }
    }

    /**
     * Runs after the status is set, so the CHECKED test sees the new status; one click can log
     * several events.
     */
    private fun logMainButton(item: OrderItemEntity, value: Int) {
        with(analyticsLog) {
            if (item.status == OrderItemStatus.CHECKED) {
                logEvent("item_check_button")
            }
            if (item.actualQuantityNotNull != item.quantityNotNull && item.actualQuantityNotNull != 0) {
                logEvent("quantity_set")
            }
            if (fromScanRotation == true) {
                logEvent("scanning_item_check")
            }
            if (value < item.quantityNotNull) {
                logEvent("item_reject_button")
            }
        }
    }

    /**
     * Starts from the input text, not the entity, so a typed number is the base; the post
     * recomputes the footer.
     */
    fun onPlusClicked(inputText: Editable?) {
        val actualValue = inputText.toString().toIntOrNull() ?: return
        val item = footerState.value?.item ?: return

        isResetWas = false
        item.actualQuantity = actualValue + 1
        orderItemLiveData.postValue(item)
    }

    fun onMinusClicked(inputText: Editable?) {
        val actualValue = inputText.toString().toIntOrNull() ?: return
        // Stops at zero, so this button never makes the quantity negative.
        if (actualValue <= 0) return
        val item = footerState.value?.item ?: return

        isResetWas = false
        item.actualQuantity = actualValue - 1
        orderItemLiveData.postValue(item)
    }

    fun quantityInputFocused(hasFocus: Boolean) {
        if (hasFocus) isResetWas = false
    }

    internal suspend fun updateItemInDb(item: OrderItemEntity) {
        withContext(Dispatchers.IO) {
            mxDb.orderItemDao().updateSuspend(item)
        }
    }

    /**
     * A fail reason wins over a CHECKED status; only items neither failed nor checked get the
     * active state with a quantity-based button.
     */
    internal fun calcArrivedState(item: OrderItemEntity): ItemFooterState {
        return if (item.failReason != null) {
            FailedState(item, R.string.items_checked_count)
        } else if (item.status == OrderItemStatus.CHECKED) {
            DeliveredState(item, R.string.items_checked_count)
        } else {
            val (mainButtonColor, mainButtonText) = getMainButtonColorAndText(item)
            ActiveState(item, mainButtonColor, mainButtonText)
        }
    }

    /**
     * Gives isResetWas only for an arrived order whose item is still active; otherwise false.
     */
    internal fun afterResetOpening(order: OrderRecord, item: OrderItemEntity): Boolean {
        return if (order.orderEntity.status.isArrived() && calcArrivedState(item) is ActiveState) {
            isResetWas
        } else false
    }

    internal fun firstOpening(order: OrderRecord, item: OrderItemEntity): Boolean {
        return if (
            order.orderEntity.status.isArrived()
            && !isArrivedItemHandled
            && calcArrivedState(item) is ActiveState
        ) {
            isArrivedItemHandled = true
            true
        } else false
    }

    /**
     * Returns a resolved color and a string resource id. With a quantity of 5, an actual of 0 or
     * less gives the negative color and reject text, 3 gives the main color with add-reason text,
     * and 5 or more gives the main color with the checked text.
     */
    private fun getMainButtonColorAndText(item: OrderItemEntity): Pair<Int, Int> {
        return when {
            item.actualQuantityNotNull <= 0 ->
                resourceProvider.getColor(R.color.button_negative) to R.string.reject_add_reason
            item.actualQuantityNotNull < item.quantityNotNull ->
                resourceProvider.getColor(R.color.button_main) to R.string.checked_and_add_reason
            else ->
                resourceProvider.getColor(R.color.button_main) to R.string.checked_count
        }
    }
}
