/*
 * Gives one shared read-only access point to the Room database's route, order and route-point
 * DAOs, passing each call straight through. The delivery style varies by method. Suspend functions
 * return a single snapshot, and getRoutesWithRoutePointsSync returns its result directly. The
 * LiveData and Flow methods return observable queries.
 */
package com.dalmerio.mc.client.android.repository

import androidx.lifecycle.LiveData
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RoutesRepository @Inject constructor(val db: MxDb) {

    /**
     * Suspends until the query finishes and returns a one-time list, not an observable one.
     */
    suspend fun getAllActiveRoutesSync(): List<RouteEntity> {
        return db.routeDao().getAllActiveRoutesSync()
    }

    suspend fun getRouteSync(ref: String): RouteRecord? {
        return db.routeDao().getRouteBySuspend(ref)
    }

    /**
     * A plain call that returns its result directly, so it blocks the calling thread while the
     * query runs.
     */
    fun getRoutesWithRoutePointsSync(): List<RouteRecord> {
        return db.routeDao().getAllRoutesWithRpSync()
    }

    /**
     * Returned LiveData re-emits when the underlying tables change, so observers need no polling.
     */
    fun getAllActiveRoutes(): LiveData<List<RouteEntity>> {
        return db.routeDao().getAllActiveRoutes()
    }

    fun getAllCompletedRoutes(): LiveData<List<RouteEntity>> {
        return db.routeDao().getAllCompletedRoutes()
    }

    fun getRoute(id: String): LiveData<RouteRecord?> {
        return db.routeDao().getRoute(id)
    }

    /**
     * Order lookups live here too, going through orderDao rather than routeDao.
     */
    fun getOrder(ref: String): LiveData<OrderRecord?> {
        return db.orderDao().getOrderRecord(ref)
    }

    /**
     * A Flow variant for coroutine collectors that returns the bare entity rather than the record.
     */
    fun getOrderFlow(ref: String): Flow<OrderEntity?> {
        return db.orderDao().getOrderFlow(ref)
    }

    fun getRoutePoint(ref: String): LiveData<RoutePointEntity?> {
        return db.routePointDao().getRoutePoint(ref)
    }

    /**
     * Unlike getRoutePoint, this returns the record type built by routePointDao for the same ref.
     */
    fun getRoutePointRecord(ref: String): LiveData<RoutePointRecord?> {
        return db.routePointDao().getRoutePointRecord(ref)
    }

    fun getRoutePoints(ref: String): LiveData<List<RoutePointEntity>> {
        return db.routePointDao().getRoutePoints(ref)
    }

}
