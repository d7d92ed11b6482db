/*
 * Base for map fragments. It remembers which order, route point and route to draw, whether to draw
 * the whole route or only the leg to one point, and the marker-click callback. Moving the map to
 * the current location is left to subclasses.
 */
package com.dalmerio.mc.client.android.ui.map

import android.location.Location

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment

abstract class AbstractMapFragment : BaseFragment() {
    abstract fun moveMapToCurrentLocation(location: Location?)

    var routeRef: String? = null
    var orderRef: String? = null
    var routePointRef: String? = null
    /**
     * Null until a render call; false after renderRouteToPoint and true after renderTotalRoute.
     */
    var isRouteRendering: Boolean? = null

    fun renderRouteToPoint(
            orderReference: String,
            routePointReference: String,
            routeReference: String,
            click: (String) -> Unit
    ) {
        routeRef = routeReference
        orderRef = orderReference
        routePointRef = routePointReference
        isRouteRendering = false
        onMarkerClick = click
    }

    fun renderTotalRoute(
            orderReference: String,
            routePointReference: String,
            routeReference: String,
            click: (String) -> Unit
    ) {
        routeRef = routeReference
        orderRef = orderReference
        routePointRef = routePointReference
        isRouteRendering = true
        onMarkerClick = click
    }

    var onMarkerClick: ((String) -> Unit)? = null
}
