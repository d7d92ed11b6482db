/*
 * Observer that casts each emitted value to OrderRecord and hands it to the view model's
 * fetchOrderRecord; any other value makes the cast throw.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import androidx.lifecycle.Observer

import com.dalmerio.mc.client.android.db.room.records.OrderRecord

class DeliveryFragmentSpecialInlinedObserveClosure13<T>(
    private val viewModel: DeliveryViewModel
) : Observer<T> {
    override fun onChanged(t: T) {
        with(viewModel) {
            t as OrderRecord
            fetchOrderRecord(t)
        }
    }
}
