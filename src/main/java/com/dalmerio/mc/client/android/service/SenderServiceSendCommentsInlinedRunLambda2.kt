/*
 * Handles a failed comment send. When the service's needToResend says no retry is needed,
 * actionRun is logged and deleted. Otherwise it stays queued, the resend is counted, and
 * sendCommentsActionTask, not the attachment task, is rescheduled after
 * ACTION_RESEND_DELAY_SECONDS, which is 10 seconds.
 */
package com.dalmerio.mc.client.android.service

import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.logInfo

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * Error handler for sendComments
 */
internal class SenderServiceSendCommentsInlinedRunLambda2(
        private val actionRun: CommentAttachmentActionEntity,
        private val service: SenderService,
        private val commentAction: CommentAttachmentActionEntity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val needResend = with(service) { e.needToResend() }
        if (!needResend) {
            "      Sending update from offline queue: Comments ${actionRun.comment}  Order: ${commentAction.orderReference}".logInfo(actionRun.TAG)
            service.mxDb.commentActionDao().delete(actionRun)
        } else {
            "      Server unavailable. Adding event to offline queue: Comments ${actionRun.comment}  Order: ${commentAction.orderReference}".logInfo(actionRun.TAG)
            service.iterationLogResendQueue()
            // Scheduling is skipped once the scheduler is shut down, and the comment action stays
            // stored.
            if (!service.scheduler.isShutdown) {
                service.scheduler.schedule(service.sendCommentsActionTask, ACTION_RESEND_DELAY_SECONDS, TimeUnit.SECONDS)
            }
            // Only errors with a non-null message are written to the error log.
            e.message?.logError(SS_TAG, e)
        }
    }
}
