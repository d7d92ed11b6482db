/*
 * Reads route points for one route, or one point by its own reference, as bare entities or as
 * RoutePointRecord with related rows. Results come through blocking calls or LiveData. The RxJava
 * Observable emits a fresh list for a route each time the table changes.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dalmerio.mc.client.android.db.room.entities.BaseMxEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import io.reactivex.Observable

@Dao
abstract class RoutePointDao: BaseDao<RoutePointEntity>() {

    /**
     * Points are linked to their route through the route reference column; no ORDER BY is given,
     * so their order is not defined.
     */
    @Query("SELECT * FROM ${RoutePointEntity.TABLE_NAME} WHERE ${RoutePointEntity.COL_ROUTE_REFERENCE} = :routeReference")
    abstract fun getRoutePointsSync(routeReference: String): List<RoutePointEntity>?

    @Transaction
    @Query("SELECT * FROM ${RoutePointEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :routePointReference")
    abstract fun getRoutePointRecord(routePointReference: String): LiveData<RoutePointRecord?>

    @Transaction
    @Query("SELECT * FROM ${RoutePointEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :routePointReference")
    abstract fun getRoutePointRecordSync(routePointReference: String): RoutePointRecord?

    @Query("SELECT * FROM ${RoutePointEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :routePointReference")
    abstract fun getRoutePoint(routePointReference: String): LiveData<RoutePointEntity?>

    /**
     * Loads the whole table into memory in one blocking call.
     */
    @Query("SELECT * FROM ${RoutePointEntity.TABLE_NAME}")
    abstract fun getAllRoutePointsSync(): List<RoutePointEntity>?

    @Query("SELECT * FROM ${RoutePointEntity.TABLE_NAME} WHERE ${RoutePointEntity.COL_ROUTE_REFERENCE} = :routeReference")
    abstract fun getRoutePoints(routeReference: String): LiveData<List<RoutePointEntity>>

    // RX Observer
    @Query("SELECT * FROM ${RoutePointEntity.TABLE_NAME} WHERE ${RoutePointEntity.COL_ROUTE_REFERENCE} = :routeReference")
    abstract fun test(routeReference: String): Observable<List<RoutePointEntity>>
}
