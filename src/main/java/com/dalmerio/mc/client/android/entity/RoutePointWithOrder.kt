/*
 * Pairs a route point with its order, plus an optional allocation index that defaults to null.
 */
package com.dalmerio.mc.client.android.entity

import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity

data class RoutePointWithOrder(
    val routePointEntity: RoutePointEntity,
    val orderEntity: OrderEntity,
    val allocationIndex: Int? = null
)
