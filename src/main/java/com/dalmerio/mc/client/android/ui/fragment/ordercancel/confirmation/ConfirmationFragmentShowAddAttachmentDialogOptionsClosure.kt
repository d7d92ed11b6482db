/*
 * Returns Unit and does nothing; used as the attachment dialog's third option.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

internal object ConfirmationFragmentShowAddAttachmentDialogOptionsClosure : () -> Unit {
    override fun invoke() = Unit
}
