/*
 * Base for detail screens that show one order or route point over a map, wiring LiveData from the
 * abstract viewModel into the map, bottom sheet, buttons, route point text, options menu and error
 * dialogs. onViewCreated sets isPortrait and the map observers; subclasses call setupViews,
 * setupToolbar and setupErrorDialogs themselves, and setupViews must come after
 * super.onViewCreated so that isPortrait is already read. The map fragment is created only when
 * initMapEvent fires. Dialog buttons find the shown dialog by TAG_DIALOG, dismiss it and then hand
 * the click to the view model with the nav controller.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order

import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.AnimatedArrowBottomSheetCallback
import com.dalmerio.mc.client.android.ui.ConnectionViewModel
import com.dalmerio.mc.client.android.ui.activity.MainActivity
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.ui.map.AbstractMapOwner
import com.dalmerio.mc.client.android.ui.map.MapProvider
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapFragment
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapFragment
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import com.dalmerio.mc.client.android.util.setTextOrHide
import com.dalmerio.mc.client.android.util.navigator.NavigatorManager
import javax.inject.Inject

/**
 * Subclasses supply viewModel and giveReferenceToMap; everything else here reads from and writes
 * to that view model.
 */
abstract class BaseDetailsFragment : AbstractMapOwner() {

    /**
     * Opens the external navigator with the first element of each openGPSNavigator pair.
     */
    @Inject
    lateinit var navigatorManager: NavigatorManager

    /**
     * Read once per view creation to decide the layout mode.
     */
    @Inject
    open lateinit var deviceUtils: DeviceUtils

    /**
     * Builds the dialog options for each DialogEvent in getDialogOptions.
     */
    @Inject
    open lateinit var dialogBuilder: DialogBuilder

    /**
     * Created on first access with the inherited viewModelFactory and scoped to this fragment.
     */
    protected val connectionViewModel: ConnectionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ConnectionViewModel::class.java]
    }

    /**
     * Stays false until onViewCreated runs; when false, setupBottomSheet skips all sheet wiring.
     */
    var isPortrait: Boolean = false

    /**
     * Throws ClassCastException if the host activity is not a MainActivity.
     */
    fun setupToolbar(view: View) {
        (activity as MainActivity).setupToolbar(view.findViewById<Toolbar>(R.id.toolbar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any observer or setupViews reads it.
        isPortrait = deviceUtils.orientationIsPortrait()
        viewModel.apply {
            // The map is null until setupMap runs, so focus events that arrive earlier are
            // dropped.
            changeCameraFocusEvent.observe(viewLifecycleOwner, Observer { location: Location ->
                map?.moveMapToCurrentLocation(location)
            })

            // The content view is looked up with a safe call because some layouts may not have it;
            // the sheet toggle button is expected in every layout.
            getMapVisibilityLiveData().observe(viewLifecycleOwner, Observer {
                view.findViewById<View>(R.id.map_run_details_content)?.isVisible = it
                val visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                view.findViewById<ImageButton>(R.id.btn_bottom_sheet_visibility).visibility =
                        visibility
            })

            // The navigate button is shown only while the sheet is visible.
            getSheetVisibilityLiveData().observe(viewLifecycleOwner, Observer {
                view.findViewById<Button>(R.id.button_navigate).visibility =
                        if (it) View.VISIBLE else View.GONE
            })

            // Each emission builds and adds a new map fragment.
            initMapEvent.observe(viewLifecycleOwner) {
                setupMap(it)
            }
        }
    }

    /**
     * Sheet first, then buttons; both branch on isPortrait.
     */
    fun setupViews(view: View) {
        setupBottomSheet(view, isPortrait)
        setupButtons(view, isPortrait)
    }

    /**
     * Order matters: the subclass gets the map reference and the location button is enabled before
     * the fragment is added to the container.
     */
    private fun setupMap(mapProvider: MapProvider) {
        map = when (mapProvider) {
            MapProvider.OPEN_STREET_MAP -> OsmMapFragment()
            MapProvider.GOOGLE -> GoogleMapFragment()
        }
        giveReferenceToMap()
        setupMapCurrentLocationButton()
        setMapSync(map!!)
    }

    /**
     * commit is asynchronous, so the map fragment is attached on a later frame, not when this
     * returns.
     */
    private fun setMapSync(mapFragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            add(com.dalmerio.maxunits.R.id.map_container, mapFragment)
        }.commit()
    }

    /**
     * Each DialogEvent emission opens a new dialog through showError.
     */
    protected open fun setupErrorDialogs() {
        viewModel.showDialogEvents.observe(viewLifecycleOwner, Observer(::showError))
    }

    /**
     * If the layout has no location button, nothing is wired.
     */
    private fun setupMapCurrentLocationButton() {
        requireView().findViewById<ImageButton>(R.id.btn_location)?.apply {
            visibility = View.VISIBLE
            setOnLoggedClickListener {
                viewModel.onLocationBtnClicked()
            }
        }
    }

    /**
     * The draggable sheet exists only in portrait; route point info is bound in both orientations.
     */
    private fun setupBottomSheet(
        view: View,
        isPortrait: Boolean
    ) {
        if (isPortrait) {
            val bottomSheet = view.findViewById<View>(R.id.sheet_container)
            val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)

            // Restores the state kept in the view model so a recreated view reopens the sheet as
            // it was left.
            bottomSheetBehaviour.state = viewModel.bottomSheetState
            val bottomSheetCallback = object : AnimatedArrowBottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    super.onStateChanged(bottomSheet, newState)
                    // Only STATE_COLLAPSED counts as collapsed; dragging, settling and expanded
                    // all send the expanded signal.
                    viewModel.bottomSheetState = newState
                    if (newState == STATE_COLLAPSED) {
                        viewModel.sendStateCollapsed()
                    } else {
                        viewModel.sendStateExpanded()
                    }
                }
            }
            bottomSheetBehaviour.addBottomSheetCallback(bottomSheetCallback)

            // Calling onSlide once with 0 or 1 sets the callback's arrow to the starting state,
            // e.g. a restored expanded sheet gets 1f, without waiting for a real slide.
            val initialSlideOffset = if (bottomSheetBehaviour.state == STATE_COLLAPSED) {
                0f
            } else {
                1f
            }
            bottomSheetCallback.onSlide(bottomSheet, initialSlideOffset)

            // Looked up inside the sheet, not the whole view.
            val bottomSheetVisibilityButton =
                bottomSheet.findViewById<ImageButton>(R.id.btn_bottom_sheet_visibility)

            bottomSheetVisibilityButton.setOnLoggedClickListener(
                BaseDetailsFragmentSetupBottomSheetInlinedLetLambda2(bottomSheetBehaviour, this)
            )
        }

        setupRoutePointInfo()
    }

    /**
     * isPortrait is passed on to the action button observer.
     */
    private fun setupButtons(
        view: View,
        isPortrait: Boolean
    ) {
        view.findViewById<Button>(R.id.button_navigate)
            .setOnLoggedClickListener {
                // Usage count, log, then the navigator request, in that order.
                viewModel.run {
                    iterateNavigationUsage()
                    sendNavigateLog()
                    callShowGPSNavigator()
                }
            }

        viewModel.run {
            // Skipped when the fragment is detached and activity is null.
            openGPSNavigator.observe(viewLifecycleOwner) { pair ->
                activity?.also { navigatorManager.openNavigator(it, pair.first) }
            }
            getActionButtonSettingsLiveData().observe(
                viewLifecycleOwner,
                BaseDetailsFragmentSetupButtonsInlinedRunLambda2(this@BaseDetailsFragment, view, isPortrait)
            )
        }
    }

    /**
     * Each observer looks the view up again through requireView, so it must only fire while a view
     * exists.
     */
    private fun setupRoutePointInfo() {
        viewModel.run {
            getScheduledTimeLiveData().observe(viewLifecycleOwner) { time ->
                requireView().findViewById<TextView>(R.id.text_scheduled_time).run {
                    text = time
                }
            }
            getRequestedTimeLiveData().observe(viewLifecycleOwner) { time ->
                requireView().findViewById<TextView>(R.id.text_requested).run {
                    text = time
                }
            }
            getBreaksLiveData().observe(viewLifecycleOwner) { breaks ->
                requireView().findViewById<TextView>(R.id.text_break).run {
                    setTextOrHide(breaks)
                }
            }
            // The pair holds a drawable resource id and a text; a null part leaves its view
            // unchanged.
            getRoutePointTypeDrawableLiveData().observe(viewLifecycleOwner) { drawableAndTypeName ->
                drawableAndTypeName.first?.let {
                    requireView().findViewById<ImageView>(R.id.icon_name).run {
                        setImageDrawable(
                            AppCompatResources.getDrawable(requireContext(), it)
                        )
                    }
                }
                drawableAndTypeName.second?.let {
                    requireView().findViewById<TextView>(R.id.text_allocations_count).run {
                        setTextOrHide(it)
                    }
                }
            }
        }
    }

    /**
     * The true flag animates the change from the current peek height.
     */
    internal fun updatePeekHeight(view: View, peekHeight: Int) {
        val bottomSheet = view.findViewById<View>(R.id.sheet_container)
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.setPeekHeight(peekHeight, true)
    }

    /**
     * A null or false mapVisible uses the sheet's full measured height, which is 0 if layout has
     * not run yet; true uses the fixed order screen dimension.
     */
    internal fun calculatePeekHeight(view: View, mapVisible: Boolean?): Int =
            if (mapVisible == true) {
                resources.getDimensionPixelOffset(R.dimen.peek_height_order_screen)
            } else {
                view.findViewById<View>(R.id.sheet_container).height
            }

    abstract fun giveReferenceToMap()

    abstract val viewModel: BaseDetailsViewModel

    /**
     * The menu is inflated before the settings observer changes its items; each call adds another
     * observer.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_order, menu)

        viewModel.getMenuOptionsSettingsLiveData().observe(
            viewLifecycleOwner,
            BaseDetailsFragmentOnCreateOptionsMenuInlinedObserveClosure(menu)
        )

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every item is forwarded to the view model, and then the superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.onOptionsItemSelected(item.itemId, findNavController())

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each listener assumes the dialog tagged TAG_DIALOG is still attached; the cast fails if it
     * is not found.
     */
    protected open fun showError(event: DialogEvent) {
        val acceptVerificationDialogDialogListener = View.OnClickListener {
            (childFragmentManager.findFragmentByTag(TAG_DIALOG) as BaseDialogFragment).dismiss()
            viewModel.verificationDialogActionClicked(findNavController())
        }

        val dismissDialogClicked = View.OnClickListener {
            (childFragmentManager.findFragmentByTag(TAG_DIALOG) as BaseDialogFragment).dismiss()
            viewModel.dismissDialogClicked(event, findNavController())
        }

        val acceptSuspendAnotherClicked = View.OnClickListener {
            (childFragmentManager.findFragmentByTag(TAG_DIALOG) as BaseDialogFragment).dismiss()
            viewModel.processSuspendAnother(findNavController())
        }

        val acceptShowAnotherClicked = View.OnClickListener {
            (childFragmentManager.findFragmentByTag(TAG_DIALOG) as BaseDialogFragment).dismiss()
            viewModel.showAnotherActive(findNavController())
        }

        // Listeners are passed by position: suspend-another becomes acceptListener and
        // show-another becomes linkListener in getDialogOptions.
        BaseDialogFragment.newInstance(
            getDialogOptions(
                event,
                acceptVerificationDialogDialogListener,
                acceptSuspendAnotherClicked,
                dismissDialogClicked,
                acceptShowAnotherClicked
            )
        ).show(childFragmentManager, TAG_DIALOG)
    }

    /**
     * Events with no case of their own fall through to the unknown error dialog with only a
     * dismiss action.
     */
    protected open fun getDialogOptions(
        event: DialogEvent,
        actionListener: View.OnClickListener,
        acceptListener: View.OnClickListener,
        dismissListener: View.OnClickListener,
        linkListener: View.OnClickListener
    ): BaseDialogFragment.Options =
            when (event) {
                DialogEvent.VERIFICATION_DIALOG ->
                    dialogBuilder.createVerificationDialog(
                        actionListener,
                        dismissListener
                    )
                DialogEvent.SUSPEND_JOB_ERROR -> dialogBuilder.createSuspendJobDialog(
                    acceptListener,
                    dismissListener,
                    linkListener
                )
                DialogEvent.JOB_IN_PROGRESS_ERROR -> dialogBuilder.createSimpleErrorDialogOptions(
                    R.string.message_not_all_job_uncompleted,
                    dismissListener
                )
                // Deletion dialogs take their own lambdas instead of the passed listeners.
                DialogEvent.ORDER_DELETED -> dialogBuilder.createOrderDeletedDialog {
                    viewModel.orderRemovedAccept()
                }
                // popBackStack with inclusive false returns to the run list and keeps it on the
                // stack.
                DialogEvent.ROUTE_DELETED -> dialogBuilder.createRouteDeletedDialog {
                    findNavController().popBackStack(R.id.runListScreenFragment, false)
                }
                DialogEvent.GROUP_ORDERS_DELETED -> dialogBuilder.createGroupOrdersDeletedDialog {
                    findNavController().popBackStack(R.id.runListScreenFragment, false)
                }
                DialogEvent.SIGNATURE_ERROR ->
                    dialogBuilder.createSingleMessageDialogOptions(
                        R.string.alert_collect_signature,
                        dismissListener
                    )
                DialogEvent.NEW_RUN -> dialogBuilder.createSimpleDialogOptions(R.string.new_run, dismissListener)
                DialogEvent.SCHEDULE_CHANGED -> dialogBuilder.createSimpleDialogOptions(
                    R.string.msg_schedule_updated_title,
                    dismissListener
                )
                else -> dialogBuilder.createUnknownErrorDialogOptions(dismissListener)
            }

    companion object {
        const val MENU_GROUP_ID = 443
        /**
         * Shared by show and by every findFragmentByTag lookup in showError, so both must use the
         * same value.
         */
        const val TAG_DIALOG = "_dialog_base_details"
    }
}
