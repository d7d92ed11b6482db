/*
 * Records a driver's action on one order or on a whole route point, then carries the change
 * upward. Each affected order moves to the lifecycle's next status and gets a recomputed ui
 * status, and the route point's and route's ui statuses are recomputed and saved only when they
 * differ. Action entities are keyed by their millisecond timestamp, so a counter shared by this
 * singleton keeps those keys increasing. The single-order path does every write on the caller's
 * thread and uses the location builder when a LatLng is given. The route-point path saves its
 * actions in a coroutine, while the status updates stay on the caller's thread.
 */
package com.dalmerio.mc.client.android.db

import com.google.android.gms.maps.model.LatLng
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.AllocationEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.util.getLogSlf4j
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils
import com.dalmerio.mc.client.android.util.StatusUtils
import com.dalmerio.mc.client.android.util.logDebug

import java.util.Date
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class OrderActionProcessor @Inject constructor(
    private val mxDb: MxDb,
    private val orderLifecycleUtils: OrderLifecycleUtils,
    private val settings: Settings,
    private val locationProvider: LocationProvider
) {
    /**
     * Highest action timestamp handed out so far, in milliseconds; it starts at 0, so the first
     * action simply keeps its own time.
     */
    private val lastActionTime = AtomicLong()

    /** [date], or a millisecond after the last action's: an action's time is its id, two made at once must differ. */
    private fun uniqueDate(date: Date) = Date(lastActionTime.updateAndGet { maxOf(it + 1, date.time) })

    /**
     * The action is saved before the order changes. The route point and route are then reloaded by
     * reference, so they are read after the new order row is stored. Every lookup uses !!, so an
     * unknown reference throws.
     */
    fun processAction(
        orderRecord: OrderRecord,
        actionName: OrderActionName,
        routePointReference: String,
        routeReference: String,
        latLng: LatLng? = null,
        failReason: String? = null,
        comment: String? = null
    ) {
        saveAction(orderRecord, actionName, latLng, failReason, comment)
        updateOrderStatuses(actionName, orderRecord)
        updateRoutePointUiStatus(routePointReference)
        updateRouteUiStatus(routeReference)
    }

    fun processAction(routePointRecord: RoutePointRecord, actionName: OrderActionName) {
        // The coroutine is not awaited, so the actions may reach the database after the status
        // updates below, and after this method returns.
        GlobalScope.launch {
            createActionsList(routePointRecord, actionName)
        }
        updateOrderStatuses(actionName, routePointRecord)
        // Uses the in-memory record, whose order entities were changed in place above, instead of
        // reloading it from the database.
        updateRoutePointUiStatus(routePointRecord)
        updateRouteUiStatus(routePointRecord.routePointEntity.routeReference)
    }

    private fun updateOrderStatuses(actionName: OrderActionName, orderRecord: OrderRecord) {
        val order = getUpdatedOrderEntity(actionName, orderRecord)
        LoggerWrapper.crashlyticsLogger.logOrderRecord(orderRecord)
        mxDb.orderDao().update(order)
    }

    /**
     * Mutates the entity inside [orderRecord] and returns that same object, so callers holding the
     * record also see the new status. The action is mapped by order kind in the same way as when
     * the action entity is built, so the stored action and the status transition agree.
     */
    private fun getUpdatedOrderEntity(
        actionName: OrderActionName,
        orderRecord: OrderRecord
    ): OrderEntity {
        val correctAction = actionName.getCorrectAction(orderRecord.orderEntity.orderKind)
        val oldStatus = orderRecord.orderEntity.status
        val newStatus = orderLifecycleUtils.getNextStatus(oldStatus, correctAction)
        orderRecord.orderEntity.status = newStatus
        // Computed after the new status is set, because it reads the updated record.
        orderRecord.orderEntity.uiStatus =
            StatusUtils.calculateOrderStatus(orderRecord, orderRecord, false, false)
        getLogSlf4j().logChangeOrderRecord(
            "Driver updated order status",
            orderRecord.orderEntity.reference,
            oldStatus.status,
            newStatus.status
        )
        return orderRecord.orderEntity
    }

    private fun updateOrderStatuses(
        actionName: OrderActionName,
        routePointRecord: RoutePointRecord
    ) {
        // Only the first order of each allocation is updated, and first() throws if an allocation
        // has no orders. The resulting entities, one per allocation, go into a single batch
        // update.
        val orders = routePointRecord.allocations.map {
            val order = it.orders.first()
            getUpdatedOrderEntity(actionName, order)
        }
        mxDb.orderDao().update(orders)
    }

    fun updateOrderUiStatus(orderRecord: OrderRecord) {
        // Recomputes the status and writes only when it differs from the stored value, so an
        // unchanged order causes no database write.
        if (orderRecord.orderEntity.uiStatus != StatusUtils.calculateOrderStatus(
                orderRecord,
                orderRecord,
                false,
                false
            )
        ) {
            orderRecord.orderEntity.uiStatus =
                StatusUtils.calculateOrderStatus(orderRecord, orderRecord, false, false)
            mxDb.orderDao().update(orderRecord.orderEntity)
        }
    }

    fun updateOrderUiStatus(orderReference: String) {
        // The !! throws NullPointerException when no order has this reference.
        updateOrderUiStatus(mxDb.orderDao().getOrderRecordSync(orderReference)!!)
    }

    fun updateRoutePointUiStatus(routePointReference: String) {
        updateRoutePointUiStatus(mxDb.routePointDao().getRoutePointRecordSync(routePointReference)!!)
    }

    fun updateRoutePointUiStatus(routePointRecord: RoutePointRecord) {
        if (routePointRecord.routePointEntity.uiStatus != StatusUtils.calculateRoutePointStatus(
                routePointRecord,
                routePointRecord,
                false,
                false
            )
        ) {
            routePointRecord.routePointEntity.uiStatus =
                StatusUtils.calculateRoutePointStatus(
                    routePointRecord,
                    routePointRecord,
                    false,
                    false
                )

            mxDb.routePointDao().update(routePointRecord.routePointEntity)
        }
    }

    fun updateRouteUiStatus(routeReference: String) {
        updateRouteUiStatus(mxDb.routeDao().getRouteSync(routeReference)!!)
    }

    /**
     * The change is logged only when the stored status actually differs; otherwise nothing is
     * written or logged.
     */
    private fun updateRouteUiStatus(routeRecord: RouteRecord) {
        if (routeRecord.routeEntity.uiStatus != StatusUtils.calculateRouteStatus(
                routeRecord,
                routeRecord,
                false,
                false
            )
        ) {
            val oldStatus = routeRecord.routeEntity.uiStatus
            routeRecord.routeEntity.uiStatus =
                StatusUtils.calculateRouteStatus(routeRecord, routeRecord, false, false)
            mxDb.routeDao().update(routeRecord.routeEntity)
            LoggerWrapper.crashlyticsLogger.logRouteReference(routeRecord.routeEntity.reference)
            "Status changed from ${oldStatus} to ${routeRecord.routeEntity.uiStatus}".logDebug(
                getTAG()
            )
        }
    }

    private fun createActionsList(
        routePointRecord: RoutePointRecord,
        actionName: OrderActionName
    ) {
        // One Date object is shared across the loop and shifted cumulatively. With now = 1000 and
        // three allocations, the offsets 0, 1 and 2 give times 1000, 1001 and 1003. uniqueDate
        // then copies each time into a new Date and still pushes it past the last one issued.
        val date = Date()
        val actions = routePointRecord.allocations.mapIndexed { index, allocation ->
            val allocationEntity = allocation.allocationEntity
            val order = allocation.orders.first()
            // Shift the time so that every action gets its own id
            date.time += index
            createOrderActionEntity(allocationEntity, actionName, order, fixedDate = date)
        }
        // All of the point's actions are written in one upsert.
        mxDb.orderActionDao().upsert(actions)
    }

    private fun saveAction(
        orderRecord: OrderRecord,
        actionName: OrderActionName,
        latLng: LatLng?,
        failReason: String?,
        comment: String?
    ) {
        // Fetched on both branches, and the !! throws if the order's allocation is missing.
        val allocationEntity =
            mxDb.allocationDao().getAllocation(orderRecord.orderEntity.allocationReference)!!
        // Only the branch without a location passes the fail reason and comment on.
        val orderActionEntity = if (latLng == null) {
            createOrderActionEntity(
                allocationEntity,
                actionName,
                orderRecord,
                failReason,
                comment
            )
        } else {
            createUpdatedLocationActionEntity(actionName, orderRecord, latLng)
        }
        mxDb.orderActionDao().upsert(orderActionEntity)
        LoggerWrapper.crashlyticsLogger.logOrderRecord(orderRecord)
    }

    private fun createOrderActionEntity(
        allocationEntity: AllocationEntity,
        actionName: OrderActionName,
        orderRecord: OrderRecord,
        failReason: String? = null,
        comment: String? = null,
        fixedDate: Date? = null
    ): OrderActionEntity {
        // The string form of this time becomes the entity's id, so it must not repeat.
        val currentDate = uniqueDate(fixedDate ?: Date())
        // A missing fact cost becomes 0.0, both in the arguments and on the entity.
        val factCost = orderRecord.orderEntity.factCost ?: 0.0
        val correctAction = actionName.getCorrectAction(orderRecord.orderEntity.orderKind)
        val arguments = mutableMapOf<String, String>()
        val oiStatusMap = mutableMapOf<String, OrderItemStatus>()
        // A signature is added only if one is stored for the order. A null job start or finish
        // time becomes the literal text "null", because toString is called on a null Long.
        if (correctAction == OrderActionName.DONE) {
            mxDb.signatureDao().getSignatureSync(orderRecord.orderEntity.reference)?.let { signature ->
                arguments["signatureName"] = signature.signatureName
                arguments["signatureTime"] = signature.signatureTime
                arguments["signatureBase64"] = signature.signatureBase64
            }
            arguments["factCost"] = factCost.toString()
            arguments["start-time"] = allocationEntity.jobStartTime?.time.toString()
            arguments["depart-time"] = allocationEntity.jobFinishTime?.time.toString()
        }
        // The fail reason and comment are added only for terminal actions, and only when they are
        // non-null.
        if (correctAction.isTerminalState()) {
            failReason?.let { stopCode ->
                arguments["abort-stop-code"] = stopCode
            }
            comment?.let { comment ->
                arguments["comment"] = comment
            }
        }
        return OrderActionEntity(
            currentDate.time.toString(),
            currentDate,
            orderRecord.orderEntity.reference,
            correctAction,
            settings.driverReference,
            arguments,
            oiStatusMap,
            factCost
        )
    }

    private fun createUpdatedLocationActionEntity(
        actionName: OrderActionName,
        orderRecord: OrderRecord,
        latLng: LatLng? = null,
        fixedDate: Date? = null
    ): OrderActionEntity {
        val currentDate = uniqueDate(fixedDate ?: Date())
        val factCost = orderRecord.orderEntity.factCost ?: 0.0
        val correctAction = actionName.getCorrectAction(orderRecord.orderEntity.orderKind)
        val arguments = mutableMapOf<String, String>()
        val oiStatusMap = mutableMapOf<String, OrderItemStatus>()
        val location = orderRecord.orderEntity.location
        // Coordinates are recorded only for an arrived action on an order whose location has type
        // CUSTOMER_LOCATION. Otherwise the entity carries no arguments, even though a LatLng was
        // given.
        if (location != null && correctAction.isArrived() && location.type == "CUSTOMER_LOCATION") {
            arguments["customerLocationIsVerified"] = true.toString()
            arguments["lat"] = latLng?.latitude.toString()
            arguments["lon"] = latLng?.longitude.toString()
        }
        return OrderActionEntity(
            currentDate.time.toString(),
            currentDate,
            orderRecord.orderEntity.reference,
            correctAction,
            settings.driverReference,
            arguments,
            oiStatusMap,
            factCost
        )
    }
}
