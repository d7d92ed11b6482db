/*
 * Base for workflow fragments that hold a map fragment. It keeps that reference and tags built
 * from the simple class names of the map fragment and the order visibility dialog.
 */
package com.dalmerio.mc.client.android.ui.map

import com.google.android.gms.maps.SupportMapFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseWorkFlowFragment
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment

abstract class AbstractMapOwner : BaseWorkFlowFragment() {

    companion object {
        val SUPPORT_MAP_FRAGMENT_TAG = SupportMapFragment::class.simpleName
        val TAG_DIALOG = OrderVisibilityDialogFragment::class.simpleName
    }

    var map: AbstractMapFragment? = null
}
