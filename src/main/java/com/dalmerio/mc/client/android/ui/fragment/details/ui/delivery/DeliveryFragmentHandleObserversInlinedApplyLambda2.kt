/*
 * Observer that, whenever its source emits, shows the actual-cost container and forwards each edit
 * of the actual-cost input to the fragment's view model.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import android.view.View

import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.util.onTextChange

class DeliveryFragmentHandleObserversInlinedApplyLambda2<T>(
    private val fragment: DeliveryFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // Only the value's type is checked; the value itself is never used.
        t as Unit?

        with(fragment.view!!) {

            findViewById<View>(R.id.actual_cost_container).visibility = View.VISIBLE
            findViewById<TextInputEditText>(R.id.actual_cost_input_edit_text)?.let {
                it.onTextChange { text ->
                    fragment.viewModel.actualCostEdited(text)
                }
            }
        }
    }
}
