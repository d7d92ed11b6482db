/*
 * Callable that synchronously reads, through the view model's attachment DAO, the stored
 * attachment whose key is this file's full path.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity

import java.io.File
import java.util.concurrent.Callable

internal class ConfirmationViewModelCheckAttachmentInlinedLetLambda1(
    private val file: File,
    private val viewModel: ConfirmationViewModel
) : Callable<AttachmentEntity> {
    override fun call() = viewModel.db.attachmentDao().getAttachmentSync(file.path)
}
