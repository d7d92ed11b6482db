/*
 * Describes a file attached to an order, with an optional display name, comment, date and
 * thumbnail file name, and a mutable flag for whether the thumbnail was uploaded.
 */
package com.dalmerio.mc.client.android.db.room.entities

import java.util.Date

data class AttachmentEntity(
    var orderReference: String,
    val name: String,
    val visualName: String?,
    var isThumbUploaded: Boolean?,
    val comment: String?,
    val date: Date?,
    val thumbFileName: String?
){
    /**
     * Builds a new action with every field passed by name, so each value lands in the matching
     * field whatever the constructor order; a null upload flag stays null.
     */
    fun toAction(): AttachmentActionEntity {
        return AttachmentActionEntity(
            orderReference = orderReference,
            name = name,
            thumbFileName = thumbFileName,
            date = date,
            comment = comment,
            isThumbUploaded = isThumbUploaded,
            visualName = visualName
        )
    }

    companion object {
        const val TABLE_NAME = "AttachmentEntity"
        const val COL_ORDER_REFERENCE = "orderReference"
        const val COL_VISUAL_NAME = "visualName"
        const val COL_IMPORTANCE = "importance"
        const val COL_CREATED_DATE_TIME = "date"
    }
}
