package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Sets [result] to the negated flag of [liveData] once both sources hold a value.
 */
class ConfirmationViewModelSpecialInlinedCombineWithNotNullClosure2(
    private val source: LiveData<*>,
    private val liveData: LiveData<*>,
    private val result: MediatorLiveData<Boolean>,

    ) : Observer<Any?> {
    /**
     * Stays unset until both sources hold values, then sets the inverse of the flag, so true gives
     * false. A non-Boolean flag throws ClassCastException.
     */
    override fun onChanged(o: Any?) {
        source.value?.let {
            liveData.value?.let { flag ->
                result.value = !(flag as Boolean)
            }
        }
    }
}
