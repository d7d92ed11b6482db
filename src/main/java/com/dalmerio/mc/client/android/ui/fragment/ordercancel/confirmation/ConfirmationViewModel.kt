/*
 * Backs the order-cancel confirmation screen: it keeps one photo attachment and its thumbnail for
 * an order, publishes events for the fragment to observe, and sends analytics.
 * loadRoutePointWithOrder must run first, because it sets the lateinit references that nearly
 * every other method reads. It also checks the order status, restores a saved photo and comment,
 * and loads the route records asynchronously. The camera and gallery methods write into the
 * order's photo storage directory, check the size limit, build a thumbnail and post the file for
 * display. doneClicked saves the attachment on the io scheduler and then chooses where to
 * navigate.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.util.ContextInitializer

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.OrderActionProcessor
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.fragment.cancelation.FailType
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.ContentResolverUtils
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.observeOnce
import com.dalmerio.mc.client.android.util.PhotoUtils
import com.dalmerio.mc.client.android.util.analytics.AttachmentsScreen
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.analytics.sendOrderLog

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.slf4j.LoggerFactory

/**
 * Fields that helper callables read, such as db, orderRecord and thumbPhotoFile, are internal
 * because those callables receive this view model instance.
 */
class ConfirmationViewModel @Inject constructor(
    private val settings: Settings,
    internal val db: MxDb,
    private val orderActionProcessor: OrderActionProcessor,
    private val routesRepository: RoutesRepository,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    private val backPressSubject: BackPressSubject,
    private val photoUtils: PhotoUtils,
) : ViewModel() {

    /**
     * Each toast maps to a string resource, and the fragment resolves stringRes.
     */
    enum class ToastMessages(var stringRes: Int) {
        PHOTO_ATTACH_SIZE_LIMIT(R.string.photo_attach_size_limit),
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned both in sendLog() and through setDisposable, so disposeBackPressure checks
     * isInitialized before disposing.
     */
    internal lateinit var disposableBackPressure: Disposable
    /**
     * These references are set only in loadRoutePointWithOrder; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var routeReference: String
    private lateinit var routePointReference: String
    private lateinit var orderReference: String
    private lateinit var failReason: String
    private lateinit var photoPath: String
    private lateinit var comment: String
    private var reasonAtString: String? = null
    internal var orderRecord: OrderRecord? = null
    private var routePointRecord: RoutePointRecord? = null
    /**
     * Becomes true only when the initial comment passed to initData is non-blank, and it gates
     * commentUpdated.
     */
    private var isSaved = false
    private var photoFile: File? = null
    internal var thumbPhotoFile: File? = null
    /**
     * Read once at construction, so a later settings change is not seen by size checks in this
     * instance.
     */
    private val maxFileSizeMb: Int = settings.attachmentOrderItemsMaxSizeMb
    private val mutableMaxFileSizeLiveData = MutableLiveData(maxFileSizeMb)
    val maxFileSizeLiveData: LiveData<Int> = mutableMaxFileSizeLiveData

    /**
     * The thumbnail goes in the same storage directory under the photo's name plus "_thumb"; the
     * full photo is copied first and then shrunk in place.
     */
    private fun createThumb(file: File) {
        thumbPhotoFile =
            File(photoUtils.getPhotoStorageDir(orderReference, true), file.name + "_thumb")
        if (thumbPhotoFile != null) {
            photoUtils.copyFile(file, thumbPhotoFile!!)
            photoUtils.createThumbFile(thumbPhotoFile!!, 50, 200)
        }
    }

    /**
     * navigationEvent is fired without a value by call(), while backToOrderEvent carries the
     * directions to follow.
     */
    val navigationEvent = SingleLiveEvent<NavDirections>()
    val backToOrderEvent = SingleLiveEvent<NavDirections>()
    val imageState = SingleLiveEvent<RenderedPhotoState>()
    private val isOrderCompleted = SingleLiveEvent<Boolean>()
    fun isOrderCompleted() = isOrderCompleted

    /**
     * The error is logged only when it has a message, but ERROR is always posted to imageState.
     */
    fun errorWhilePhotoUpload(e: Exception) {
        e.message?.let { it.logError(TAG, e) }
        imageState.postValue(RenderedPhotoState.ERROR)
    }

    fun photoSuccessfullyUploaded() {
        imageState.postValue(RenderedPhotoState.UPLOADED)
    }

    /**
     * Runs in viewModelScope and posts true only for FAILED or CLOSED; for example, a CLOSED order
     * hides the delete button through deleteBtnVisibility. A missing record makes the !! throw
     * inside the coroutine.
     */
    private fun checkOrderStatus(orderReference: String) = viewModelScope.launch {
        isOrderCompleted.postValue(db.orderDao()
            .getOrderRecordSuspend(orderReference)!!.orderEntity.status.let { currentOrderStatus ->
            if (currentOrderStatus == OrderStatus.FAILED || currentOrderStatus == OrderStatus.CLOSED) {
                true
            } else {
                false
            }
        })
    }

    private fun deleteUnusedFile() {
        photoFile?.delete()
        thumbPhotoFile?.delete()
    }

    /**
     * Logs the screen opening, then subscribes to back presses so that each one logs
     * ClickAttachmentsBack.
     */
    fun sendLog() {
        sendLog(AttachmentsScreen.OpenAttachmentsScreen.name)
        disposableBackPressure = backPressSubject.subject
            .subscribe {
                sendLog(AttachmentsScreen.ClickAttachmentsBack.name)
            }
    }

    fun sendAddAttachmentsLog() {
        sendLog(AttachmentsScreen.ClickAddAttachment.name)
    }

    fun sendRemoveAttachmentsLog() {
        sendLog(AttachmentsScreen.ClickRemoveAttachment.name)
    }

    fun onCancelClicked() {
        navigationEvent.call()
    }

    /**
     * The save runs asynchronously, so navigation is posted before it finishes. For example,
     * reason "FAIL_ORDER" sends the ORDER_FAIL directions with the stored failReason and the
     * passed comment. Any unrecognised name becomes FAIL_ITEM and only fires navigationEvent.
     */
    fun doneClicked(reason: String, comment: String) {
        sendDoneClickLog()
        val currentOrderReference = orderReference
        saveAttachment(currentOrderReference, reason, comment)
        when (toConfirmationReason(reason)) {
            ConfirmationReason.FAIL_ORDER -> {
                backToOrderEvent.postValue(
                    ConfirmationFragmentDirections.successCancelOrder(
                        FailType.ORDER_FAIL.name,
                        routeReference,
                        routePointReference,
                        currentOrderReference,
                        failReason,
                        comment
                    )
                )
            }
            else -> navigationEvent.call()
        }
    }

    fun sendConnectionProperty(connection: Boolean) {
        firebaseAnalyticsLog.sendProperty(Properties.ConnectionStatus.name, connection.toString())
    }

    fun disposeBackPressure() {
        if (this::disposableBackPressure.isInitialized) {
            disposableBackPressure.dispose()
        }
    }

    /**
     * Resets the logback context and reruns its automatic configuration, which drops any appenders
     * configured earlier.
     */
    fun initLogger() {
        val lc = LoggerFactory.getILoggerFactory() as LoggerContext
        lc.reset()
        val configurator = ContextInitializer(lc)
        configurator.autoConfig()
    }

    /**
     * Runs the check on an io thread; on error, both the photo and the thumbnail files are
     * deleted.
     */
    fun checkAttachment() {
        if (photoFile != null) {
            Observable.fromCallable(ConfirmationViewModelCheckAttachmentInlinedLetLambda1(photoFile!!, this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    ConfirmationViewModelCheckAttachmentClosure1x2,
                    {
                        deleteUnusedFile()
                    }
                )
        }
    }

    /**
     * Acts only when a comment was already saved and a photo exists; failures are just logged.
     */
    fun commentUpdated(orderReference: String, comment: String) {
        if (isSaved && photoFile != null) {
            Observable.fromCallable(
                ConfirmationViewModelCommentUpdatedInlinedLetLambda1(
                    photoFile!!,
                    this,
                    orderReference,
                    comment
                )
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ConfirmationViewModelCommentUpdatedClosure1x2,
                    {
                        it.message?.let { errorMessage ->
                            errorMessage.logError(TAG, it)
                        }
                    }
                )
        }
    }

    /**
     * The fields are assigned before the three calls below because checkOrderStatus, initData and
     * initInfo all rely on them.
     */
    fun loadRoutePointWithOrder(
        orderRef: String,
        routePointRef: String,
        routeRef: String,
        failReason: String,
        photoPath: String,
        comment: String,
        reasonName: String
    ) {
        this.orderReference = orderRef
        this.routeReference = routeRef
        this.routePointReference = routePointRef
        this.failReason = failReason
        this.photoPath = photoPath
        this.comment = comment
        this.reasonAtString = reasonName
        checkOrderStatus(orderReference)
        initData(this.photoPath, this.comment)
        initInfo(
            this.routeReference,
            this.routePointReference,
            this.orderReference
        )
    }

    /**
     * An existing photoFile is reused, so a new pick overwrites the previous photo. The content is
     * copied first and the size checked afterwards. When the limit is exceeded, the copy is
     * deleted and the method returns without a thumbnail or display event, while photoFile still
     * points at the deleted path.
     */
    fun onGalleryPhotoAdded(uri: Uri?, contentResolver: ContentResolver) {
        if (photoFile == null) {
            photoFile =
                File(photoUtils.getPhotoStorageDir(orderReference, true), UUID.randomUUID().toString())
        }
        if (photoFile != null) {
            ContentResolverUtils.copyFile(contentResolver, uri, photoFile!!)
            val isSizeExceeded =
                photoUtils.checkFileSize(contentResolver, uri, photoFile!!, maxFileSizeMb)
            if (isSizeExceeded) {
                photoFile!!.delete()
                showToastLiveEvent.postValue(ToastMessages.PHOTO_ATTACH_SIZE_LIMIT)
                return
            }
            createThumb(photoFile!!)

            loadImageToViewEvent.postValue(photoFile!!)
        }
    }

    /**
     * Expects the camera to have written into the photoFile created by openCameraClicked; it
     * builds a file Uri for the size check.
     */
    fun onCameraPhotoAdded(contentResolver: ContentResolver) {
        if (photoFile == null) {
            photoFile =
                File(photoUtils.getPhotoStorageDir(orderReference, true), UUID.randomUUID().toString())
        }
        if (photoFile != null) {
            val uri = Uri.fromFile(photoFile!!)
            val isSizeExceeded = photoUtils.checkFileSize(contentResolver, uri, photoFile!!, maxFileSizeMb)
            if (isSizeExceeded) {
                photoFile!!.delete()
                showToastLiveEvent.postValue(ToastMessages.PHOTO_ATTACH_SIZE_LIMIT)
                return
            }
            createThumb(photoFile!!)

            loadImageToViewEvent.postValue(photoFile!!)
        }
    }

    /**
     * The save time is taken on the calling thread before the background work starts, so it
     * reflects the moment Done was clicked. Only a non-null photoFile triggers the save.
     */
    private fun saveAttachment(orderReference: String, reason: String, comment: String) {
        if (photoFile == null && thumbPhotoFile == null) return
        val currentOrderReference = orderReference
        val currentAttachmentSaveTime = Date()
        if (photoFile != null) {
            Observable.fromCallable(
                ConfirmationViewModelSaveAttachmentInlinedLetLambda1(
                    photoFile!!,
                    this,
                    reason,
                    currentOrderReference,
                    comment,
                    currentAttachmentSaveTime
                )
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ConfirmationViewModelSaveAttachmentClosure1x2,
                    {
                        it.message?.let { errorMessage ->
                            errorMessage.logError(TAG, it)
                        }
                    }
                )
        }
    }

    /**
     * Exposed to observers as read-only LiveData through a cast.
     */
    private val openCameraLiveEvent = SingleLiveEvent<File>()

    val openCameraLiveData = openCameraLiveEvent as LiveData<File>
    val checkCameraEvent = SingleLiveEvent<Unit>()

    private val openGalleryLiveEvent = SingleLiveEvent<Unit>()
    val openGalleryLiveData: LiveData<Unit> = openGalleryLiveEvent

    private val showToastLiveEvent = SingleLiveEvent<ToastMessages>()
    val showToast = showToastLiveEvent as LiveData<ToastMessages>

    private val loadImageToViewEvent = SingleLiveEvent<File>()
    val loadImageToViewLiveData: LiveData<File> = loadImageToViewEvent

    private val closeImageEvent = SingleLiveEvent<Boolean>()
    val closeImageLiveData: LiveData<Boolean> = closeImageEvent

    // Visible while an image is loaded and the order is not completed
    val deleteBtnVisibility: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each source gets a closure holding both inputs and the mediator, so visibility is
        // recomputed when either the loaded image or the completion flag changes.
        addSource(
            loadImageToViewLiveData,
            ConfirmationViewModelSpecialInlinedCombineWithNotNullClosure(loadImageToViewLiveData, isOrderCompleted, this)
        )
        addSource(
            isOrderCompleted,
            ConfirmationViewModelSpecialInlinedCombineWithNotNullClosure2(loadImageToViewLiveData, isOrderCompleted, this)
        )
    }

    /**
     * Always starts a fresh UUID-named photo with its matching thumbnail path. It uses .value
     * rather than postValue, so it must be called on the main thread.
     */
    fun openCameraClicked() {
        photoFile =
            File(photoUtils.getPhotoStorageDir(orderReference, true), UUID.randomUUID().toString())
        if (photoFile != null) {
            thumbPhotoFile =
                File(
                    photoUtils.getPhotoStorageDir(orderReference, true),
                    photoFile?.name + "_thumb"
                )
            openCameraLiveEvent.value = photoFile!!
        }
    }

    fun openGalleryClicked() {
        openGalleryLiveEvent.call()
    }

    fun attachWithCameraChoosed() {
        checkCameraEvent.call()
    }

    /**
     * Deletes both files but leaves the fields pointing at them.
     */
    fun attachmentCloseClicked() {
        photoFile?.delete()
        thumbPhotoFile?.delete()
        closeImageEvent.postValue(true)
        sendRemoveAttachmentsLog()
    }

    /**
     * The back-press subscription is not in this composite; disposeBackPressure disposes it
     * separately.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    private fun sendDoneClickLog() {
        sendLog(AttachmentsScreen.ClickDoneAttachment.name)
    }

    /**
     * Logs only after initInfo has loaded both records and the order has time windows, so events
     * fired before the route loads are dropped. setDisposable lets sendOrderLog hand back its
     * back-press subscription.
     */
    private fun sendLog(nameOfEvent: String) {
        if (orderRecord != null && routePointRecord != null && orderRecord?.orderEntity?.timeWindows?.isNotEmpty() == true) {
            sendOrderLog(
                routePointRecord!!,
                orderRecord!!,
                firebaseAnalyticsLog,
                nameOfEvent,
                AttachmentsScreen.ClickAttachmentsBack.name,
                backPressSubject = backPressSubject,
                setDisposableSubject = setDisposable
            )
        }
    }

    /**
     * Stores the subscription that sendOrderLog returns, so disposeBackPressure can later dispose
     * it.
     */
    private val setDisposable: (Disposable) -> Unit = { disposable ->
        disposableBackPressure = disposable
    }

    /**
     * The thumbnail path is derived by appending "_thumb", for example "/dir/abc" becomes
     * "/dir/abc_thumb", the same naming that createThumb uses.
     */
    private fun initData(
        photoPath: String,
        comment: String
    ) {
        if (photoPath.isNotBlank()) {
            photoFile = File(photoPath)
            thumbPhotoFile = File(photoPath + "_thumb")
            photoFile?.let { loadImageToViewEvent.postValue(it) }
        }
        if (comment.isNotBlank()) {
            isSaved = true
        }
    }

    /**
     * Observes the route once. It picks the route point by reference, then the first allocation
     * whose first order matches orderReference, and takes that order. A null route makes the !!
     * throw.
     */
    private fun initInfo(
        routeReference: String,
        routePointReference: String,
        orderReference: String
    ) {
        routesRepository.getRoute(routeReference).observeOnce { route ->
            routePointRecord = route!!.routePoints.firstOrNull { it.routePointEntity.reference == routePointReference }
            orderRecord = routePointRecord?.allocations?.firstOrNull { it.orders.firstOrNull()?.orderEntity?.reference == orderReference }?.orders?.first()
        }
    }

    /**
     * valueOf needs an exact, case-sensitive name, so for example "fail_order" falls back to
     * FAIL_ITEM.
     */
    internal fun toConfirmationReason(reasonName: String): ConfirmationReason {
        return try {
            ConfirmationReason.valueOf(reasonName)
        } catch (e: IllegalArgumentException) {
            ConfirmationReason.FAIL_ITEM
        }
    }
}
