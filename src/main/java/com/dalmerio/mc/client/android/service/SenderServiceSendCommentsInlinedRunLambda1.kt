/*
 * Handles a successful comment send by calling the service's checkLogResend and then deleting
 * actionRun through the comment action DAO, which takes the comment off the offline queue.
 */
package com.dalmerio.mc.client.android.service

import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity

import io.reactivex.functions.Consumer

/**
 * Success handler for sendComments - deletes action from queue
 */
internal class SenderServiceSendCommentsInlinedRunLambda1(
        private val actionRun: CommentAttachmentActionEntity,
        private val service: SenderService,
        private val commentAction: CommentAttachmentActionEntity) : Consumer<AttachmentEntity> {
    /**
     * The emitted AttachmentEntity is not read.
     */
    override fun accept(attachment: AttachmentEntity) {
        service.checkLogResend()
        service.mxDb.commentActionDao().delete(actionRun)
    }
}
