package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

/**
 * Holds the entity whose actual quantity this scan just raised.
 */
data class ScanSuccessResponse(val item: OrderItemEntity) : ScanResponse()
