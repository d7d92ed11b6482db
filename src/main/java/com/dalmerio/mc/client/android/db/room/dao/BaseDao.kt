/*
 * Generic writes inherited by each DAO of this database; Room generates the insert, update and
 * delete bodies per entity type.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    /**
     * Issues an update only when insert reports -1 as the row id.
     */
    open fun upsert(obj: T) {
        if (insert(obj) == -1L)
            update(obj)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: T): Long

    /**
     * Inserts all rows in one call, then matches each returned id to the input by index. Rows that
     * got -1 are updated in one batch, and no update runs when there are none.
     */
    open fun upsert(objects: List<T>) {
        var updateList = arrayListOf<T>()
        insert(objects).forEachIndexed { index, id ->
            if (id == -1L)
                updateList.add(objects[index])
        }
        if (updateList.isNotEmpty())
            update(updateList)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(objects: List<T>): List<Long>

    @Delete
    abstract fun delete(obj: T)

    @Delete
    abstract fun delete(objects: List<T>)

    @Update
    abstract suspend fun updateSuspend(obj: T)

    @Update
    abstract fun update(obj: T)

    @Update
    abstract suspend fun updateSuspend(objects: List<T>)

    @Update
    abstract fun update(objects: List<T>)

}
