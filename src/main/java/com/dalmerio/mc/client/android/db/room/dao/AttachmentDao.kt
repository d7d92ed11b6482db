/*
 * Queries attachment rows for one order, by name or visual name, and finds thumbnails still
 * waiting for upload. LiveData variants notify observers when the table changes. Sync variants
 * block the calling thread, and Room rejects them on the main thread unless the database builder
 * allows it.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.entities.BaseMxEntity
import com.dalmerio.mc.client.android.db.room.entities.FileEntity

@Dao
abstract class AttachmentDao: BaseDao<AttachmentEntity>() {

    // LIVE_DATA
    @Query("SELECT * FROM ${AttachmentEntity.TABLE_NAME} " +
            "WHERE ${AttachmentEntity.COL_ORDER_REFERENCE} = :orderReference ORDER BY ${BaseMxEntity.COL_SEQUENCE_NUMBER} ASC")
    /**
     * Sorted by ascending sequence number; the sync list below has no ORDER BY, so its row order
     * is not defined.
     */
    abstract fun getAttachments(orderReference: String): LiveData<List<AttachmentEntity>?>

    // SIZE
    @Query("SELECT COUNT(1) FROM ${AttachmentEntity.TABLE_NAME} " +
            "WHERE ${AttachmentEntity.COL_ORDER_REFERENCE} = :orderReference")
    /**
     * COUNT(1) always yields one row, so observers get the number of attachments, zero when the
     * order has none.
     */
    abstract fun getAttachmentsSize(orderReference: String): LiveData<Int?>?

    // SYNC
    @Query("SELECT * FROM ${AttachmentEntity.TABLE_NAME} WHERE ${AttachmentEntity.COL_ORDER_REFERENCE} = :orderReference")
    abstract fun getAttachmentsSync(orderReference: String): List<AttachmentEntity>?

    @Query("SELECT * FROM ${AttachmentEntity.TABLE_NAME} " +
            "WHERE ${BaseMxEntity.COL_NAME} = :name")
    /**
     * Matches the shared name column; when several rows match, only the first one read is
     * returned.
     */
    abstract fun getAttachmentSync(name: String): AttachmentEntity?

    @Query("SELECT * FROM ${AttachmentEntity.TABLE_NAME} " +
            "WHERE ${AttachmentEntity.COL_VISUAL_NAME} = :visualName")
    abstract fun getAttachmentByVisualNameSync(visualName: String): AttachmentEntity?

    @Query("SELECT * FROM ${AttachmentEntity.TABLE_NAME} " +
            "WHERE ${FileEntity.COL_UPLOADED} = :isUploaded " +
            "AND ${AttachmentEntity.COL_IMPORTANCE} = 'PHOTO_THUMB' " +
            "ORDER BY ${AttachmentEntity.COL_CREATED_DATE_TIME} ASC")
    /**
     * Keeps rows whose importance column holds the literal PHOTO_THUMB, oldest first. The default
     * false selects files not yet uploaded; passing true lists the uploaded ones instead.
     */
    abstract fun getAttachmentsPhotoThumbNotUploadedSync(isUploaded: Boolean = false): List<AttachmentEntity>?
}
