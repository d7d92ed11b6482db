/*
 * Holds one order line as received over HTTP and turns it into a Room entity tied to an order
 * reference, filling in a missing status and total cost on the way.
 */
package com.dalmerio.mc.client.android.http.model

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.util.round

data class OrderItem(
        val name: String?,
        val externalId: String?,
        val barcode: String?,
        val status: OrderItemStatus?,
        val quantity: Int?,
        val actualQuantity: Int = 0,
        val costPerUnit: Double?,
        val description: String?,
        val failReason: String?,
        val comment: String?,
        val photo: String?,
        val totalCost: Double?
) {
    /**
     * A null status becomes NOT_CHECKED. A null totalCost is computed as quantity times
     * costPerUnit passed through round(2), so 3 × 1.5 gives 4.5; it stays null if either factor is
     * null.
     */
    fun toEntity(orderReference: String): OrderItemEntity =
            OrderItemEntity(
                    orderReference,
                    status ?: OrderItemStatus.NOT_CHECKED,
                    name,
                    externalId,
                    barcode,
                    quantity,
                    actualQuantity,
                    costPerUnit,
                    totalCost ?: if (quantity != null && costPerUnit != null) (quantity * costPerUnit).round(2) else null,
                    description,
                    failReason,
                    comment,
                    photo
            )
}
