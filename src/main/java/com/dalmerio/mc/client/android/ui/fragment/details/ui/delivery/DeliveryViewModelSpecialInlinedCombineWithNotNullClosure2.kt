/*
 * Non-generic Observer that joins two numeric LiveData sources into a "first/second" string on a
 * MediatorLiveData, reading both current values on each change.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DeliveryViewModelSpecialInlinedCombineWithNotNullClosure2(
    val first: LiveData<*>,
    val second: LiveData<*>,
    val result: MediatorLiveData<String>
) : Observer<Any?> {

    override fun onChanged(ignored: Any?) {
        // A null in either source leaves result unchanged, and non-Number values throw on the
        // cast. For example, 4 and 10 give "4/10", and 9.9 truncates to 9.
        val firstIntValue = (first.value as Number?)?.toInt() ?: return
        val secondIntValue = (second.value as Number?)?.toInt() ?: return
        result.value = "$firstIntValue/$secondIntValue"
    }


}
