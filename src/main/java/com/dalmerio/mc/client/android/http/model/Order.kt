/*
 * Turns an order received over HTTP into local database objects. toRecord builds the order row
 * through toEntity, then fills the record's attribute, item and attachment lists, each converted
 * with this order's reference so the child rows point back to it.
 */
package com.dalmerio.mc.client.android.http.model

import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.entity.UiStatus

data class Order(
    val reference: String,
    val name: String?,
    val status: OrderStatus,
    val duration: Long?,
    val comment: String?,
    val instructions: String?,
    val clientName: String?,
    val contactPerson: String?,
    val contactPhone: String?,
    val contactEmail: String?,
    val location: CustomerLocation?,
    val priority: Int?,
    val orderKind: OrderKind,
    val capacity1: Double?,
    val capacity2: Double?,
    val cost: Double?,
    val timeWindows: List<TimeWindow>,
    val attributes: List<Attribute>?,
    val orderItems: List<OrderItem>?,
    val attachments: List<Attachment>?
) {
    /**
     * The caller supplies the allocation reference, which the order itself does not carry. A null
     * child list becomes an empty list, so the record's lists are never null after conversion.
     */
    fun toRecord(allocationReference: String) = OrderRecord(toEntity(allocationReference)).also {
        it.attributes = attributes?.map { attribute ->
            attribute.toEntity(orderReference = reference)
        } ?: mutableListOf()
        it.orderItems = orderItems?.map { item ->
            item.toEntity(reference)
        } ?: mutableListOf()
        it.attachments = attachments?.map { attachment ->
            attachment.toEntity(reference)
        } ?: mutableListOf()
    }

    /**
     * The fields from the server are copied unchanged. factCost always starts as null, and
     * uiStatus always starts as NEW, so a freshly converted order is marked as new locally
     * whatever its server status.
     */
    private fun toEntity(allocationReference: String) = OrderEntity(
        reference = reference,
        name = name,
        status = status,
        duration = duration,
        comment = comment,
        instructions = instructions,
        clientName = clientName,
        contactPerson = contactPerson,
        contactPhone = contactPhone,
        contactEmail = contactEmail,
        location = location,
        priority = priority,
        orderKind = orderKind,
        capacity1 = capacity1,
        capacity2 = capacity2,
        cost = cost,
        factCost = null,
        timeWindows = timeWindows,
        allocationReference = allocationReference,
        uiStatus = UiStatus.NEW
    )
}
