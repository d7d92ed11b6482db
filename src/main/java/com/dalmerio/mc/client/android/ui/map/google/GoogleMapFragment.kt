/*
 * Shows a Google map in this fragment and feeds it from GoogleMapViewModel. Once the view exists,
 * it asks the view model to load the route point if all three references are present. It then
 * attaches a child SupportMapFragment and waits for onMapReady. That callback builds the
 * GoogleRenderer and sets the zoom and location options. Only when isRouteRendering is non-null
 * does it start rendering and observe the camera, polyline and marker live data, handing each
 * value to the renderer.
 */
package com.dalmerio.mc.client.android.ui.map.google

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.map.AbstractMapFragment
import com.dalmerio.mc.client.android.ui.map.AbstractMapOwner

class GoogleMapFragment : AbstractMapFragment(), OnMapReadyCallback {
    internal var renderer: GoogleRenderer? = null
    /**
     * Resolved on first access through viewModelFactory and scoped to this fragment, so every
     * later read returns the same instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(GoogleMapViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.google_map_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load request is made only when orderRef, routePointRef and routeRef are all
        // non-null. Otherwise it is skipped, but initView still sets up the map.
        orderRef?.let {orderRef->
            routePointRef?.let {routePointRef->
                routeRef?.let {routeRef->
                    viewModel.loadRoutePointWithOrder(orderRef, routePointRef, routeRef)
                }
            }
        }
        initView()
    }

    override fun moveMapToCurrentLocation(location: Location?) {
        location?.let {
            renderer?.moveMapToLocation(it)
        }
    }

    private fun initView() {
        // Reuses a SupportMapFragment already registered under the tag, such as one the fragment
        // manager restored, so a second map is not added. commitNow attaches a new one before
        // getMapAsync is called.
        var mapFragment = childFragmentManager.findFragmentByTag(AbstractMapOwner.SUPPORT_MAP_FRAGMENT_TAG) as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(
                    com.dalmerio.maxunits.R.id.map_container,
                    mapFragment,
                    AbstractMapOwner.SUPPORT_MAP_FRAGMENT_TAG
                )
                .commitNow()

        }
        mapFragment!!.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        renderer = GoogleRenderer(requireContext(), googleMap)
        googleMap.setMaxZoomPreference(MAX_ZOOM)
        // Enabling the my-location layer requires location permission to have been granted
        // already; the default button is hidden just below.
        googleMap.isMyLocationEnabled = true
        val settings = googleMap.uiSettings
        settings.isMyLocationButtonEnabled = false
        // The zoom limit is raised once the map has finished loading
        googleMap.setOnMapLoadedCallback { googleMap.setMaxZoomPreference(
            MAX_ZOOM_DELAYED
        ) }
        // Returning true consumes every marker click, so the map's default handling does not run;
        // marker clicks reach onMarkerClick through the callback given to renderMarkers.
        googleMap.setOnMarkerClickListener {
            return@setOnMarkerClickListener true
        }
        isRouteRendering?.let {
            viewModel.render(it, routeRef, routePointRef)
            viewModel.centerCameraLiveData.observe(viewLifecycleOwner, Observer {
                // Posting to the container defers the renderer call until the view's queued work
                // has run. view!! assumes the view still exists, which the viewLifecycleOwner
                // observation normally ensures.
                view!!.findViewById<FrameLayout>(R.id.map_container).post {
                    renderer?.showUserLocation(it)
                }
            })
            viewModel.googlePolylinesLiveData.observe(viewLifecycleOwner, Observer { polylineOptions ->
                view!!.findViewById<FrameLayout>(R.id.map_container).post {
                    renderer?.renderLines(polylineOptions)
                }
            })
            viewModel.listGoogleMarkerOptions.observe(viewLifecycleOwner, Observer {
                renderer?.renderMarkers(it) {
                    onMarkerClick?.invoke(it)
                }
            })
        }

    }

    companion object {
        const val MAX_ZOOM = 15f
        const val MAX_ZOOM_DELAYED = 20f
    }
}
