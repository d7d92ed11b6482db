/*
 * Returns the name of the order's location, or null when the order has no location.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object OrderDetailsViewModelLocationAddressLiveDataClosure : (OrderRecord) -> String? {
    override fun invoke(order: OrderRecord) = order.orderEntity.location?.name
}
