/*
 * Shows one run's details: the route description, the date, a filterable sectioned list of orders,
 * and a toolbar whose colour and offline banner follow connectivity. onCreateView registers the
 * LiveData observers, then loads into RunDetailsViewModel the route reference taken from the
 * navigation arguments. Every later update comes back through those observers into the views.
 * Filter changes, fragment results and menu choices go to the view model, while map and search
 * navigation happen here with the same route reference. onResume sends the open log and starts job
 * collection, and onPause calls disposeBackPressureSubject.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.ui.ConnectionViewModel
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseWorkFlowFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.util.isUpperOreo
import com.dalmerio.mc.client.android.util.isPositive
import com.dalmerio.mc.client.android.util.requestApplyInsetsWhenAttached
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import javax.inject.Inject

/**
 * The request key this screen listens on in onViewCreated. Any result posted under it makes the
 * view model react, whatever the bundle holds.
 */
internal const val RUN_DETAILS_REQUEST_KEY = "RUN_DETAILS_REQUEST"
internal const val RUN_DETAILS_BUNDLE_KEY = "RUN_DETAILS_RESULT"

/**
 * Needed because the sections observer rebuilds the adapter wholesale and then calls
 * notifyDataSetChanged, which lint would otherwise flag.
 */
@SuppressLint("NotifyDataSetChanged")
class RunDetailsFragment : BaseWorkFlowFragment() {

    /**
     * Filled by injection, like the three fields below. Reading any of them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var deviceUtils: DeviceUtils

    @Inject
    protected lateinit var jobsProvider: JobsProvider

    @Inject
    protected lateinit var resourceProvider: ResourceProvider

    @Inject
    protected lateinit var dialogBuilder: DialogBuilder

    /**
     * Looked up on each call, so it is null until the view exists and again after the view is
     * destroyed.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    /**
     * Created on first access and scoped to this fragment through viewModelFactory, so the same
     * instance survives configuration changes.
     */
    private val viewModel: RunDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(RunDetailsViewModel::class.java)
    }

    /**
     * A separate view model, also scoped to this fragment, that supplies connectionState.
     */
    private val connectionViewModel: ConnectionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ConnectionViewModel::class.java)
    }

    /**
     * Parsed from the fragment arguments on first access. If the fragment has no arguments, this
     * throws IllegalStateException.
     */
    private val args by navArgs<RunDetailsFragmentArgs>()

    /**
     * Lives as long as the fragment rather than its view, so the sections survive a view rebuild
     * and are attached to the new RecyclerView in onViewCreated.
     */
    private val adapter = SectionedRecyclerViewAdapter()

    /**
     * Set from args in onCreateView and read by the map, search and menu handlers, which can only
     * run after it is assigned.
     */
    private lateinit var routeReference: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are registered first so nothing emitted by loadRoute is missed. LiveData
        // delivers only once the view lifecycle is started, which is after inflation, so their
        // requireView calls find the views.
        handleObservers()
        routeReference = args.routeReference
        viewModel.loadRoute(routeReference)
        // Without this flag onCreateOptionsMenu is never called and the run menu never appears.
        setHasOptionsMenu(true)

        return inflater.inflate(R.layout.run_details_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the result key and the bundle are ignored. The arrival of a result is itself the
        // signal passed to the view model.
        setFragmentResultListener(RUN_DETAILS_REQUEST_KEY) { _, _ ->
            viewModel.fragmentResultReceived()
        }

        view.findViewById<ConstraintLayout>(R.id.container_run_info)
            .setOnLoggedClickListener(RunDetailsFragmentOnViewCreatedClosure2)
        // Each filter toggle is only forwarded. The list is redrawn only when sectionsLiveData
        // emits.
        view.findViewById<FilterView>(R.id.filter_view).changeListener =
            object : FilterView.ChangeListener {
                override fun onSectionChanged(section: FilterSection) {
                    viewModel.sectionChanged(section)
                }
            }

        // Tapping the run summary logs the map click and opens the map for the same route
        // reference.
        view.findViewById<ConstraintLayout>(R.id.container_run_info).setOnLoggedClickListener {
            viewModel.sendClickMapLog()
            findNavController().navigate(
                RunDetailsFragmentDirections.actionRunDetailsToMap(routeReference)
            )
        }

        // Vertical dividers between orders. If the custom drawable is null, the decoration keeps
        // its default divider.
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        resourceProvider.getDrawable(R.drawable.divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        view.findViewById<RecyclerView>(R.id.list_orders).adapter = adapter
        view.findViewById<RecyclerView>(R.id.list_orders).addItemDecoration(dividerItemDecoration)
    }

    /**
     * Tied to viewLifecycleOwner, so every observer is removed when the view is destroyed and
     * added again when onCreateView runs again.
     */
    private fun handleObservers() {
        // Each connectivity change recolours the toolbar, toggles the offline banner and reports
        // the state to the view model.
        connectionViewModel.connectionState.observe(viewLifecycleOwner) {
            networkConnectionChanged(it)
            viewModel.sendConnectionProperty(it)
        }

        viewModel.sectionsLiveData.observe(viewLifecycleOwner) {
            // Full rebuild: the old sections are dropped, the new ones are added in the order
            // given, and then the whole list is redrawn.
            adapter.removeAllSections()
            it.forEach { section ->
                adapter.addSection(section)
            }
            adapter.notifyDataSetChanged()
        }

        viewModel.filterSectionsLiveData.observe(viewLifecycleOwner) {
            // Orientation is read again on each emission and set before the sections, so
            // FilterView holds the current orientation when it receives the new list.
            requireView().findViewById<FilterView>(R.id.filter_view)
                .isPortrait = deviceUtils.orientationIsPortrait()
            requireView().findViewById<FilterView>(R.id.filter_view).sections = it
        }

        viewModel.routeDescription.observe(viewLifecycleOwner) { routeDescription ->
            requireView().findViewById<TextView>(R.id.text_run_route).text = routeDescription
        }

        viewModel.date.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.text_run_time).text = it
        }

        // Each dialog event from the view model opens one dialog through showDialog.
        viewModel.showDialogEvents.observe(viewLifecycleOwner) {
            showDialog(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on the first open.
        viewModel.sendOpenLog()
        // On Oreo and later, the activity root gets a new insets listener on each resume. Insets
        // are then requested through requestApplyInsetsWhenAttached so the padding is applied.
        if (isUpperOreo()) {
            activity?.let { activity ->
                activity.findViewById<FrameLayout>(R.id.root)
                    .setOnApplyWindowInsetsListener(RunDetailsFragmentOnResumeClosure1x1(activity))
                activity.findViewById<FrameLayout>(R.id.root).requestApplyInsetsWhenAttached()
            }
        }

        // Job collection is handed to putJobSubscriber on every resume.
        putJobSubscriber { viewModel.collectJobs() }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, matching the open log sent on every resume, whose back-press
        // subscription is kept in the view model's disposableSubject.
        viewModel.disposeBackPressureSubject()
    }

    // The menu is inflated only once the view model reports it visible and it is still empty.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        viewModel.menuVisibilityLiveData.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible && !menu.size().isPositive()) {
                inflater.inflate(R.menu.menu_run, menu)
                super.onCreateOptionsMenu(menu, inflater)
            }
        }
    }

    /**
     * Handled items still return whatever the superclass returns, after logging and navigating.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // This id comes from a different R class than the other resources in this file.
        com.dalmerio.maxunits.R.id.edit_search -> {
            viewModel.sendSearchLog()
            findNavController().navigate(
                RunDetailsFragmentDirections.actionRunDetailsToSearch(
                    routeReference
                )
            )
            super.onOptionsItemSelected(item)
        }
        R.id.action_fail_run -> {
            // The nav controller is passed in so the view model decides whether and where to
            // navigate.
            viewModel.runFailOptionSelected(findNavController())
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * A new colour LiveData is observed on every change. When there is no context, only the banner
     * visibility is updated.
     */
    private fun networkConnectionChanged(isConnected: Boolean) {
        context?.let { context ->
            viewModel.getColorByTheme(context, isConnected)
                .observe(viewLifecycleOwner) { color ->
                    changeColor(color)
                }
        }
        // The offline banner is visible only while disconnected.
        requireView().findViewById<Toolbar>(R.id.toolbar_no_internet_connection).visibility =
            if (isConnected) View.GONE else View.VISIBLE
    }

    /**
     * color is a resource id resolved through resourceProvider. Nothing happens once the view is
     * gone.
     */
    private fun changeColor(color: Int) {
        val view = this.view
        if (view != null) {
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            toolbar?.setBackgroundColor(resourceProvider.getColor(color))
        }
    }

    private fun showDialog(dialogEvent: DialogEvent) {
        // Closes the fragment that currently holds TAG_DIALOG. The cast expects it to be the
        // BaseDialogFragment shown at the end of this method.
        val clickListener = View.OnClickListener {
            val dialogFragment = childFragmentManager.findFragmentByTag(TAG_DIALOG)
            (dialogFragment as BaseDialogFragment).dismiss()
        }
        val options = when (dialogEvent) {
            DialogEvent.NEW_RUN ->
                dialogBuilder.createSimpleDialogOptions(R.string.new_run, clickListener)
            // A deleted route returns the user to the runs list, keeping runListScreenFragment
            // itself on the back stack because inclusive is false.
            DialogEvent.ROUTE_DELETED -> dialogBuilder.createRouteDeletedDialog(
                View.OnClickListener { findNavController().popBackStack(R.id.runListScreenFragment, false) }
            )
            DialogEvent.PREVIOUS_RUN_NOT_COMPLETED ->
                dialogBuilder.createSimpleErrorDialogOptions(
                    R.string.message_not_all_job_uncompleted,
                    clickListener
                )
            DialogEvent.SCHEDULE_CHANGED ->
                dialogBuilder.createSimpleDialogOptions(R.string.msg_schedule_updated_title, clickListener)
            else -> dialogBuilder.createUnknownErrorDialogOptions(clickListener)
        }
        // Shown in the child fragment manager under TAG_DIALOG so the click listener can find it
        // and dismiss it.
        BaseDialogFragment.newInstance(options)
            .show(childFragmentManager, TAG_DIALOG)
    }

    companion object {
        const val TAG_DIALOG = "run_list_dialog"
    }
}
