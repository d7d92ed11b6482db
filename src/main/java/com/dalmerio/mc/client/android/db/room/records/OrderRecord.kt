/*
 * Bundles an order entity with its attribute, item, attachment and signature lists, which start
 * empty and are filled in after construction, and compares records by content so that separately
 * loaded records can be matched.
 */
package com.dalmerio.mc.client.android.db.room.records

import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity

class OrderRecord(var orderEntity: OrderEntity) {
    var attributes: List<AttributeEntity> = ArrayList()
    var orderItems: List<OrderItemEntity> = ArrayList()
    var attachments: List<AttachmentEntity> = ArrayList()
    var signature: List<SignatureEntity> = ArrayList()

    /**
     * Compares the entity, then the attribute, item and attachment lists by content, and returns
     * false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderRecord

        if (orderEntity != other.orderEntity) return false
        if (attributes != other.attributes) return false
        if (orderItems != other.orderItems) return false
        if (attachments != other.attachments) return false

        return true
    }

    /**
     * Folds the same fields with the multiplier 31 so that hashing stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = orderEntity.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + orderItems.hashCode()
        result = 31 * result + attachments.hashCode()
        return result
    }
}
