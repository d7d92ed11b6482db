/*
 * Its subscribe returns without touching the emitter, so a Single built from it never succeeds or
 * fails.
 */
package com.dalmerio.mc.client.android.http

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal object MockApiServiceClientDeleteAttachmentClosure : SingleOnSubscribe<Boolean> {
    override fun subscribe(it: SingleEmitter<Boolean>) {
        // Never emits.
    }
}
