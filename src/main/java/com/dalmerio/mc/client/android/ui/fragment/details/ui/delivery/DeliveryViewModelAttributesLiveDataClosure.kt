/*
 * Androidx Function that maps an order record to the list of attribute entities it holds,
 * returning that list as it is.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import androidx.arch.core.util.Function

import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object DeliveryViewModelAttributesLiveDataClosure : Function<OrderRecord, List<AttributeEntity>> {
    override fun apply(input: OrderRecord): List<AttributeEntity> = input.attributes


}
