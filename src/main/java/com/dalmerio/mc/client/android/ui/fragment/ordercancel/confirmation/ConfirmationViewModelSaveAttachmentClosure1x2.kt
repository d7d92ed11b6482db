/*
 * Consumer of the returned attachment text whose accept body is empty.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import io.reactivex.functions.Consumer

internal object ConfirmationViewModelSaveAttachmentClosure1x2 : Consumer<String> {
    override fun accept(t: String?) {
    }
}
