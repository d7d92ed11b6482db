/*
 * Forwards each observed value to OrderDetailsViewModel.sendConnectionProperty; the value must be
 * a non-null Boolean or the call throws.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import androidx.lifecycle.Observer

class OrderDetailsFragmentSpecialInlinedObserveClosure7<T : Any>(private val model: OrderDetailsViewModel) : Observer<T>{

    override fun onChanged(o: T?)
    {
        val booleanValue = o as Boolean?
        model.sendConnectionProperty(booleanValue!!)
    }
}
