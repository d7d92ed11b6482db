/*
 * Maps an order's kind to a drawable resource: COLLECTION and DROP each get their own icon. The
 * result is paired with a string slot that is always null.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.http.model.OrderKind

internal object OrderDetailsViewModelRoutePointTypeDrawableLiveDataClosure : (OrderRecord) -> Pair<Int?, String?> {

    override fun invoke(record: OrderRecord): Pair<Int?, String?> {
        // The `when` over OrderKind has no else branch, so adding an enum value breaks compilation
        // here until it gets an icon.
        return Pair(
            when (record.orderEntity.orderKind) {
                OrderKind.COLLECTION -> R.drawable.ic_collection
                OrderKind.DROP -> R.drawable.ic_drop
            },
            null
        )
    }
}
