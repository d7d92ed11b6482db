package com.dalmerio.mc.client.android.util.analytics

import androidx.annotation.Keep

@Keep
enum class Params {
    RunsInCurrent,
    RunsInHistory,
    StartRunPoint,
    EndRunPoint,
    RunID,
    BreaksNumber,
    OrderNumber,
    WaitingOrders,
    SuspendedOrders,
    CancelledOrders,
    CompletedOrders,
    OrderRef,
    OrderStatus,
    OrderType,
    IsLate,
    IsEarly,
    InTime,
    ItemsNumber,
    FixedAmount,
    Navigator,
    ActualAmount,
    Orders
}
