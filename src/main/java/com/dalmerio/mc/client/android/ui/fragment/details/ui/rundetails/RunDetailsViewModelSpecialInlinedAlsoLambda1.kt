/*
 * Recomputes the mediator's filter sections through viewModel.getFilterSections from every new
 * route record, so the filter sections follow each change to the route.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.dalmerio.mc.client.android.db.room.records.RouteRecord

internal class RunDetailsViewModelSpecialInlinedAlsoLambda1(
    private val mediator: MediatorLiveData<List<FilterSection>>,
    private val viewModel: RunDetailsViewModel,
) : Observer<RouteRecord> {
    override fun onChanged(value: RouteRecord) {
        mediator.value = viewModel.getFilterSections(value)
    }
}
