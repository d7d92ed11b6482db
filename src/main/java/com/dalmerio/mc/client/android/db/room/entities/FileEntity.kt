/*
 * Adds the thumbnail-upload flag column to the shared column names.
 */
package com.dalmerio.mc.client.android.db.room.entities

abstract class FileEntity : BaseMxEntity() {

    companion object {
        const val COL_UPLOADED = "isThumbUploaded"
    }
}
