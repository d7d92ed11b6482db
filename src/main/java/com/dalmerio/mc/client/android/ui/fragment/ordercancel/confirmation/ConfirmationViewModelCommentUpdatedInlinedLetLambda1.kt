/*
 * Callable that records a comment edit. It inserts a comment action holding the order reference,
 * the file's bare name rather than its path, and the comment, and returns the DAO's Long result.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity

import java.io.File
import java.util.concurrent.Callable

internal class ConfirmationViewModelCommentUpdatedInlinedLetLambda1(
    private val file: File,
    private val viewModel: ConfirmationViewModel,
    private val orderReference: String,
    private val comment: String
) : Callable<Long> {
    override fun call() =
        viewModel.db.commentActionDao()
            .insert(CommentAttachmentActionEntity(orderReference, file.name, comment))

}
