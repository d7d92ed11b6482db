/*
 * Draws one route line and a set of markers on a GoogleMap and moves its camera. The renderer
 * keeps the current Polyline and Markers, so each render call removes what the previous call drew
 * before adding new shapes. Both render calls then center on their first point at DEFAULT_ZOOM.
 */
package com.dalmerio.mc.client.android.ui.map.google

import android.content.Context
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.dalmerio.mc.client.android.R

class GoogleRenderer(private val context: Context, private val googleMap: GoogleMap) {

    companion object {
        /**
         * Used whenever the camera is both moved and zoomed; moveMapToLocation keeps the current
         * zoom instead.
         */
        const val DEFAULT_ZOOM = 12.5f
    }

    private var polyline: Polyline? = null
    private val markers = mutableListOf<Marker>()

    fun moveMapToLocation(location: Location) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
    }

    fun showUserLocation(location: Location) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), DEFAULT_ZOOM))
    }

    fun renderLines(polylineOptions: PolylineOptions) {
        // Without this removal, each call would leave the older route on the map.
        polyline?.remove()
        // color() sets the route color on the passed options object itself before the line is
        // added.
        polyline = googleMap.addPolyline(polylineOptions.color(ContextCompat.getColor(context, R.color.osm_route_line)))
        // With no points, the camera stays where it is.
        polylineOptions.points.firstOrNull()?.let {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM))
        }
    }

    fun renderMarkers(markerOptions: List<MarkerOptions>, click: (String) -> Unit) {
        markers.forEach { it.remove() }
        markers.clear()
        markerOptions.forEach { options ->
            googleMap.addMarker(options)?.let { markers.add(it) }
        }
        // The marker title holds the route point reference (MapMarkerFactory.createGoogleMarkerOptions)
        googleMap.setOnMarkerClickListener { marker ->
            click(marker.title)
            // Returning true marks the click as handled, so the map skips its default reaction of
            // centering on the marker and showing its info window.
            true
        }
        markerOptions.firstOrNull()?.let {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it.position, DEFAULT_ZOOM))
        }
    }
}
