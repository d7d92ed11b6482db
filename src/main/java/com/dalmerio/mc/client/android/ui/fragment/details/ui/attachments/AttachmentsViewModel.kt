/*
 * Loads an order and its attachments from the Room database for the reference passed to
 * viewCreated, and derives whether the order is active from its UI status. Both queries hang off
 * the same reference LiveData through switchMap, so a new reference re-runs both.
 * attachmentsWithStatus pairs the active flag with the list, while showAddButton turns the flag
 * into button visibility and fires one-shot navigation and analytics events. Deleting an
 * attachment removes the row and local files on the io scheduler, then asks the server to delete
 * it; pending work is disposed in onCleared.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.switchMap
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class AttachmentsViewModel @Inject constructor(
    private val mxDb: MxDb,
    private val httpClient: HttpClient,
    private val analyticsLog: FirebaseAnalyticsLog
) : ViewModel() {
    /**
     * Set by viewCreated; with isFirstOpening it decides which navigation event showAddButton
     * fires.
     */
    private var isAttachmentsEmpty = true
    private var isFirstOpening = true

    val openAttach = SingleLiveEvent<Boolean>()
    val goBackEvent = SingleLiveEvent<Unit>()

    private val compositeDisposable = CompositeDisposable()
    private val orderReferenceLiveData = SingleLiveEvent<String>()
    /**
     * Re-runs the order query for each new reference; the cast assumes the DAO returns LiveData of
     * OrderRecord.
     */
    private val orderLiveData: LiveData<OrderRecord> = orderReferenceLiveData.switchMap {
        mxDb.orderDao().getOrderRecord(it) as LiveData<OrderRecord>
    }
    private val statusLiveData: LiveData<UiStatus> = orderLiveData.map { it.orderEntity.uiStatus }

    /**
     * Any status other than cancelled, suspended or completed counts as active, so ARRIVED is
     * active.
     */
    internal val isOrderActive: LiveData<Boolean> = statusLiveData.map {
        with(it) {
            this != UiStatus.CANCELLED && this != UiStatus.SUSPENDED && this != UiStatus.COMPLETED
        }
    }

    internal val attachmentsLiveData: LiveData<List<AttachmentEntity>> =
        orderReferenceLiveData.switchMap {
            mxDb.attachmentDao()
                .getAttachments(it) as LiveData<List<AttachmentEntity>>
        }

    /**
     * Emits only once both sources hold a value, so the first pair waits for whichever arrives
     * last.
     */
    val attachmentsWithStatus =
        MediatorLiveData<Pair<Boolean, List<AttachmentEntity>>>().apply {
            addSource(attachmentsLiveData) {
                if (isOrderActive.value != null) {
                    value = Pair(isOrderActive.value!!, it)
                }
            }
            addSource(isOrderActive) {
                attachmentsLiveData.value?.let { list -> value = Pair(it, list) }
            }
        }

    // Besides the visibility flag, triggers the first-opening and "nothing left" navigation events
    val showAddButton: LiveData<Boolean> = isOrderActive.map {
        var isShow = false
        if (it) {
            // After the first opening, an order that started empty and whose list is still empty
            // sends the user back.
            if (isAttachmentsEmpty && !isFirstOpening && attachmentsLiveData.value?.isEmpty() == true) {
                goBackEvent.call()
            }

            // On the first active emission, an empty order opens the attachment picker directly.
            if (isFirstOpening && isAttachmentsEmpty) {
                openAttach.call()
            }

            logAttachmentOpening()

            // Cleared only after logAttachmentOpening so the analytics check still sees the first
            // opening.
            isFirstOpening = false
            isShow = true
        }

        // Inactive orders hide the button and fire no events.
        isShow
    }

    fun viewCreated(orderReference: String, attachEmpty: Boolean) {
        // postValue delivers later on the main thread, so when called from the main thread the
        // empty flag below is set before the derived chains react.
        orderReferenceLiveData.postValue(orderReference)
        isAttachmentsEmpty = attachEmpty
    }

    fun onClickDeleteAttachment(attachment: AttachmentEntity) {
        compositeDisposable.add(
            Observable.fromCallable {
                // Row and files go first; the server call starts only after this callable returns.
                mxDb.attachmentDao().delete(attachment)
                File(attachment.name).delete()
                File(attachment.name + "_thumb").delete()
            }
                .flatMap {
                    attachment.visualName?.let { visualName ->
                        httpClient.deleteAttachment(
                            attachment.orderReference,
                            visualName
                        ).toObservable()
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                    // Errors without a message are not logged.
                    it.message?.let { it1 -> logError(it1, this.getTAG(), it) }
                })

        )
    }

    override fun onCleared() {
        // Cancels deletions still in flight when the ViewModel is destroyed.
        compositeDisposable.dispose()
    }

    private fun logAttachmentOpening() {
        if (isFirstOpening) {
            // Logs only if the order has already loaded; unlike isOrderActive, this check excludes
            // ARRIVED and admits SUSPENDED.
            orderLiveData.value?.let { record ->
                val uiStatus = record.orderEntity.uiStatus
                if (uiStatus != UiStatus.CANCELLED
                    && uiStatus != UiStatus.ARRIVED
                    && uiStatus != UiStatus.COMPLETED
                ) analyticsLog.logEvent(
                    "attachments_pre_delivery"
                )
            }

        }
    }
}
