/*
 * Handles a failed attachment send by asking the service whether the error calls for a resend. If
 * not, the queued action is deleted and logged as sent from the offline queue. If so, the action
 * stays queued, the resend is counted through iterationLogResendQueue, and the attachment send
 * task is rescheduled after ACTION_RESEND_DELAY_SECONDS.
 */
package com.dalmerio.mc.client.android.service

import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.logInfo

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * Error handler for handleAttachRequest
 */
internal class SenderServiceHandleAttachRequestInlinedApplyLambda2(
        private val attachmentAction: AttachmentActionEntity,
        private val service: SenderService) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val needResend = with(service) { e.needToResend() }
        if (!needResend) {
            "      Sending update from offline queue: Photo attachment, Order ${attachmentAction.orderReference}, name ${attachmentAction.name}".logInfo(attachmentAction.TAG)
            service.mxDb.attachmentActionDao().delete(attachmentAction)
        } else {
            "      Server unavailable. Adding event to offline queue: Photo attachment, Order ${attachmentAction.orderReference}, name ${attachmentAction.name}".logInfo(attachmentAction.TAG)
            service.iterationLogResendQueue()
            // Nothing is scheduled once the scheduler has been shut down, so no retry is queued
            // after shutdown.
            if (!service.scheduler.isShutdown) {
                service.scheduler.schedule(service.sendAttachmentsActionsTask, ACTION_RESEND_DELAY_SECONDS, TimeUnit.SECONDS)
            }
            e.message?.logError(SS_TAG, e)
        }
    }
}
