package com.dalmerio.mc.client.android.util.analytics

import androidx.annotation.Keep

@Keep
enum class OrderScreen {
    OpenOrderScreen,
    ClickCallContact,
    BackToRun,
    ClickItems,
    ClickActualAmount,

    ClickOrderStart,
    ClickSuspendOrder,
    ClickNavigateOrder,
    ClickArrivedOrder,
    ExtendOrderScreen,
    LimitOrderScreen,
    WorkMap,
    ClickOrderInGroup,
    ClickAttachment,

    Click3PControlOrder
}
