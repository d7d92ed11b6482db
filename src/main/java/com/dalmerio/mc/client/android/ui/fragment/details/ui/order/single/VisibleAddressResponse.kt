/*
 * Sealed root type with no members, so its subclasses must be declared in this same package and
 * module.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

sealed class VisibleAddressResponse
