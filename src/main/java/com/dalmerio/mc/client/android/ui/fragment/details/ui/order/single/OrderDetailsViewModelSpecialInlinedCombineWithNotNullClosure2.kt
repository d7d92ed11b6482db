/*
 * Observer that recombines two LiveData sources into a VisibleAddressResponse whenever it is
 * notified. It reads the first source as a location name and the second as an address, casting
 * both to String.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class OrderDetailsViewModelSpecialInlinedCombineWithNotNullClosure2<T>(
    private val firstSource: LiveData<*>,
    private val secondSource: LiveData<*>,
    private val result: MediatorLiveData<VisibleAddressResponse>
): Observer<T?> {
    /**
     * The nullable parameter type lets null emissions trigger a recombine, and the value itself is
     * never read.
     */
    override fun onChanged(t: T?) {
        // Emits nothing while either source is null, so the result keeps its last value.
        val value1 = firstSource.value ?: return
        val value2 = secondSource.value ?: return
        // Without a location name only the plain address is shown
        result.value = if ((value1 as String).isNullOrEmpty()) AddressResponse(value2 as String) else CustomerLocationResponse(value1, value2 as String)
    }

}
