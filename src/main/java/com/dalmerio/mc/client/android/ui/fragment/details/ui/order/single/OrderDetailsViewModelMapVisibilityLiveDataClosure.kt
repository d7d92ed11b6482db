/*
 * Returns true only when the order entity's uiStatus equals UiStatus.DRIVING, and false for every
 * other status.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.entity.UiStatus

internal object OrderDetailsViewModelMapVisibilityLiveDataClosure : (OrderRecord) -> Boolean {
    override fun invoke(order: OrderRecord) = order.orderEntity.uiStatus == UiStatus.DRIVING
}
