/*
 * Describes one order as stored locally: its status, contacts, location, capacities, costs, time
 * windows, allocation reference and UI status. equals and hashCode cover the same fields and both
 * leave out factCost and uiStatus, so two orders differing only in those count as equal. The
 * companion holds the table and status column names.
 */
package com.dalmerio.mc.client.android.db.room.entities

import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.CustomerLocation
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.http.model.TimeWindow

/**
 * Most var fields, such as status, comment and cost, feed hashCode, so changing one changes the
 * hash of an entity already held in a hash-based collection.
 */
class OrderEntity(
    var reference: String,
    val name: String?,
    var status: OrderStatus,
    val duration: Long?,
    var comment: String?,
    val instructions: String?,
    var clientName: String?,
    var contactPerson: String?,
    val contactPhone: String?,
    val contactEmail: String?,
    val location: CustomerLocation?,
    val priority: Int?,
    var orderKind: OrderKind,
    val capacity1: Double?,
    val capacity2: Double?,
    var cost: Double?,
    var factCost: Double?,
    val timeWindows: List<TimeWindow>,
    var allocationReference: String,
    var uiStatus: UiStatus
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so null or an object of any other class is unequal.
        if (javaClass != other?.javaClass) return false
        other as OrderEntity
        if (reference != other.reference) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (duration != other.duration) return false
        if (comment != other.comment) return false
        if (instructions != other.instructions) return false
        if (clientName != other.clientName) return false
        if (contactPerson != other.contactPerson) return false
        if (contactPhone != other.contactPhone) return false
        if (contactEmail != other.contactEmail) return false
        if (location != other.location) return false
        if (priority != other.priority) return false
        if (orderKind != other.orderKind) return false
        if (capacity1 != other.capacity1) return false
        if (capacity2 != other.capacity2) return false
        if (cost != other.cost) return false
        // List equality compares elements in order, so the same time windows in a different order
        // make two orders unequal.
        if (timeWindows != other.timeWindows) return false
        if (allocationReference != other.allocationReference) return false
        // Reaching here means every field except factCost and uiStatus matched.
        return true
    }

    /**
     * Folds the same fields as equals, multiplying by 31 at each step and counting a null field as
     * 0; with name null, the second step gives 31 times the reference hash.
     */
    override fun hashCode(): Int {
        var result = reference.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (instructions?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (contactPerson?.hashCode() ?: 0)
        result = 31 * result + (contactPhone?.hashCode() ?: 0)
        result = 31 * result + (contactEmail?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + orderKind.hashCode()
        result = 31 * result + (capacity1?.hashCode() ?: 0)
        result = 31 * result + (capacity2?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + timeWindows.hashCode()
        result = 31 * result + allocationReference.hashCode()
        return result
    }

    companion object {
        const val TABLE_NAME = "OrderEntity"
        /**
         * These column names match the status and uiStatus property names.
         */
        const val COL_ORDER_STATUS = "status"
        const val COL_UI_STATUS = "uiStatus"
    }
}
