/*
 * Sums cost per unit times actual quantity over all items, taking a null as zero. For example, 2.5
 * × 4 plus an item with a null cost gives 10.0, and an empty list gives 0.0.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

internal object OrderItemsViewModelTotalPriceLiveDataClosure : Function1<List<OrderItemEntity>, Double> {
    override fun invoke(items: List<OrderItemEntity>): Double = items.fold(0.0) { acc, orderItem ->
        acc + (orderItem.costPerUnit ?: 0.0) * (orderItem.actualQuantity ?: 0)
    }
}
