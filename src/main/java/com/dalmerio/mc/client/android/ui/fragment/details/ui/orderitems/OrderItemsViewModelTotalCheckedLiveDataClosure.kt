/*
 * Returns how many items count as done, paired with the list size. For example, 2 done of 5 gives
 * (2, 5), and an empty list gives (0, 0).
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.http.model.OrderItemStatus

internal object OrderItemsViewModelTotalCheckedLiveDataClosure : Function1<List<OrderItemEntity>, Pair<Int, Int>> {
    override fun invoke(items: List<OrderItemEntity>): Pair<Int, Int> = items.filter {
        // Any fail reason counts as done, whatever the status.
        it.failReason != null || it.status == OrderItemStatus.CHECKED || it.status == OrderItemStatus.ADDED_BY_DRIVER
    }.size to items.size
}
