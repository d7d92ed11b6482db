/*
 * Observer that rebuilds a menu from each emitted list of option settings, adding one item per
 * entry in the shared details menu group.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import android.view.Menu

import androidx.lifecycle.Observer

import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsViewModel

class DeliveryFragmentOnCreateOptionsMenuInlinedObserveClosure<T>(
    private val menu: Menu
) : Observer<T> {
    override fun onChanged(t: T) {
        // Clearing first stops items from earlier emissions piling up; an empty list leaves the
        // menu empty.
        menu.clear()
        t as List<BaseDetailsViewModel.MenuOptionsSettings>
        t.forEach {
            menu.add(BaseDetailsFragment.MENU_GROUP_ID, it.itemId, Menu.NONE, it.name)
                .setShowAsAction(Menu.NONE)
        }
    }
}
