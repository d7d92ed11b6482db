/*
 * Filters server routes by age and merges them into the local database. Each server route is
 * matched to its stored copy by reference. Statuses for its orders, route points and the route
 * itself are then computed from the local and remote versions, and all entities are gathered into
 * flat per-table lists. The lists are written parent first: routes, route points, allocations,
 * then orders, and each write is preceded by deleting stored rows whose keys are absent from the
 * server list. Order items and attributes are only inserted by key. The result counts new and
 * updated routes and reports deleted routes and orders dropped from updated routes.
 */
package com.dalmerio.mc.client.android.db

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.AllocationEntity
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.util.NonValidStatusMapper
import com.dalmerio.mc.client.android.util.StatusUtils
import com.dalmerio.mc.client.android.util.getDaysDifference
import com.dalmerio.mc.client.android.util.getStartOfDay
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobSaver @Inject constructor(
    private val db: MxDb,
    private val routesRepository: RoutesRepository,
    private val performanceTracker: PerformanceTracker,
    private val settings: Settings,
) {
    /**
     * Field-injected, and used as the default argument of handleServerJobs, so calling that method
     * without an explicit mapper before injection throws for an uninitialized lateinit property.
     */
    @Inject
    lateinit var mapper: NonValidStatusMapper

    /**
     * Both dates are cut to the start of their day, so only calendar days count. For example, if
     * getDaysDifference yields 3 and settings.nonCompleted is 2, the route is rejected.
     */
    private fun correctRouteByTime(route: RouteRecord): Boolean {
        val startUnloadingDay = route.routeEntity.unloadingFinishTime.getStartOfDay()
        val currentDay = Date().getStartOfDay()
        return currentDay.getDaysDifference(startUnloadingDay) <= settings.nonCompleted
    }

    fun handleServerJobs(
        mapper: NonValidStatusMapper = this.mapper,
        routes: List<RouteRecord>,
        isNeedToCorrect: Boolean = true,
    ): RouteResponse {
        // Routes filtered out here are missing from the list passed on, so saveJobsToDb treats
        // them like routes the server dropped and deletes their stored copies.
        val correctRoutes = if (isNeedToCorrect) routes.filter { correctRouteByTime(it) } else routes
        return saveJobsToDb(mapper, correctRoutes)
    }

    /**
     * Calculates the differences between the routes from the server and the local database,
     * then saves the routes, route points, and orders in bunches into the local database.
     */
    private fun saveJobsToDb(
        mapper: NonValidStatusMapper,
        routesFromServer: List<RouteRecord>,
    ): RouteResponse {
        // The total trace wraps the named read, difference and write traces; each start is stopped
        // by the same name further down.
        performanceTracker.startTrace("Job Saver total time")

        var numberOfNewRoutesAllocated = 0
        var numberOfRoutesUpdated = 0
        val orphanedOrderReferences = mutableListOf<String>()

        // These lists span all routes, so each table gets one delete pass and one upsert instead
        // of one per route.
        val routes = ArrayList<RouteEntity>(routesFromServer.size)
        val routePoints = ArrayList<RoutePointEntity>()
        val allocations = ArrayList<AllocationEntity>()
        val orders = ArrayList<OrderEntity>()
        val attributes = ArrayList<AttributeEntity>()
        val orderItems = ArrayList<OrderItemEntity>()

        performanceTracker.startTrace("Job Saver read DB")
        // This snapshot is read before any write, so every comparison below sees the pre-sync
        // state, and the final deletion of routes uses it too.
        val routesFromDb = routesRepository.getRoutesWithRoutePointsSync()
        performanceTracker.stopTrace("Job Saver read DB")

        performanceTracker.startTrace("Job Saver calculate difference")
        routesFromServer.forEach { routeInServer ->
            val currentRouteInDb = routesFromDb.firstOrNull {
                it.routeEntity.reference == routeInServer.routeEntity.reference
            }
            routeInServer.routePoints.forEach { routePointInServer ->
                val currentRoutePointInDb = currentRouteInDb?.routePoints?.firstOrNull {
                    it.routePointEntity.reference == routePointInServer.routePointEntity.reference
                }
                // A route point without allocations keeps the uiStatus it arrived with, but it is
                // still added to routePoints below.
                if (routePointInServer.allocations.isNotEmpty()) {
                    routePointInServer.allocations.forEach { allocationInServer ->
                        val allocationInDb = currentRoutePointInDb?.allocations?.firstOrNull {
                            // Allocations are matched only within the matched local route point,
                            // keyed by orderReference.
                            it.allocationEntity.orderReference == allocationInServer.allocationEntity.orderReference
                        }
                        allocationInServer.orders.forEach { orderInServer ->
                            val orderInDb = allocationInDb?.orders?.firstOrNull()
                            orderInServer.orderEntity.uiStatus = StatusUtils.calculateOrderStatus(
                                local = orderInDb,
                                remote = orderInServer,
                                allowNew = currentRouteInDb != null,
                                allowStayUpdated = currentRouteInDb != null
                            )

                            orderItems.addAll(orderInServer.orderItems)
                            attributes.addAll(orderInServer.attributes)
                            // Only the order entity passes through the mapper; its items and
                            // attributes are collected as received.
                            orders.add(mapper.map(orderInServer.orderEntity))
                        }
                        allocations.add(allocationInServer.allocationEntity)
                    }
                    routePointInServer.routePointEntity.uiStatus =
                        StatusUtils.calculateRoutePointStatus(
                            local = currentRoutePointInDb,
                            remote = routePointInServer,
                            allowNew = currentRouteInDb != null,
                            allowStayUpdated = currentRouteInDb != null
                        )
                }
                routePoints.add(routePointInServer.routePointEntity)
            }
            // This status is the one stored on the route. The second call below, with
            // allowTakeDBStatus false, is used only to decide the counters and orphan tracking.
            routeInServer.routeEntity.uiStatus = StatusUtils.calculateRouteStatus(
                local = currentRouteInDb,
                remote = routeInServer,
                allowNew = true,
                allowStayUpdated = true
            )
            val routeStatus = StatusUtils.calculateRouteStatus(
                local = currentRouteInDb,
                remote = routeInServer,
                allowNew = true,
                allowStayUpdated = true,
                allowTakeDBStatus = false
            )
            when (routeStatus) {
                UiStatus.NEW -> numberOfNewRoutesAllocated += 1
                UiStatus.UPDATED -> {
                    // Orphans are orders the stored route had that the server copy of the same
                    // route lacks. For example, stored A, B, C against server A, C orphans B. This
                    // is computed only for UPDATED routes.
                    val orderReferencesInDb = mutableListOf<String>()
                    val orderReferencesInServer = mutableListOf<String>()

                    currentRouteInDb?.routePoints?.forEach { routePoint ->
                        routePoint.allocations.forEach { allocation ->
                            allocation.orders.forEach { order ->
                                orderReferencesInDb.add(order.orderEntity.reference)
                            }
                        }
                    }
                    routeInServer.routePoints.forEach { routePoint ->
                        routePoint.allocations.forEach { allocation ->
                            allocation.orders.forEach { order ->
                                orderReferencesInServer.add(order.orderEntity.reference)
                            }
                        }
                    }
                    orderReferencesInDb.forEach { orderReferenceInDb ->
                        if (!orderReferencesInServer.contains(orderReferenceInDb)) {
                            orphanedOrderReferences.add(orderReferenceInDb)
                        }
                    }
                    numberOfRoutesUpdated += 1
                }
                else -> {}
            }
            routes.add(routeInServer.routeEntity)
        }
        performanceTracker.stopTrace("Job Saver calculate difference")

        performanceTracker.startTrace("Job Saver write DB")
        // Route points, allocations and orders are each re-read from the database after the
        // previous table's writes, not taken from the earlier snapshot.
        val allOperationsReferences = deleteUnusedRoutes(routesFromDb, routes)
        db.routeDao().upsert(routes)

        deleteUnusedRoutePoints(db.routePointDao().getAllRoutePointsSync().orEmpty(), routePoints)
        db.routePointDao().upsert(routePoints)

        deleteUnusedAllocations(db.allocationDao().getAllAllocationsSync().orEmpty(), allocations)
        db.allocationDao().upsert(allocations)

        deleteUnusedOrders(db.orderDao().getAllOrdersSync(), orders)
        db.orderDao().upsert(orders)

        // Order items and attributes are never deleted here; only server entries with an unseen
        // (orderReference, name) pair are written.
        addItemsFromServerToLocal(db.orderItemDao().getAllOrderItemsSync(), orderItems)
        updateAttributes(attributes)
        performanceTracker.stopTrace("Job Saver write DB")

        performanceTracker.stopTrace("Job Saver total time")
        // The last flag is true when the number of deleted routes equals the number previously
        // stored, which includes the case of an empty database (0 == 0).
        return RouteResponse(
            numberOfNewRoutesAllocated,
            numberOfRoutesUpdated,
            allOperationsReferences,
            orphanedOrderReferences,
            allOperationsReferences.size == routesFromDb.size
        )
    }

    /**
     * Cross-references local database entries by their reference IDs, removing records present in DB but missing in server update.
     *
     * @param fromDb List of RouteRecord objects existing in local database
     * @param fromServer List of RouteEntity objects received in server update
     * @return List of reference IDs for removed routes
     */
    private fun deleteUnusedRoutes(fromDb: List<RouteRecord>, fromServer: List<RouteEntity>): List<String> {
        // References are matched with List.contains, so the cost grows with stored routes times
        // server routes.
        val serverReferences = fromServer.map { it.reference }
        val operationsToDelete = fromDb.filter { !serverReferences.contains(it.routeEntity.reference) }
        val routesToDelete = operationsToDelete.map { it.routeEntity }
        // The deleted entities come from the pre-sync snapshot, and only their references are
        // returned.
        db.routeDao().delete(routesToDelete)
        return routesToDelete.map { it.reference }
    }

    /**
     * Cross-references local database entries by their reference IDs, removing records present in DB but missing in server update.
     */
    private fun deleteUnusedRoutePoints(fromDb: List<RoutePointEntity>, fromServer: List<RoutePointEntity>) {
        val serverReferences = fromServer.map { it.reference }
        val routePointsToDelete = fromDb.filter { !serverReferences.contains(it.reference) }
        db.routePointDao().delete(routePointsToDelete)
    }

    /**
     * Cross-references local database entries by their reference IDs, removing records present in DB but missing in server update.
     */
    private fun deleteUnusedAllocations(fromDb: List<AllocationEntity>, fromServer: List<AllocationEntity>) {
        // Allocations are identified by orderReference alone, so an allocation survives if any
        // server allocation carries the same order reference.
        val serverReferences = fromServer.map { it.orderReference }
        val allocationsToDelete = fromDb.filter { !serverReferences.contains(it.orderReference) }
        db.allocationDao().delete(allocationsToDelete)
    }

    /**
     * Cross-references local database entries by their reference IDs, removing records present in DB but missing in server update.
     */
    private fun deleteUnusedOrders(fromDb: List<OrderEntity>, fromServer: List<OrderEntity>) {
        val serverReferences = fromServer.map { it.reference }
        val ordersToDelete = fromDb.filter { !serverReferences.contains(it.reference) }
        db.orderDao().delete(ordersToDelete)
    }

    private fun updateAttributes(fromServer: List<AttributeEntity>) {
        // Both reads happen after orders are written, so they see the current stored attributes.
        val dbAttributes = db.attributeDao().getAllAttributesSync()
        val dbAttributeKeys = dbAttributes.map { it.orderReference to it.name }
        // minus drops entries equal to a stored one, then the key filter drops any whose
        // (orderReference, name) pair is already stored. For example, a server attribute for (O1,
        // "color") with a changed value is skipped, so the upsert only inserts new pairs.
        val attributesToUpdateFromServer = fromServer
            .minus(dbAttributes)
            .filter { attr -> !dbAttributeKeys.contains(attr.orderReference to attr.name) }
        db.attributeDao().upsert(attributesToUpdateFromServer)
    }

    private fun addItemsFromServerToLocal(fromDb: List<OrderItemEntity>, fromServer: List<OrderItemEntity>) {
        // Same rule as for attributes: an item whose orderReference and name match a stored item
        // is not written, even if its other fields differ.
        val dbOrderItemKeys = fromDb.map { it.orderReference to it.name }
        val orderItemsToUpdateFromServer = fromServer
            .minus(fromDb)
            .filter { attr -> !dbOrderItemKeys.contains(attr.orderReference to attr.name) }
        db.orderItemDao().upsert(orderItemsToUpdateFromServer)
    }
}
