/*
 * Accepts a loaded attachment and discards it; the accept body is empty.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity

import io.reactivex.functions.Consumer

internal object ConfirmationViewModelCheckAttachmentClosure1x2 : Consumer<AttachmentEntity> {
    override fun accept(t: AttachmentEntity?) {
    }
}
