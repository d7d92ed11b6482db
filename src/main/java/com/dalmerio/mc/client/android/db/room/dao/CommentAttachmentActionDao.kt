/*
 * Exposes comment attachment action rows as an observable list ordered oldest first; writes come
 * from BaseDao.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dalmerio.mc.client.android.db.room.entities.BaseMxEntity
import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity

@Dao
abstract class CommentAttachmentActionDao: BaseDao<CommentAttachmentActionEntity>() {

    /**
     * Rows with equal creation time have no defined order.
     */
    @Query("SELECT * FROM ${CommentAttachmentActionEntity.TABLE_NAME} ORDER BY ${BaseMxEntity.COL_CREATED_DATE_TIME} ASC")
    abstract fun getAllComments(): LiveData<List<CommentAttachmentActionEntity>?>

}
