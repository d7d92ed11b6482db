/*
 * Androidx Function that counts every item of an order record, whatever its status; an order with
 * no items gives zero.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import androidx.arch.core.util.Function

import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object DeliveryViewModelCountAllItemsClosure : Function<OrderRecord, Int> {
    override fun apply(input: OrderRecord): Int = input.orderItems.count()
}
