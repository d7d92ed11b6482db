/*
 * Groups an order action entity with its attribute and item entities, whose lists start empty and
 * are assigned after construction.
 */
package com.dalmerio.mc.client.android.db.room.records

import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

class OrderActionRecord(
    var orderActionEntity: OrderActionEntity
) {
    var attributes: List<AttributeEntity> = ArrayList()
    var itemEntities: List<OrderItemEntity> = ArrayList()
}
