/*
 * Works out which lifecycle actions an order can take from its status, using the lifecycle list in
 * settings. Each entry in that list pairs a status with an action name and a next status.
 * getMainAction maps the status and order kind to a preferred action and falls back to configured
 * entries. getAdditionalActions lists the other configured actions for that status, and
 * getNextStatus looks up the transition for a chosen action. A null lifecycle gives no actions and
 * leaves the status unchanged.
 */
package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.http.model.LifecycleActionRecord
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderActionName.DELIVERY_ARRIVED_ACTION
import com.dalmerio.mc.client.android.http.model.OrderActionName.DELIVERY_ON_MOVE_ACTION
import com.dalmerio.mc.client.android.http.model.OrderActionName.DONE
import com.dalmerio.mc.client.android.http.model.OrderActionName.PICKUP_ARRIVED_ACTION
import com.dalmerio.mc.client.android.http.model.OrderActionName.PICKUP_ON_MOVE_ACTION
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.http.model.OrderStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderLifecycleUtils @Inject constructor(
    val settings: Settings
) {

    fun getAdditionalActions(orderRecord: OrderRecord): List<OrderActionName?> {
        val actions = settings.lifecycle
            ?.filter { it.status == orderRecord.orderEntity.status }
            ?.map { it.actionName }

        val mainActionName: OrderActionName? = getMainAction(orderRecord)

        // Entries that match the main action through isSameAs are dropped, so the main action is
        // not listed a second time.
        return actions?.filterNot { it?.isSameAs(mainActionName) == true } ?: emptyList()
    }

    fun getMainAction(orderRecord: OrderRecord): OrderActionName? {
        // Order kind matters only for COMMITTED, the two ON_MOVE statuses and SUSPENDED. DROP
        // orders get delivery actions and all other kinds get pickup actions.
        val isDrop = orderRecord.orderEntity.orderKind === OrderKind.DROP

        // For example, a non-DROP order in PICKUP_ON_MOVE gets PICKUP_ARRIVED_ACTION. A SUSPENDED
        // order resumes with the same on-move action as a COMMITTED one.
        var action = when (orderRecord.orderEntity.status) {
            OrderStatus.COMMITTED -> if (isDrop) DELIVERY_ON_MOVE_ACTION else PICKUP_ON_MOVE_ACTION
            OrderStatus.PICKUP_ON_MOVE,
            OrderStatus.DELIVERY_ON_MOVE -> if (isDrop) DELIVERY_ARRIVED_ACTION else PICKUP_ARRIVED_ACTION
            OrderStatus.PICKUP_ARRIVED,
            OrderStatus.DELIVERY_ARRIVED -> DONE
            OrderStatus.SUSPENDED -> if (isDrop) DELIVERY_ON_MOVE_ACTION else PICKUP_ON_MOVE_ACTION
            else -> null
        }

        // Fall back to the first configured action for the current status
        if (!hasInLifecycle(orderRecord.orderEntity.status, action)) {
            // A null lifecycle returns null here even when the mapped action was non-null, because
            // hasInLifecycle reported that action as absent.
            val lifecycle = settings.lifecycle ?: return null
            action = lifecycle.firstOrNull { it.status == orderRecord.orderEntity.status }?.actionName
        }
        logDebug("Order status: ${action?.actionName}", "Order Lifecycle")

        return action
    }

    private fun hasInLifecycle(status: OrderStatus, action: OrderActionName?): Boolean {
        settings.lifecycle?.forEach {
            if (it.status == status && it.actionName === action) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the next status of the first entry that matches both the status and the action. If
     * nothing matches, the status is returned unchanged, so callers see no transition.
     */
    fun getNextStatus(status: OrderStatus, actionName: OrderActionName): OrderStatus {
        return settings.lifecycle
            ?.firstOrNull {
                it.status == status && it.actionName == actionName
            }
            ?.nextStatus
            ?: status
    }
}
