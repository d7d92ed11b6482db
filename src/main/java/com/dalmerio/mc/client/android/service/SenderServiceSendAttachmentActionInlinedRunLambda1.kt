/*
 * Turns any upstream value, which it ignores, into a thumbnail upload for the queued attachment
 * action and returns the Single from the service's orderPhotoHttpHelper.
 */
package com.dalmerio.mc.client.android.service

import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity

import io.reactivex.SingleSource
import io.reactivex.functions.Function

import java.io.File
import java.util.Date

/**
 * Uploads the attachment's thumbnail image to the server
 */
internal class SenderServiceSendAttachmentActionInlinedRunLambda1(
        private val actionRun: AttachmentActionEntity,
        private val service: SenderService,
        private val attachmentAction: AttachmentActionEntity) : Function<Any, SingleSource<out AttachmentEntity>> {
    override fun apply(t: Any): SingleSource<out AttachmentEntity> {
        return with(service) {
            // A missing comment or visual name becomes an empty string, and a missing date becomes
            // the current time. visualName fills two arguments. The file path is the action name
            // plus "_thumb", so name "img1" gives "img1_thumb".
            orderPhotoHttpHelper.uploadThumbImage(actionRun.orderReference, actionRun.comment
                    ?: "", actionRun.visualName
                    ?: "", actionRun.visualName
                    ?: "", actionRun.date
                    ?: Date(), File("${actionRun.name}_thumb"))
        }
    }
}
