/*
 * Rebuilds the options menu whenever the observed settings change, adding one
 * never-shown-as-action item per MenuOptionsSettings entry.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order

import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer

class BaseDetailsFragmentOnCreateOptionsMenuInlinedObserveClosure<T>(private val menu: Menu) :
    Observer<T>
{
    override fun onChanged(settings: T) {
        val options = settings as List<BaseDetailsViewModel.MenuOptionsSettings>
        // Clearing first stops each new emission from piling duplicate items onto the old ones.
        menu.clear()
        options.forEach {
            menu.add(BaseDetailsFragment.MENU_GROUP_ID, it.itemId, Menu.NONE, it.name).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }
}
