/*
 * Handles a successful attachment send by calling the service's checkLogResend and then deleting
 * actionRun from the attachment action table, which takes the action off the queue.
 */
package com.dalmerio.mc.client.android.service

import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity

import io.reactivex.functions.Consumer

/**
 * Success handler for sendAttachmentAction - deletes action from queue
 */
internal class SenderServiceSendAttachmentActionInlinedRunLambda2(
        private val actionRun: AttachmentActionEntity,
        private val service: SenderService,
        private val attachmentAction: AttachmentActionEntity) : Consumer<AttachmentEntity> {
    /**
     * Deletion comes last, so an exception from checkLogResend leaves the action queued.
     */
    override fun accept(attachment: AttachmentEntity) {
        service.checkLogResend()
        service.mxDb.attachmentActionDao().delete(actionRun)
    }
}
