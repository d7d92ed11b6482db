/*
 * Gives an observable list of attachment action rows, oldest first; writes come from BaseDao.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.BaseMxEntity

@Dao
abstract class AttachmentActionDao: BaseDao<AttachmentActionEntity>() {

    /**
     * The LiveData re-runs this query after each change to the table, so observers get the whole
     * list again.
     */
    @Query("SELECT * FROM ${AttachmentActionEntity.TABLE_NAME} ORDER BY ${BaseMxEntity.COL_CREATED_DATE_TIME} ASC")
    abstract fun getAllAttachmentsAction(): LiveData<List<AttachmentActionEntity>?>

}
