/*
 * Callable that stores a photo attachment for an order and returns text describing it. It resolves
 * the reason text to a ConfirmationReason, upserts an AttachmentEntity keyed by the file path,
 * then inserts a matching AttachmentActionEntity. Both records carry the same comment, date and
 * optional thumbnail path, and all of this runs synchronously inside call.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logInfo

import java.io.File
import java.util.Date
import java.util.concurrent.Callable

internal class ConfirmationViewModelSaveAttachmentInlinedLetLambda1(
    private val file: File,
    private val viewModel: ConfirmationViewModel,
    private val reasonText: String,
    private val orderReference: String,
    private val comment: String,
    private val date: Date
) : Callable<String> {
    override fun call(): String {
        val reason = viewModel.toConfirmationReason(reasonText)
        // A plain attachment is named after its file, such as photo.jpg. A failed order or failed
        // item is named by the reason text itself.
        val name = when (reason) {
            ConfirmationReason.ATTACHMENT -> file.name
            ConfirmationReason.FAIL_ORDER,
            ConfirmationReason.FAIL_ITEM -> {
                reasonText
            }
        }
        val action = AttachmentActionEntity(
            orderReference,
            file.path,
            name,
            false,
            comment,
            date,
            viewModel.thumbPhotoFile?.path
        )
        viewModel.db.attachmentDao().upsert(
            AttachmentEntity(
                orderReference,
                file.path,
                file.name,
                false,
                comment,
                date,
                viewModel.thumbPhotoFile?.path
            )
        )
        viewModel.db.attachmentActionDao().insert(action)

        // Only the comment line is logged; the result of the log call ends the returned text.
        val logged = "        Comment: $comment".logInfo(viewModel.TAG)
        return "Driver attached a photo\n        Order: $orderReference\n        Name: $name\n$logged"
    }

}
