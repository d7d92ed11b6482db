/*
 * Passes orders through unchanged while reporting to Crashlytics any order whose status is in the
 * non-valid list, at most once per order reference for the life of the instance.
 */
package com.dalmerio.mc.client.android.util

import com.google.common.collect.Sets
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.exception.NonValidStatusException
import com.dalmerio.mc.client.android.http.model.OrderStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NonValidStatusMapper @Inject constructor() {

    private var nonValidOrders = Sets.newConcurrentHashSet<String>()
    private val nonValidStatusList = listOf(
        OrderStatus.NEW,
        OrderStatus.ALLOCATED,
        OrderStatus.COMMITTING,
        OrderStatus.DETAILS_SENDING
    )

    fun map(order: OrderEntity): OrderEntity {
        // Example: an order with status NEW mapped three times is reported once; an order with a
        // status outside the list is never recorded.
        if (!nonValidOrders.contains(order.reference) && nonValidStatusList.contains(order.status)) {
            nonValidOrders.add(order.reference)
            FirebaseCrashlytics.getInstance().recordException(NonValidStatusException(order.reference, order.status))
        }
        return order
    }
}
