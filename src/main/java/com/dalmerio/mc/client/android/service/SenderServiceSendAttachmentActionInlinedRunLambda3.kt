/*
 * Handles a failed attachment send. If the service says the error needs no resend, actionRun is
 * deleted from the queue. Otherwise it stays queued, the resend is counted through
 * iterationLogResendQueue, and sendAttachmentsActionsTask is scheduled again after
 * ACTION_RESEND_DELAY_SECONDS.
 */
package com.dalmerio.mc.client.android.service

import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.logInfo

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * Error handler for sendAttachmentAction
 */
internal class SenderServiceSendAttachmentActionInlinedRunLambda3(
        private val actionRun: AttachmentActionEntity,
        private val service: SenderService,
        private val attachmentAction: AttachmentActionEntity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val needResend = with(service) { e.needToResend() }
        if (!needResend) {
            "      Sending update from offline queue: Photo attachment, Order ${attachmentAction.orderReference}, name ${attachmentAction.name}".logInfo(actionRun.TAG)
            service.mxDb.attachmentActionDao().delete(actionRun)
        } else {
            "      Server unavailable. Adding event to offline queue: Photo attachment, Order ${attachmentAction.orderReference}, name ${attachmentAction.name}".logInfo(actionRun.TAG)
            service.iterationLogResendQueue()
            // No retry is scheduled once the scheduler has been shut down, and the action then
            // stays in the table.
            if (!service.scheduler.isShutdown) {
                service.scheduler.schedule(service.sendAttachmentsActionsTask, ACTION_RESEND_DELAY_SECONDS, TimeUnit.SECONDS)
            }
            e.message?.logError(SS_TAG, e)
        }
    }
}
