/*
 * Shows a route, picked by the navigation argument, on a map above a bottom sheet of run summary
 * text. onViewCreated asks the view model to load the route, then binds LiveData observers to the
 * view lifecycle so each posted string lands in its view. The map is built only when initMapEvent
 * fires: the provider choice yields a map fragment, which draws the route and is added as a child.
 * Marker clicks and location taps go to the view model, and the fragment reacts through
 * openWorkAtMarker and changeCameraFocusEvent.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.AnimatedArrowBottomSheetCallback
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment
import com.dalmerio.mc.client.android.ui.map.AbstractMapOwner
import com.dalmerio.mc.client.android.ui.map.MapProvider
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapFragment
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapFragment
import com.dalmerio.mc.client.android.util.setTextOrHide
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener

class MapRunDetailsFragment : AbstractMapOwner() {

    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    /**
     * Created on first access, which is the loadRoute call in onViewCreated. ViewModelProviders
     * returns the same instance for this fragment across configuration changes.
     */
    private val viewModel: MapRunDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(MapRunDetailsViewModel::class.java)
    }

    private val args: MapRunDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_map_run_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before any observer is attached. LiveData still hands its latest value to
        // each new active observer, so values posted early are not lost.
        viewModel.loadRoute(args.routeReference)
        setupBottomRunInfo()
        setupBottomSheet()
        setupOrderVisibilityButton()
        setupRunDescription()
    }

    private fun setupOrderVisibilityButton() {
        // The dialog goes on childFragmentManager, so its lifecycle is nested under this fragment.
        requireView().findViewById<ImageButton>(R.id.btn_order_visibility).setOnLoggedClickListener {
            val dialog = OrderVisibilityDialogFragment.newInstance()
            dialog.show(childFragmentManager, TAG_DIALOG)
        }
    }

    private fun setupBottomRunInfo() {
        with(viewModel) {
            // Every observer here is bound to viewLifecycleOwner, so updates stop once the view is
            // destroyed and requireView() is only reached while a view exists.
            countOrders.observe(
                viewLifecycleOwner,
                Observer { requireView().findViewById<TextView>(R.id.tv_count_orders).text = it }
            )
            totalDistance.observe(
                viewLifecycleOwner,
                Observer { requireView().findViewById<TextView>(R.id.tv_distance).text = it }
            )
            totalTime.observe(
                viewLifecycleOwner,
                Observer { requireView().findViewById<TextView>(R.id.tv_time).text = it }
            )
        }
    }

    private fun setupBottomSheet() {
        // If the layout has no bottom_sheet view, the sheet setup is skipped.
        val bottomSheet = requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet) ?: return

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.setBottomSheetCallback(AnimatedArrowBottomSheetCallback())

        val visibilityButton = bottomSheet.findViewById<ImageButton>(R.id.btn_bottom_sheet_visibility)
        visibilityButton.setOnLoggedClickListener {
            BottomSheetBehavior.from(bottomSheet).apply {
                // The toggle flips only between the two resting states. A tap while the sheet is
                // dragging, settling or in any other state reassigns the current state and so
                // changes nothing.
                state = when (state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_COLLAPSED
                    else -> state
                }
            }
        }
    }

    private fun setupRunDescription() {
        with(viewModel) {
            runDirection.observe(
                viewLifecycleOwner,
                Observer { requireView().findViewById<TextView>(R.id.text_run_direction)?.text = it }
            )
            timeRun.observe(
                viewLifecycleOwner,
                Observer { requireView().findViewById<TextView>(R.id.text_date)?.text = it }
            )
            breaksListString.observe(
                viewLifecycleOwner,
                Observer { requireView().findViewById<TextView>(R.id.text_breaks_list).setTextOrHide(it) }
            )
            openWorkAtMarker.observe(
                viewLifecycleOwner,
                Observer { viewModel.navigateToDetails(it, findNavController()) }
            )
            initMapEvent.observe(
                viewLifecycleOwner,
                Observer { setupMap(it) }
            )
            changeCameraFocusEvent.observe(
                viewLifecycleOwner,
                Observer { map?.moveMapToCurrentLocation(it) }
            )
            // One nullable count drives four views. Null hides the break icon, the count text and
            // the sheet toggle button, while a value such as "2" shows all three with that text.
            breaksCountString.observe(
                viewLifecycleOwner,
                Observer { count ->
                    requireView().findViewById<ImageView>(R.id.image_break)?.isVisible = count != null
                    requireView().findViewById<TextView>(R.id.text_breaks_count)?.isVisible = count != null
                    requireView().findViewById<TextView>(R.id.text_breaks_count)?.text = count
                    requireView().findViewById<ImageButton>(R.id.btn_bottom_sheet_visibility)
                        ?.isVisible = count != null
                }
            )
        }
    }

    private fun setupMap(mapProvider: MapProvider) {
        // The when covers both MapProvider values, so map is always given a new fragment here.
        map = when (mapProvider) {
            MapProvider.OPEN_STREET_MAP -> OsmMapFragment()
            MapProvider.GOOGLE -> GoogleMapFragment()
        }

        // The route is drawn on the new map fragment before it is attached. The click lambda
        // passes the tapped marker to the view model.
        map?.renderTotalRoute("", "", args.routeReference) {
            viewModel.onMarkerClicked(it)
        }

        setupMapCurrentLocationButton()
        // map was assigned by the when above, so the non-null assertion finds a value.
        setMapSync(map!!)
    }

    private fun setMapSync(mapFragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            // The container id comes from the com.dalmerio.maxunits R class, not this module's R.
            add(com.dalmerio.maxunits.R.id.map_container, mapFragment)
            // commit() schedules the transaction, so the map fragment is attached on a later pass
            // of the fragment manager, not at this call.
            commit()
        }
    }

    private fun setupMapCurrentLocationButton() {
        // The order visibility and location buttons are revealed only once a map has been set up.
        requireView().findViewById<ImageButton>(R.id.btn_order_visibility)?.isVisible = true
        requireView().findViewById<ImageButton>(R.id.btn_location)?.isVisible = true
        requireView().findViewById<ImageButton>(R.id.btn_location)?.setOnLoggedClickListener {
            viewModel.onLocationBtnClicked()
        }
    }
}
