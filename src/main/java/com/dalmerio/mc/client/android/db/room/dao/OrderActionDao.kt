/*
 * Supplies the order actions not yet completed, each wrapped with its related rows, as observable
 * data.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dalmerio.mc.client.android.db.room.entities.BaseMxEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord

@Dao
abstract class OrderActionDao: BaseDao<OrderActionEntity>() {

    @Transaction
    @Query("SELECT * FROM ${OrderActionEntity.TABLE_NAME} WHERE ${OrderActionEntity.COL_COMPLETED} = 0 ORDER BY ${BaseMxEntity.COL_CREATED_DATE_TIME} ASC")
    abstract fun getAllOrderActions(): LiveData<List<OrderActionRecord>>
}
