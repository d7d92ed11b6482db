/*
 * Pairs an order reference and an attachment name with the comment text given for that attachment.
 */
package com.dalmerio.mc.client.android.db.room.entities

data class CommentAttachmentActionEntity(
    val orderReference: String,
    val name: String,
    val comment: String
) {
    companion object {
        const val TABLE_NAME = "CommentAttachmentActionEntity"
    }
}
