/*
 * Copies each list it receives, null included, straight into the mediator, so the mediator passes
 * the source's filter sections on unchanged.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class RunDetailsViewModelFilterSectionsLiveDataClosure1x2(private val mediator: MediatorLiveData<List<FilterSection>>) :
    Observer<List<FilterSection>?> {
    override fun onChanged(value: List<FilterSection>?) {
        mediator.value = value
    }
}
