/*
 * Counts every stored order by status group and builds a multi-line summary string that also lists
 * the references of orders that are moving or have arrived. The database read and the counting
 * loop sit inside a performance trace named "LogLinker read DB".
 */
package com.dalmerio.mc.client.android.log

import com.dalmerio.mc.client.android.db.room.dao.OrderDao
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.util.performance.PerformanceTracker

object LogLinker {

    fun logAllOrdersStatus(orderDao: OrderDao, tracker: PerformanceTracker): String {
        var ordersMoving = 0
        var ordersArrived = 0
        var ordersCompleted = 0
        var ordersSuspended = 0
        var ordersOther = 0
        var refsMoving = mutableListOf<String>()
        var refsArrived = mutableListOf<String>()

        tracker.startTrace("LogLinker read DB")
        val allOrders = orderDao.getAllOrdersSync()
        for (order in allOrders) {
            when (order.status) {
                OrderStatus.PICKUP_ON_MOVE, OrderStatus.DELIVERY_ON_MOVE -> {
                    ordersMoving++
                    refsMoving.add(order.reference)
                }

                OrderStatus.PICKUP_ARRIVED, OrderStatus.DELIVERY_ARRIVED -> {
                    ordersArrived++
                    refsArrived.add(order.reference)
                }

                OrderStatus.CLOSED -> {
                    ordersCompleted++
                }
                OrderStatus.SUSPENDED -> {
                    ordersSuspended++
                }
                else -> {
                    ordersOther++
                }
            }
        }
        tracker.stopTrace("LogLinker read DB")
        // The reference lists print in Kotlin list form, e.g. two moving orders give [A1, B2]; an
        // empty database gives all zero counts and [].
        return """
    Orders by status: RECEIVED ${ordersOther}, DELIVERY_ON_MOVE ${ordersMoving}, ARRIVED ${ordersArrived}, SUSPENDED ${ordersSuspended}, CLOSED ${ordersCompleted}
    Orders in DELIVERY_ON_MOVE: $refsMoving
    Orders in ARRIVED: $refsArrived"""
    }
}
