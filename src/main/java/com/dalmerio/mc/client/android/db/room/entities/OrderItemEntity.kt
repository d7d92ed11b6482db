/*
 * Holds one order line item with a planned quantity, a counted actual quantity, a unit cost and a
 * status. The status changes only through checkStatus and uncheckStatus, which both go through
 * changeStatus. Null quantities and cost read as zero through the NotNull getters, and
 * calculateTotalCost multiplies the unit cost by the actual count.
 */
package com.dalmerio.mc.client.android.db.room.entities

import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.http.model.OrderItemStatus.ADDED_BY_DRIVER
import com.dalmerio.mc.client.android.http.model.OrderItemStatus.CHECKED
import com.dalmerio.mc.client.android.http.model.OrderItemStatus.NOT_CHECKED
import com.dalmerio.mc.client.android.http.model.OrderItemStatus.PARTIALLY_CHECKED
import com.dalmerio.mc.client.android.util.round

data class OrderItemEntity(
    var orderReference: String,
    var status: OrderItemStatus,
    val name: String?,
    val externalId: String?,
    val barcode: String?,
    var quantity: Int?,
    var actualQuantity: Int?,
    var costPerUnit: Double?,
    var totalCost: Double?,
    val description: String?,
    var failReason: String?,
    val comment: String?,
    val photo: String?,
    var isPicked: Boolean? = null,
    var isShowed: Boolean? = null
) {
    /**
     * Declared in the body, so the data-class equals, hashCode and copy ignore id and isRejected.
     */
    var id: Int = 0
    var isRejected: Boolean = false

    val isAddedByDriver: Boolean
        get() = status == ADDED_BY_DRIVER

    val quantityNotNull: Int
        get() = quantity ?: 0

    val actualQuantityNotNull: Int
        get() = actualQuantity ?: 0

    val costPerUnitNotNull: Double
        get() = costPerUnit ?: 0.0

    fun checkStatus() {
        changeStatus(true)
    }

    fun uncheckStatus() {
        changeStatus(false)
    }

    fun incActualQuantity(canBeOverQuantity: Boolean) {
        // Unless going over is allowed, the count stops at the plan: quantity 3 with actual 3
        // leaves actual at 3.
        if (canBeOverQuantity || (actualQuantity ?: 0) < (quantity ?: 0)) {
            actualQuantity = actualQuantity?.plus(1)
        }
    }

    fun decActualQuantity() {
        if ((actualQuantity ?: 0) > 0) {
            actualQuantity = actualQuantity?.minus(1)
        }
    }

    private fun changeStatus(check: Boolean) {
        // Items added by the driver keep their status, pick flag and counts untouched.
        if (isAddedByDriver) return

        isPicked = check
        if (check) {
            isRejected = false
            failReason = null
            actualQuantity = quantityNotNull
            status = CHECKED
        } else {
            // Unchecking keeps a partial count, so quantity 5 with actual 2 becomes
            // PARTIALLY_CHECKED and stays at 2. Actual 0 or 5 becomes NOT_CHECKED and resets to 0.
            if (actualQuantityNotNull > 0 && actualQuantityNotNull < quantityNotNull)
                status = PARTIALLY_CHECKED
            else {
                status = NOT_CHECKED
                actualQuantity = 0
            }
        }
    }

    /**
     * Returns the value without writing totalCost; a unit cost of 2.5 with actual 3 gives 7.5.
     */
    fun calculateTotalCost(): Double {
        return (costPerUnitNotNull * actualQuantityNotNull).round(2)
    }

    companion object {
        const val TABLE_NAME = "OrderItemEntity"
        const val COL_ORDER_ID = "id"
    }
}
