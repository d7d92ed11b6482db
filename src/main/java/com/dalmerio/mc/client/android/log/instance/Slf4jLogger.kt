package com.dalmerio.mc.client.android.log.instance

import android.location.Location
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.dao.OrderDao
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.log.LogLinker
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logInfo
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker
import org.slf4j.LoggerFactory

/**
 * Sends each level to an SLF4J logger named by the tag; throwable may be null. The methods below
 * log fixed app events.
 */
class Slf4jLogger : Logger {
    override fun error(tag: String, message: String?, throwable: Throwable?) {
        LoggerFactory.getLogger(tag).error(message, throwable)
    }

    override fun debug(tag: String, message: String?, throwable: Throwable?) {
        LoggerFactory.getLogger(tag).debug(message, throwable)
    }

    override fun trace(tag: String, message: String?, throwable: Throwable?) {
        LoggerFactory.getLogger(tag).trace(message, throwable)
    }

    override fun info(tag: String, message: String?, throwable: Throwable?) {
        LoggerFactory.getLogger(tag).info(message, throwable)
    }

    override fun warn(tag: String, message: String?, throwable: Throwable?) {
        LoggerFactory.getLogger(tag).warn(message, throwable)
    }

    /**
     *  Log message for a successful login event
     *  @param appVersion Version name of the application
     *  @param devOs Android version code
     *  @param devModel Code name of the current android device
     *  @param account Name of the retailer account
     *  @param username Name of the user authorized in the application
     */
    fun logLogin(
        appVersion: String,
        devOs: String,
        devModel: String,
        account: String,
        username: String,
        globalId: String
    ) {
        // The logger name is the event label. The "Version " prefix is stripped, so "Version 2.1"
        // logs as "AppVersion: 2.1".
        LoggerFactory.getLogger("Successful log in").info(
            """
        AppVersion: ${appVersion.removePrefix("Version ")}
        Device: $devModel (Android version $devOs)
        Account: $account
        Driver: $username (globalId $globalId)"""
        )
    }

    /**
     *  Log message for refresh driver's status
     *  @param lon Longitude geo point
     *  @param lat Latitude geo point
     *  @param geoEnable Flag signalize whether GPS service is enabled
     *  @param numberJobs Number of received jobs for current day
     *  @param orderList List of received jobs for current day
     */
    fun logDriverCurrentStatus(
        lon: Double,
        lat: Double,
        geoEnable: Boolean,
        numberJobs: Int,
        orderList: List<OrderEntity>
    ) {
        // Writes three fixed lines plus one per order, so 30 orders produce 33 info lines.
        LoggerFactory.getLogger("CurrentStatus").apply {
            info("Geo position: Longitude $lon Latitude $lat")
            info("Geo enabled: $geoEnable")
            info("Number of jobs for the current day: $numberJobs")
            orderList.forEach {
                info("Reference: ${it.reference} Status: ${it.status}")
            }
        }
    }

    /**
     *  Log message for update confirmation of new customer's location
     *  @param location New customer's geo point
     *  @param reference Reference of order associated with customer
     */
    fun logCustomerLocationUpdate(location: Location, reference: String) {
        // Latitude comes first here, while logDriverCurrentStatus writes longitude first.
        logInfo(
            """      Driver updated customer location position
    Order: $reference
    New position: ${location.latitude}, ${location.longitude}""",
            tag = this.getTAG()
        )
    }

    fun logItemStatus(
        item: OrderItemEntity,
        eventTitle: String = "Driver updated item"
    ) {
        // A missing fail reason is written as "None".
        logInfo(
            """      $eventTitle
    Order: ${item.orderReference}
    Item: ${item.name} (${item.externalId})
    New status: ${item.status}
    Fail reason: ${item.failReason ?: "None"}
    Quantity: ${item.quantityNotNull}/${item.quantityNotNull}""",
            tag = this.getTAG()
        )
    }

    /**
     *  Log message for order status update record in db
     *  @param typeOfAction Type of action
     *  @param currentStatus Status of order before the action
     */
    fun logChangeOrderRecord(
        typeOfAction: String,
        reference: String,
        currentStatus: String,
        newStatus: String = ""
    ) {
        // newStatus defaults to empty, which logs "New status: " with nothing after it.
        LoggerFactory.getLogger("OrderActionProcessor").info(
            """Driver updated order status
        Order: $reference
        Previous status: $currentStatus
        New status: $newStatus"""
        )
    }

    /**
     *  Log message for regular reporting that application is alive
     *  @param location Location of current driver
     */
    fun logRegularAppStatus(
        orderDao: OrderDao,
        tracker: PerformanceTracker,
        settings: Settings,
        location: Location?,
        isOnline: Boolean
    ) {
        // The order summary is built before the message, so it reflects the DAO state at this
        // call.
        val statusOfOrder = LogLinker.logAllOrdersStatus(orderDao, tracker)
        // A null location logs as "0.0, 0.0", the same text as a real fix at that point.
        logInfo(
            """      Regular app status report
    Current position: ${location?.latitude ?: 0.0}, ${location?.longitude ?: 0.0}
    GPS enabled: ${settings.locationEnable}
    Status: ${if (isOnline) "Online" else "Offline"} $statusOfOrder
     Offline events queue: ${settings.resendQueue}""",
            tag = this.getTAG()
        )
    }
}
