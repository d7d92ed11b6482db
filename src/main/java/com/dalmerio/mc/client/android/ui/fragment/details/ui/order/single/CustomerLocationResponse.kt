/*
 * VisibleAddressResponse subtype pairing a customer location name with an address name.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

data class CustomerLocationResponse(
    val customerLocationName: String,
    val addressName: String,
) : VisibleAddressResponse()
