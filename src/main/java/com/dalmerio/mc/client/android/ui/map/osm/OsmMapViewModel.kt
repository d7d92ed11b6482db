/*
 * Builds the osmdroid-specific LiveData streams for OsmMapFragment on top of
 * AbstractMapViewModel's route, route-point, visibility and camera sources. Marker lists from
 * three sources are merged in one MediatorLiveData. The route's point list is turned into an
 * osmdroid Polyline, and the camera location is turned into a GeoPoint. Marker emissions are
 * chained behind the polyline stream, and toOsmMarker turns one MxMarker into an osmdroid Marker
 * for a given map.
 */
package com.dalmerio.mc.client.android.ui.map.osm

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.providers.GeoRouteProvider
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.map.AbstractMapViewModel
import com.dalmerio.mc.client.android.ui.map.marker.MapMarkerFactory
import com.dalmerio.mc.client.android.ui.map.marker.MxMarker
import com.dalmerio.mc.client.android.util.NonNullMediatorLiveData
import com.dalmerio.mc.client.android.util.nonNull
import javax.inject.Inject
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

/**
 * resourceProvider is kept as a property because toOsmMarker needs it to turn marker bitmaps into
 * drawables.
 */
class OsmMapViewModel @Inject constructor(
    mxDb: MxDb,
    locationProvider: LocationProvider,
    routesRepository: RoutesRepository,
    mapMarkerFactory: MapMarkerFactory,
    geoRouteProvider: GeoRouteProvider,
    sharedPreferences: SharedPreferences,
    settings: Settings,
    val resourceProvider: ResourceProvider
) : AbstractMapViewModel(mxDb, locationProvider, routesRepository, mapMarkerFactory, geoRouteProvider, sharedPreferences, settings) {

    /**
     * The merged marker lists, exposed to the fragment only through osmMarkersLiveData.
     */
    private val listMarkerOptions: LiveData<List<MxMarker>>
    val osmPolylinesLiveData : NonNullMediatorLiveData<Polyline>
    val osmCameraLiveData : NonNullMediatorLiveData<GeoPoint?>
    val osmMarkersLiveData: LiveData<List<MxMarker>>

    init {
        // All three marker sources are registered on this single mediator, so a change in order
        // visibility, in the route or in the route point can each push a list.
        val mediator = MediatorLiveData<List<MxMarker>>()

        mediator.addListMarkerSource(orderVisibilityChanged, routeLiveData)
        mediator.addListMarkerSource(routeLiveData, routeLiveData)
        mediator.addRoutePointListMarkerSource(routePointLiveData, routePointLiveData)
        listMarkerOptions = mediator

        // A new Polyline is built on each emission, with one GeoPoint per route point. For
        // example, three points give a line of three GeoPoints, and an empty list gives an empty
        // line.
        val polylinesLiveData = Transformations.map(routePolylineOptions) { points ->

            val polyline = Polyline()

            polyline
                .setPoints(
                    points.map {
                        GeoPoint(it.lat, it.lon)
                    }
                )

            return@map polyline
        }

        osmPolylinesLiveData = polylinesLiveData.nonNull()

        // A null camera location maps to a null GeoPoint rather than being dropped by the map
        // step.
        osmCameraLiveData = Transformations.map(centerCameraLiveData) { location ->
            return@map location?.let { geo -> GeoPoint(geo.latitude, geo.longitude) }
        }.nonNull()

        // Markers are emitted only after a route line has been built
        osmMarkersLiveData = Transformations.switchMap(osmPolylinesLiveData) {
            // Each polyline emission swaps in a fresh nonNull() view of the merged marker list,
            // and switchMap detaches the previous one.
            listMarkerOptions.nonNull()
        }

    }

    /**
     * The returned marker is tied to the given map but not yet added to its overlays; the caller
     * adds it.
     */
    fun toOsmMarker(map: MapView, marker: MxMarker): Marker {
        val osmMarker = Marker(map)
        osmMarker.position = GeoPoint(marker.lat, marker.lon)
        osmMarker.icon = resourceProvider.getDrawableFromBitmap(marker.icon)
        // The anchor (0.5, 1.0) puts the bottom centre of the icon on the position, so the tip of
        // a pin-shaped icon points at the coordinate.
        osmMarker.setAnchor(0.5f, 1.0f)
        return osmMarker
    }
}
