package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import com.dalmerio.mc.client.android.http.model.OrderStatus

/**
 * Actual data for [OrderItemsAdapter]. It's needed for handling [ItemViewHolder]
 */
data class ItemAdapterParams(val orderStatus: OrderStatus, val isItemsEmpty: Boolean,
                             val isCheckboxEnabled: Boolean, val isPricesEnabled: Boolean)
