/*
 * Records one action on an order: its time, the driver, string parameters, each item's status
 * keyed by string, and the actual cost, with table and column name constants in the companion.
 */
package com.dalmerio.mc.client.android.db.room.entities

import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import java.util.Date

data class OrderActionEntity(
    val uid: String,
    val actionTime: Date,
    val orderReference: String,
    val action: OrderActionName,
    val driverReference: String,
    val parameters: Map<String, String?>,
    val itemStates: Map<String, OrderItemStatus>,
    val factCost: Double
) {
    companion object {
        const val TABLE_NAME = "OrderActionEntity"
        const val COL_COMPLETED = "completed"
    }
}
