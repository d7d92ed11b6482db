/*
 * Androidx Function that counts how many items of an order record count as done, by their status.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import androidx.arch.core.util.Function

import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.http.model.OrderItemStatus

internal object DeliveryViewModelCountCheckedItemsClosure : Function<OrderRecord, Int> {
    /**
     * Both CHECKED and ADDED_BY_DRIVER items count. For example, items with statuses CHECKED,
     * ADDED_BY_DRIVER and any third status give 2.
     */
    override fun apply(input: OrderRecord): Int = input.orderItems.count {
        it.status == OrderItemStatus.CHECKED || it.status == OrderItemStatus.ADDED_BY_DRIVER
    }
}
