/*
 * Holds an attachment of an order as an action record, with the same fields that AttachmentEntity
 * copies into it through toAction.
 */
package com.dalmerio.mc.client.android.db.room.entities

import java.util.Date

data class AttachmentActionEntity(
    var orderReference: String,
    val name: String,
    val visualName: String?,
    var isThumbUploaded: Boolean?,
    val comment: String?,
    val date: Date?,
    val thumbFileName: String?
) {
    companion object {
        const val TABLE_NAME = "AttachmentActionEntity"
    }
}
