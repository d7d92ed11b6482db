/*
 * Consumer of a Long whose accept body is empty.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import io.reactivex.functions.Consumer

internal object ConfirmationViewModelCommentUpdatedClosure1x2 : Consumer<Long> {
    override fun accept(t: Long?) {
    }
}
