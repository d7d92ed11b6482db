/*
 * Groups an order status, an action name and a next status into one record.
 */
package com.dalmerio.mc.client.android.http.model

data class LifecycleActionRecord(
    val status: OrderStatus,
    val actionName: OrderActionName,
    val nextStatus: OrderStatus
)
