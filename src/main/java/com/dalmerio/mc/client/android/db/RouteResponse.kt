/*
 * Holds the counts and references that a route sync reports.
 */
package com.dalmerio.mc.client.android.db

data class RouteResponse(
    val newRoutesCount: Int,
    val updatedRoutesCount: Int,
    val deletedRoutes: List<String>,
    val deletedOrders: List<String>,
    val isFirstOpen: Boolean
)
