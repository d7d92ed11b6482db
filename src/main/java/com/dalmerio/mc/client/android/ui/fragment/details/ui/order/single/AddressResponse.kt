/*
 * VisibleAddressResponse subtype holding only an address name, with no customer location.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

data class AddressResponse(
    val addressName: String,
) : VisibleAddressResponse()
