package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew

import androidx.lifecycle.Observer

/** Sets up the item's fields and footer each time the order changes. */
class StatusObserver(
    private val viewModel: NewOrderItemViewModel,
    private val fragment: NewOrderItemFragment
) : Observer<Unit> {
    override fun onChanged(t: Unit?) {
        fragment.handleView()
    }
}
