/*
 * Reads one route by id as a RouteRecord with its related rows, or lists routes split by the
 * completed flag. The lookups come in LiveData, blocking and suspend forms. Most lists are ordered
 * by latest update first.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dalmerio.mc.client.android.db.room.entities.BaseMxEntity
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.db.room.records.RouteRecord

@Dao
abstract class RouteDao: BaseDao<RouteEntity>() {

    @Transaction
    @Query("SELECT * FROM ${RouteEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :id")
    abstract fun getRoute(id: String): LiveData<RouteRecord?>

    @Transaction
    @Query("SELECT * FROM ${RouteEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :id")
    abstract fun getRouteSync(id: String): RouteRecord?

    @Transaction
    @Query("SELECT * FROM ${RouteEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :id")
    abstract suspend fun getRouteBySuspend(id: String): RouteRecord?

    @Query("SELECT * FROM ${RouteEntity.TABLE_NAME} WHERE " +
            "${RouteEntity.COL_COMPLETED} = 0 " +
            "ORDER BY ${RouteEntity.COL_UPDATED_AT} DESC")
    /**
     * Completed is stored as 0 or 1; active routes are those with 0, and the list is sent to
     * observers again after each table change.
     */
    abstract fun getAllActiveRoutes(): LiveData<List<RouteEntity>>

    @Query("SELECT * FROM ${RouteEntity.TABLE_NAME} WHERE " +
            "${RouteEntity.COL_COMPLETED} = 0 " +
            "ORDER BY ${RouteEntity.COL_UPDATED_AT} DESC")
    /**
     * This is a suspend function, so it must be called from a coroutine and does not block the
     * caller.
     */
    abstract suspend fun getAllActiveRoutesSync(): List<RouteEntity>

    @Query("SELECT * FROM ${RouteEntity.TABLE_NAME} WHERE " +
            "${RouteEntity.COL_COMPLETED} = 1 " +
            "ORDER BY ${RouteEntity.COL_UPDATED_AT} DESC")
    abstract fun getAllCompletedRoutes(): LiveData<List<RouteEntity>>

    @Query("SELECT * FROM ${RouteEntity.TABLE_NAME} WHERE " +
            "${RouteEntity.COL_COMPLETED} = 0")
    /**
     * Returns the same active routes as above but has no ORDER BY, so row order is not defined.
     */
    abstract fun getAllRoutesSync(): List<RouteEntity>?

    @Transaction
    @Query("SELECT * FROM ${RouteEntity.TABLE_NAME} WHERE " +
            "${RouteEntity.COL_COMPLETED} = 0 ORDER BY ${RouteEntity.COL_UPDATED_AT} DESC")
    /**
     * Blocking counterpart of the active-route lists, with each route's related rows attached
     * inside one transaction.
     */
    abstract fun getAllRoutesWithRpSync(): List<RouteRecord>
}
