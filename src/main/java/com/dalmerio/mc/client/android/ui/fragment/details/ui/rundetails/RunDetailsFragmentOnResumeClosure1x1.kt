/*
 * RunDetailsFragment.onResume installs this on the activity root on Oreo and later. The root takes
 * the top system inset as padding, and list_orders takes the bottom inset, so content stays clear
 * of the system bars.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.R

// Pads the view below the status bar and the orders list above the navigation bar.
internal class RunDetailsFragmentOnResumeClosure1x1(private val activity: FragmentActivity) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val systemWindowInsetTop = insets.systemWindowInsetTop
        // The root's bottom padding is forced to 0 because list_orders takes the bottom inset.
        v.setPadding(v.paddingLeft,
            systemWindowInsetTop,
            v.paddingRight,
            0)

        val listOrders = activity.findViewById<RecyclerView>(R.id.list_orders)
        val systemWindowInsetBottom = insets.systemWindowInsetBottom
        listOrders.setPadding(listOrders.paddingLeft,
            listOrders.paddingTop,
            listOrders.paddingRight,
            systemWindowInsetBottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
