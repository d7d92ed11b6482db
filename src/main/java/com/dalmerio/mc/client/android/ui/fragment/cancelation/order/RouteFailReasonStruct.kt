/*
 * Pairs route and route point references with the order record they identify.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation.order

import com.dalmerio.mc.client.android.db.room.records.OrderRecord

data class RouteFailReasonStruct(
    val routeReference: String,
    val routePointReference: String,
    val orderRecord: OrderRecord
)
