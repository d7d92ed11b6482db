package com.dalmerio.mc.client.android.util.analytics

import androidx.annotation.Keep

@Keep
enum class DeliveryScreen {

    EditActualCost,
    ClickSignature,
    ClickDeliveredOrder,
    ClickAdditionalAttribute,
    ClickAttachment
}
