/*
 * Shows an osmdroid map inside a fragment. When the view is created, it sets up tiles, touch
 * controls, zoom and a user-location overlay, and may ask the view model to load a route point.
 * When isRouteRendering is set, it asks the view model to render and draws each polyline and
 * marker list that the view model emits. Most map changes are posted to the MapView so they run
 * later on the UI thread, and pause/resume are forwarded to the MapView.
 */
package com.dalmerio.mc.client.android.ui.map.osm

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.map.AbstractMapFragment
import com.dalmerio.mc.client.android.ui.map.marker.MxMarker
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

class OsmMapFragment : AbstractMapFragment() {

    companion object {

        val MAP_STYLE: OnlineTileSourceBase = TileSourceFactory.DEFAULT_TILE_SOURCE
        const val MIN_ZOOM = 4.0
        const val DEFAULT_ZOOM = 12.5
    }

    /**
     * Built on first access, so the provider is only asked for the view model once the fragment is
     * in use; it is scoped to this fragment.
     */
    private val viewModel: OsmMapViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OsmMapViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.osm_map_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Copied into locals so the null check smart-casts; the properties themselves can't be
        // smart-cast, since they might change between check and call.
        val order = orderRef
        val routePoint = routePointRef
        val routeRef = this.routeRef
        if (order != null && routePoint != null && routeRef != null) {
            viewModel.loadRoutePointWithOrder(order, routePoint, routeRef)
        }

        // Any non-null flag, true or false, starts rendering and observing; observers are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        isRouteRendering?.let { needRenderRoute ->
            viewModel.render(needRenderRoute, this.routeRef, routePointRef)
            viewModel.osmPolylinesLiveData.observe(viewLifecycleOwner, Observer {
                renderLines(it)
            })
            viewModel.osmMarkersLiveData.observe(viewLifecycleOwner, Observer {
                renderMarkers(it)
            })
        }
    }

    /**
     * A null location leaves the map as is; only the centre moves and the zoom is kept.
     */
    override fun moveMapToCurrentLocation(location: Location?) {
        if (location != null) {
            val map: MapView = requireView().findViewById(R.id.map_osm)
            map.controller.setCenter(GeoPoint(location.latitude, location.longitude))
        }
    }

    /**
     * MapView has its own pause/resume that must be forwarded; requireView throws if the view is
     * already gone.
     */
    override fun onPause() {
        super.onPause()
        val map: MapView = requireView().findViewById(R.id.map_osm)
        map.onPause()

    }

    override fun onResume() {
        super.onResume()
        val map: MapView = requireView().findViewById(R.id.map_osm)
        map.onResume()
    }

    private fun initView() {
        // osmdroid configuration is loaded from default shared preferences before the map is set
        // up.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))

        val map: MapView? = requireView().findViewById(R.id.map_osm)
        map?.let {
            it.setTileSource(MAP_STYLE)
            it.setMultiTouchControls(true)
            it.setMinZoomLevel(MIN_ZOOM)
            // setZoom posts its work, so the zoom is applied after this block returns.
            setZoom(DEFAULT_ZOOM)
        }
        showUserGeolocation()
    }

    /**
     * Each emission adds another polyline overlay without removing earlier ones; does nothing and
     * returns null when there is no view.
     */
    private fun renderLines(polyline: Polyline) = view?.let { view ->
        view.findViewById<MapView>(R.id.map_osm)?.post {
            polyline.color = view.context.getColor(R.color.osm_route_line)

            view.findViewById<MapView>(R.id.map_osm).overlays.add(polyline)

            // Centering on an empty polyline fails; the line is still shown
            try {
                view.findViewById<MapView>(R.id.map_osm).controller.setCenter(polyline.points.first())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A null or empty list leaves existing markers in place; otherwise all Marker overlays are
     * replaced, and the map centres on the first entry.
     */
    private fun renderMarkers(markers: List<MxMarker>?) {
        markers?.let { mxMarkerList ->
            if (mxMarkerList.isEmpty()) return

            view?.let { view ->
                view.findViewById<MapView>(R.id.map_osm)?.post {
                    if (!view.isAttachedToWindow) return@post // the screen closed first: a marker can't be made on its detached map
                    view.findViewById<MapView>(R.id.map_osm).overlays.removeAll { it is Marker }
                    for (mxMarker in mxMarkerList) {
                        val osmMarker = viewModel.toOsmMarker(
                            view.findViewById(R.id.map_osm) as MapView,
                            mxMarker
                        )
                        // Returning true consumes the click; the route point reference goes to
                        // onMarkerClick only if a handler is set.
                        osmMarker.setOnMarkerClickListener { _, _ ->
                            onMarkerClick?.invoke(mxMarker.routePointReference)
                            true
                        }
                        view.findViewById<MapView>(R.id.map_osm).overlays.add(osmMarker)
                    }
                    view.findViewById<MapView>(R.id.map_osm).controller.setCenter(
                        GeoPoint(mxMarkerList.first().lat, mxMarkerList.first().lon)
                    )
                }
            }
        }
    }

    private fun showUserGeolocation() = view?.let { view ->
        view.findViewById<MapView>(R.id.map_osm)?.post {
            if (!view.isAttachedToWindow) return@post // the screen closed first: its map no longer detaches the overlay
            // Each call adds a further GPS-driven location overlay; enableMyLocation starts the
            // provider.
            val locationOverlay = MyLocationNewOverlay(GpsMyLocationProvider(view.context), view.findViewById(R.id.map_osm))
            locationOverlay.enableMyLocation()
            view.findViewById<MapView>(R.id.map_osm).overlays.add(locationOverlay)
        }
    }

    /**
     * Does nothing when the view is absent.
     */
    private fun setZoom(newZoom: Double) = view?.let { view ->
        view.findViewById<MapView>(R.id.map_osm)?.post {
            val map: MapView = view.findViewById(R.id.map_osm)
            map.controller.setZoom(newZoom)
        }
    }

}
