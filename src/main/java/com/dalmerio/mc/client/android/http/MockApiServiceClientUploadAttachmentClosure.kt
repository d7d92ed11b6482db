/*
 * Its subscribe returns without calling the emitter, so a Single built from it neither succeeds
 * nor fails, and subscribers wait forever.
 */
package com.dalmerio.mc.client.android.http

import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal object MockApiServiceClientUploadAttachmentClosure : SingleOnSubscribe<AttachmentEntity> {
    override fun subscribe(it: SingleEmitter<AttachmentEntity>) {
        // Never emits.
    }
}
