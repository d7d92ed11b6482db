/*
 * Builds a ClientInfo from an order's contact person and phone, with null as the third argument.
 * The last flag is true only when both the person and the phone are non-null, and false when
 * either is missing.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.OrderRecord

internal object OrderDetailsViewModelClientAllInfoLiveDataClosure : (OrderRecord) -> OrderDetailsViewModel.ClientInfo {
    override fun invoke(order: OrderRecord): OrderDetailsViewModel.ClientInfo {
        val contactPerson = order.orderEntity.contactPerson
        val contactPhone = order.orderEntity.contactPhone
        return OrderDetailsViewModel.ClientInfo(
            contactPerson,
            contactPhone,
            null,
            contactPerson != null && contactPhone != null
        )
    }
}
