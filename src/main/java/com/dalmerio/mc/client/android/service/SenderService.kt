/*
 * Drains locally queued driver data to the server in the background: order actions, photo
 * attachment actions, comment edits, GPS telemetry and a periodic usage report. Room LiveData
 * observers registered in onCreate store each new list in a field and schedule a task on one
 * shared thread pool. That task sends the list over HTTP and deletes the rows once the server
 * accepts them. needToResend sorts failures: network I/O errors keep data queued, while other
 * errors delete order actions and telemetry rows. A websocket attach request triggers a full-size
 * photo upload, and onDestroy disposes that subscription and shuts the pool down.
 */
package com.dalmerio.mc.client.android.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalmerio.mc.client.android.McAndroidApplication
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.connection.ConnectionManager
import com.dalmerio.mc.client.android.connection.WebSocketRequestManager
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.http.OrderPhotoHttpHelper
import com.dalmerio.mc.client.android.http.model.DriverReport
import com.dalmerio.mc.client.android.http.model.TelemetryRecord
import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.service.websocket.messages.WebSocketAttachMessage
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.util.PhotoUtils
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker
import com.dalmerio.mc.client.android.util.differenceInMinutes
import com.dalmerio.mc.client.android.util.getLogSlf4j
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.logInfo
import com.dalmerio.mc.client.android.util.nonEmpty
import com.dalmerio.mc.client.android.util.toStringPatternFormat
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SenderService : LifecycleService() {

    @Inject
    lateinit var mxDb: MxDb

    @Inject
    lateinit var orderPhotoHttpHelper: OrderPhotoHttpHelper

    @Inject
    lateinit var photoUtils: PhotoUtils

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var settingsBuilder: Settings.SettingsBuilder

    @Inject
    lateinit var requestManager: WebSocketRequestManager

    @Inject
    lateinit var httpClient: HttpClient

    @Inject
    lateinit var consumptionUtils: ConsumptionUtils

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var tracker: PerformanceTracker

    @Inject
    lateinit var dateFormatUtils: DateFormatUtils

    @Inject
    lateinit var analyticsLog: FirebaseAnalyticsLog

    /**
     * Injection runs at construction, so every lateinit field is set before onCreate registers
     * observers and schedules the tasks that read them.
     */
    init {
        McAndroidApplication.getAppComponent().inject(this)
    }

    private val sendTelemetryTask = object : Runnable {
        override fun run() {
            // Reads all stored telemetry rows on a pool thread each period; rows stay until
            // sendTelemetry deletes them, so unsent points are picked up again on the next run.
            mxDb.telemetryDao().getAllSync().also { sendTelemetry(it) }
        }
    }

    private val sendDriverReportTask = object : Runnable {
        override fun run() {
            // A new report is built on every run; the 30-minute check in sendDriverReport decides
            // whether it is actually sent.
            createReport().also { sendDriverReport(it) }
        }
    }

    private val regularAppStatusTask = object : Runnable {
        override fun run() {
            logAppStatus()
        }
    }

    /**
     * These are the latest snapshots from the Room observers. Each task reads whichever list is
     * stored when it runs, not the one present when it was scheduled.
     */
    private var orderActions = listOf<OrderActionRecord>()
    private var attachmentsAction = listOf<AttachmentActionEntity>()
    private var commentsAction = listOf<CommentAttachmentActionEntity>()

    private val sendOrderActionsTask = object : Runnable {
        override fun run() {
            if (orderActions.isNotEmpty())
                sendOrderActions(orderActions)
        }
    }

    internal val sendAttachmentsActionsTask = object : Runnable {
        override fun run() {
            if (attachmentsAction.isNotEmpty()) {
                attachmentsAction.forEach {
                    sendAttachmentAction(it)
                }
            }
        }
    }

    internal val sendCommentsActionTask = object : Runnable {
        override fun run() {
            if (commentsAction.isNotEmpty()) {
                commentsAction.forEach {
                    sendComments(it)
                }
            }
        }
    }

    /**
     * Shared by the immediate sends, the fixed-rate jobs and the retries. Under
     * ScheduledThreadPoolExecutor rules, a periodic task that throws is never run again.
     */
    internal val scheduler = ScheduledThreadPoolExecutor(THREAD_POOL_SIZE)

    private var disposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()

        // The observers are bound to this service's lifecycle. Each emission replaces the snapshot
        // and queues an immediate send.
        mxDb.orderActionDao().getAllOrderActions().nonEmpty().observe(this, Observer {
            orderActions = it
            scheduler.schedule(sendOrderActionsTask, 0, TimeUnit.MILLISECONDS)
        })
        mxDb.attachmentActionDao().getAllAttachmentsAction().observe(this, Observer {
            // A null list is stored as empty, so the task does nothing.
            attachmentsAction = it.orEmpty()
            scheduler.schedule(sendAttachmentsActionsTask, 0, TimeUnit.MILLISECONDS)
        })
        mxDb.commentActionDao().getAllComments().observe(this, Observer {
            commentsAction = it.orEmpty()
            scheduler.schedule(sendCommentsActionTask, 0, TimeUnit.MILLISECONDS)
        })
        // Attach requests from the websocket are handled on the I/O scheduler. An error with no
        // message is not logged.
        disposable.add(
            requestManager.attachRequestSubject
                .observeOn(Schedulers.io())
                .subscribe(
                    { msg -> handleAttachRequest(msg) },
                    { t -> t.message?.let { it.logError(TAG) } })
        )

        // Telemetry starts 5 seconds after creation and repeats every settings.locationSend
        // seconds, read once here. A period of zero or less makes scheduleAtFixedRate throw
        // IllegalArgumentException.
        scheduler.scheduleAtFixedRate(
            sendTelemetryTask, 5, settings.locationSend.toLong(),
            TimeUnit.SECONDS
        )
        // Runs at once and then every 30 minutes. sendDriverReport skips a tick that falls short
        // of 30 minutes since the last report. For example, with the last report at 10:00, a tick
        // at 10:29 gives 29 and is skipped, and the 10:59 tick sends.
        scheduler.scheduleAtFixedRate(
            sendDriverReportTask, 0,
            30, TimeUnit.MINUTES
        )
        scheduler.scheduleAtFixedRate(
            regularAppStatusTask, 5, 30,
            TimeUnit.MINUTES
        )
    }

    private fun sendOrderActions(orderActions: List<OrderActionRecord>) {
        // The whole snapshot goes in one request, so success or failure applies to all the records
        // together.
        httpClient.sendOrderActions(orderActions)
            .subscribe(
                {
                    orderActions.deleteOrderActions()
                    // Closes out any offline period that iterationLogResendQueue has been
                    // counting.
                    checkLogResend()
                },
                { error: Throwable ->
                    try {

                        if (error.needToResend()) {
                            "      Server unavailable. Adding event to offline queue: Status ${orderActions.first().orderActionEntity.action.actionName}   ${orderActions.last().orderActionEntity.orderReference}"
                                .logInfo(TAG)
                            // Counts this failed attempt. For example, three failures followed by
                            // a success make checkLogResend report 3 events.
                            iterationLogResendQueue()
                            // The retry runs sendOrderActionsTask, which sends the snapshot
                            // current at that moment, so records added meanwhile go out in the
                            // same request.
                            scheduler.schedule(sendOrderActionsTask, ACTION_RESEND_DELAY_SECONDS, TimeUnit.SECONDS)
                        } else {
                            "      Sending update from offline queue: Status ${orderActions.first().orderActionEntity.action.actionName}   ${orderActions.last().orderActionEntity.orderReference}"
                                .logInfo(TAG)
                            // Errors other than network I/O are not retried; the records are
                            // deleted and never sent again.
                            orderActions.deleteOrderActions()
                        }
                        "sendOrderError".logError(SS_TAG, error)
                    } catch (e: Exception) {
                        "sendOrderError".logError(SS_TAG, error)
                    }
                })
    }

    /**
     * attachReference is matched against stored attachments by visual name. If nothing matches, or
     * toAction returns null, nothing is uploaded.
     */
    private fun handleAttachRequest(msg: WebSocketAttachMessage) {
        mxDb.attachmentDao()
            .getAttachmentByVisualNameSync(
                msg.attachReference
            )?.toAction()?.also { attachment ->
                uploadFullSizeAttachments(attachment).subscribe(
                    SenderServiceHandleAttachRequestInlinedApplyLambda1(attachment, this),
                    SenderServiceHandleAttachRequestInlinedApplyLambda2(attachment, this)
                )
            }
    }

    private fun sendAttachmentAction(attachmentAction: AttachmentActionEntity) {
        when {
            // With full-size upload enabled, the chained step runs only after the upload succeeds;
            // a failed upload skips it and goes straight to the error handler. Otherwise the chain
            // starts at once from Single.just(true).
            settings.isStartUploadFullImage -> uploadFullSizeAttachments(attachmentAction)
            else -> Single.just(true)
        }.flatMap(SenderServiceSendAttachmentActionInlinedRunLambda1(attachmentAction, this, attachmentAction))
            .subscribe(
                SenderServiceSendAttachmentActionInlinedRunLambda2(attachmentAction, this, attachmentAction),
                SenderServiceSendAttachmentActionInlinedRunLambda3(attachmentAction, this, attachmentAction)
            )
    }

    private fun uploadFullSizeAttachments(attachmentAction: AttachmentActionEntity): Single<AttachmentEntity> {
        val file = File(attachmentAction.name)
        // Runs on the local file, whose path is the action's name, before the upload reads it; its
        // return value is not used.
        photoUtils.decodeFileWithQuality(file, settings.qualityAndSizeInSettings)
        return orderPhotoHttpHelper.uploadFullImage(
            attachmentAction.orderReference,
            attachmentAction.comment.orEmpty(),
            attachmentAction.visualName.orEmpty(),
            attachmentAction.visualName.orEmpty(),
            attachmentAction.date ?: Date(),
            file
        )
    }

    private fun sendComments(commentAction: CommentAttachmentActionEntity) {
        orderPhotoHttpHelper.updateComment(
            commentAction.orderReference,
            commentAction.name,
            commentAction.comment
        )
            .subscribe(
                SenderServiceSendCommentsInlinedRunLambda1(commentAction, this, commentAction),
                SenderServiceSendCommentsInlinedRunLambda2(commentAction, this, commentAction)
            )
    }

    private fun List<OrderActionRecord>.deleteOrderActions() {
        mxDb.orderActionDao().delete(map { it.orderActionEntity })
    }

    private fun sendDriverReport(driverReport: DriverReport) {
        // The same nowDate drives the 30-minute check and is later stored as the report time, so
        // the saved time is when the attempt began.
        Calendar.getInstance().time.let { nowDate ->
            if (differenceInMinutes(nowDate, settings.timeLastReport) >= 30) {
                httpClient.sendDriverAppReport(driverReport)
                    .subscribe(
                        {
                            it.toString().logDebug(TAG)
                            // A false result leaves the stored time unchanged, so the next
                            // 30-minute tick tries again.
                            if (it) {
                                onSuccessfulSendDriverReport(nowDate)
                            }
                        },
                        { error: Throwable ->
                            if (error.needToResend()) {
                                "      Server unavailable. Adding event to offline queue: Driver app usage report"
                                    .logInfo(TAG)
                                // Scheduling on a shut-down executor throws
                                // RejectedExecutionException, so the retry is skipped once
                                // onDestroy has run.
                                if (!scheduler.isShutdown) {
                                    scheduler.schedule(sendDriverReportTask, 10, TimeUnit.SECONDS)
                                }
                            } else {
                                "      Sending update from offline queue: Driver app usage report"
                                    .logInfo(TAG)
                                // A non-network error is handled like a success: launches are
                                // reset and the 30-minute wait starts over.
                                onSuccessfulSendDriverReport(nowDate)
                            }
                            "sendTelemetryError".logError(SS_TAG, error)
                        })
            }
        }
    }

    private fun sendTelemetry(telemetryRecords: List<TelemetryRecord>) {
        if (telemetryRecords.isNotEmpty()) {
            httpClient.sendTelemetry(telemetryRecords)
                .subscribe(
                    {
                        it.toString().logDebug(TAG)
                        if (it) {
                            // Only a true response marks the connection approved and deletes the
                            // rows. A false response keeps them for the next periodic run.
                            connectionManager.setConnectionAndApprove(true)
                            mxDb.telemetryDao().delete(telemetryRecords)
                        }
                    },
                    { error: Throwable ->
                        if (!error.needToResend()) {
                            "      Sending update from offline queue: GPS points"
                                .logInfo(TAG)
                            // Network errors keep the rows for the next fixed-rate tick, with no
                            // extra retry. Other errors delete them.
                            mxDb.telemetryDao().delete(telemetryRecords)
                        }
                        "      Server unavailable. Adding event to offline queue: GPS points"
                            .logInfo(TAG)
                        "sendTelemetryError".logError(SS_TAG, error)
                    })
        }
    }

    // Network I/O failures (other than a missing file) are retried; anything else is reported.
    internal fun Throwable?.needToResend(): Boolean {
        // FileNotFoundException is a subclass of IOException, so it is excluded explicitly. A null
        // receiver returns false without recording anything.
        if (this is IOException && this !is FileNotFoundException) {
            return true
        }
        this?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        return false
    }

    internal fun checkLogResend() {
        with(settings) {
            // An empty resendTime means no offline period is open, so nothing is logged or reset.
            if (resendTime != "") {
                analyticsLog.logEvent("back_online")
                LoggerWrapper.slf4jLogger
                    .info("Re-send data", "Original time: $resendTime Numbers events: $resendQueue")
                settingsBuilder.setResendTime("")
                settingsBuilder.setResendQueue(0).apply()
            }
        }
    }

    internal fun iterationLogResendQueue() {
        with(settings) {
            // Only the first failure of an outage stamps the start time. Later failures only raise
            // the counter, for example from 2 to 3.
            if (settings.resendTime == "") {
                settingsBuilder
                    .setResendTime(dateFormatUtils.formatShortDate(Date()).toString())
            }
            settingsBuilder
                .setResendQueue(resendQueue + 1).apply()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // LifecycleService needs super.onBind to dispatch its start event. The plain Binder
        // returned exposes no methods to clients.
        super.onBind(intent)
        return Binder()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        // shutdownNow cancels queued and repeating tasks and interrupts any that are running.
        scheduler.shutdownNow()
    }

    private fun onSuccessfulSendDriverReport(currentDateTime: Date) {
        settingsBuilder.apply {
            // Resetting the counter means the next report counts only launches after this one.
            setNavigationLaunches(0)
            setTimeLastReport(currentDateTime.toStringPatternFormat("yyyy.MM.dd HH:mm:ss"))
            apply()
        }
    }

    private fun logAppStatus() {
        getLogSlf4j().logRegularAppStatus(
            mxDb.orderDao(), tracker, settings, locationProvider.lastKnownLocation,
            deviceUtils.isOnline()
        )
    }

    /**
     * Each call reads the current values, so a retried report may carry different numbers than the
     * one that failed.
     */
    private fun createReport() = DriverReport(
        appVersion = deviceUtils.getAppVersion(),
        osVersion = deviceUtils.getOsVersion(),
        navigationLaunches = settings.navigationLaunches,
        trafficMb = consumptionUtils.getTrafficUsage(),
        batteryConsumed = consumptionUtils.getBatteryUsage()
    )

}
