/*
 * Copies each observed Boolean straight into the held MediatorLiveData with setValue, so
 * notifications must arrive on the main thread.
 */
package com.dalmerio.mc.client.android.ui.map

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class AbstractMapViewModelOrderVisibilityChangedClosure1x3<T> internal constructor(private val mediatorLiveData:MediatorLiveData<Boolean> ): Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        mediatorLiveData.value = it
    }
}
