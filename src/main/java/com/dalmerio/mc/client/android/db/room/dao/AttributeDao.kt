/*
 * Loads every attribute row at once, an empty list for an empty table.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity

@Dao
abstract class AttributeDao: BaseDao<AttributeEntity>() {

    @Query("SELECT * FROM ${AttributeEntity.TABLE_NAME}")
    abstract fun getAllAttributesSync(): List<AttributeEntity>
}
