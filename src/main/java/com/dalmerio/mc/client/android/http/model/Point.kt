/*
 * Holds an address with its coordinates and converts them to a Maps LatLng.
 */
package com.dalmerio.mc.client.android.http.model

import com.google.android.gms.maps.model.LatLng

data class Point(var address: String, val lat: Double, val lon: Double) {
    fun toLatLng() = LatLng(lat, lon)
}
