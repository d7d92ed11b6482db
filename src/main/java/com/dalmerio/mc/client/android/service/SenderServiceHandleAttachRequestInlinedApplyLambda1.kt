/*
 * Reacts to a successful attachment upload by calling the service's checkLogResend and then
 * deleting the queued action through the attachment action DAO, so it is not sent again.
 */
package com.dalmerio.mc.client.android.service

import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity

import io.reactivex.functions.Consumer

/**
 * Success handler for handleAttachRequest - deletes action from queue
 */
internal class SenderServiceHandleAttachRequestInlinedApplyLambda1(
        private val attachmentAction: AttachmentActionEntity,
        private val service: SenderService) : Consumer<AttachmentEntity> {
    /**
     * The emitted attachment itself is not read.
     */
    override fun accept(attachment: AttachmentEntity) {
        service.checkLogResend()
        service.mxDb.attachmentActionDao().delete(attachmentAction)
    }
}
