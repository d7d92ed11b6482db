/*
 * Predicate that is true when the route point has at least one allocation, and false for an empty
 * list.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord

internal object OrderDetailsViewModelOrderRemovedAcceptClosure1x1 : (RoutePointRecord) -> Boolean {
    override fun invoke(it: RoutePointRecord) = it.allocations.isNotEmpty()
}
