/*
 * Reads allocation rows by route point reference, by order reference, or all at once; writes come
 * from BaseDao.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalmerio.mc.client.android.db.room.entities.AllocationEntity

@Dao
abstract class AllocationDao: BaseDao<AllocationEntity>() {

    /**
     * A list query gives an empty list when nothing matches. getAllocation returns null when no
     * row matches, and only the first row read when several share the order reference.
     */
    @Query("SELECT * FROM ${AllocationEntity.TABLE_NAME} WHERE ${AllocationEntity.COL_ROUTE_POINT_REFERENCE} = :routePointReference")
    abstract fun getAllocationsSync(routePointReference: String): List<AllocationEntity>?

    @Query("SELECT * FROM ${AllocationEntity.TABLE_NAME} WHERE ${AllocationEntity.COL_ORDER_REFERENCE} = :orderReference")
    abstract fun getAllocation(orderReference: String): AllocationEntity?

    @Query("SELECT * FROM ${AllocationEntity.TABLE_NAME}")
    abstract fun getAllAllocationsSync(): List<AllocationEntity>?
}
