/*
 * Turns the route data held by AbstractMapViewModel into Google Maps options: one polyline through
 * the route points and a list of marker options. The marker list is rebuilt from the whole route
 * when the route or the order visibility changes, and from a single point when routePointLiveData
 * emits. Whichever source fired last therefore decides which markers are shown.
 */
package com.dalmerio.mc.client.android.ui.map.google

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.providers.GeoRouteProvider
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.map.AbstractMapViewModel
import com.dalmerio.mc.client.android.ui.map.marker.MapMarkerFactory
import com.dalmerio.mc.client.android.util.CollectionUtils
import javax.inject.Inject

class GoogleMapViewModel @Inject constructor(
    mxDb: MxDb,
    locationProvider: LocationProvider,
    routesRepository: RoutesRepository,
    mapMarkerFactory: MapMarkerFactory,
    geoRouteProvider: GeoRouteProvider,
    sharedPreferences: SharedPreferences,
    settings: Settings
) : AbstractMapViewModel(mxDb, locationProvider, routesRepository, mapMarkerFactory, geoRouteProvider, sharedPreferences, settings) {

    /**
     * Each emission becomes one PolylineOptions, with the points kept in the same order.
     */
    val googlePolylinesLiveData: LiveData<PolylineOptions> = Transformations.map(routePolylineOptions) { points ->
        PolylineOptions().addAll(points.map { it.toLatLng() })
    }

    val listGoogleMarkerOptions: LiveData<List<MarkerOptions>> = MediatorLiveData<List<MarkerOptions>>().apply {
        // Reuses the route that is already loaded; before the first route arrives, nothing is
        // emitted.
        addSource(orderVisibilityChanged) { routeLiveData.value?.let { value = getGoogleMarkerOptions(it.routePoints) } }
        addSource(routeLiveData) { route -> route?.let { value = getGoogleMarkerOptions(it.routePoints) } }
        // Replaces the list with this point's marker alone, or with an empty list if the filters
        // drop the point.
        addSource(routePointLiveData) { routePoint -> routePoint?.let { value = getGoogleMarkerOptions(listOf(it)) } }
    }

    private fun getGoogleMarkerOptions(routePoints: List<RoutePointRecord>): List<MarkerOptions> {
        // Read once, so the filtering and every marker use the same filter set.
        val filters = getActiveFilters()
        return CollectionUtils.filterRoutePoints(routePoints, filters, true)
            .map { routePoint -> mapMarkerFactory.createGoogleMarkerOptions(routePoint, filters) }
    }
}
