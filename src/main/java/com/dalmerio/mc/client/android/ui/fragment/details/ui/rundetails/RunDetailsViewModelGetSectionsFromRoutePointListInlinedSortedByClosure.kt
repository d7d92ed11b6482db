package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import java.util.Comparator
import kotlin.comparisons.compareValues

// Orders sections by the server position of their first route point.
class RunDetailsViewModelGetSectionsFromRoutePointListInlinedSortedByClosure<T> : Comparator<T> {
    /**
     * Sorts by the serverPosition of each section's first route point, so positions 3 and 1 put
     * the second section first. A section with no route points throws NoSuchElementException.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues((a as RoutePointSection).routePoints.first().routePointEntity.serverPosition,
            (b as RoutePointSection).routePoints.first().routePointEntity.serverPosition)
    }
}
