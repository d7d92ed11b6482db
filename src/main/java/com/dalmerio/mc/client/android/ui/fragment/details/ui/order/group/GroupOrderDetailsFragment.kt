/*
 * Shows the details of one group order, and ties the navigation arguments, the view model and the
 * layout together. On view creation it asks the view model to load the route point named by the
 * arguments. It then wires the views, forwards connection state to the view model and registers
 * the observers. Each resume registers a job collector. A back-to-run-list event pops the
 * navigation stack to the run list screen.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsFragment
import com.dalmerio.mc.client.android.util.isUpperOreo
import com.dalmerio.mc.client.android.util.setInsetsForRecycler
import com.dalmerio.mc.client.android.util.setInsetsForRoot

import javax.inject.Inject

class GroupOrderDetailsFragment : BaseDetailsFragment() {

    @Inject
    lateinit var ordersAdapter: OrdersAdapter

    /**
     * Created lazily on first access, with the factory supplied by the base class, and scoped to
     * this fragment.
     */
    override val viewModel: GroupOrderDetailsViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)[GroupOrderDetailsViewModel::class.java]
    }

    private val args: GroupOrderDetailsFragmentArgs by navArgs()
    override fun getToolbar(): Toolbar? {
        return view?.findViewById(R.id.toolbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.f_group_order_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before any observers are attached; LiveData hands its current value to
        // observers added later, so no result is lost.
        viewModel.loadRoutePoint(
            args.routePointReference,
            args.routeReference
        )
        initViews()
        // Every connection state change is passed on while the view lifecycle is active.
        connectionViewModel.connectionState.observe(viewLifecycleOwner, {
            viewModel.sendConnectionProperty(it)
        })
        initObservers()
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so job collection is registered again after each pause.
        putJobSubscriber {
            viewModel.collectJobs()
        }
    }

    override fun giveReferenceToMap() {
        map?.renderRouteToPoint(
            "",
            args.routePointReference,
            args.routeReference
        ) { }
    }

    private fun initObservers() {
        viewModel.backToRunList.observe(viewLifecycleOwner) {
            // Because the second argument is false, the run list screen itself stays on the stack
            // and becomes the visible destination.
            findNavController().popBackStack(
                R.id.runListScreenFragment,
                false
            )
        }
    }

    private fun initViews() {
        // When view is null, none of the setup steps run.
        view?.let {
            setupViews(it)
            setupOrdersList(it)
            setupToolbar(it)
            setupErrorDialogs()
        }
    }

    private fun setupOrdersList(view: View?) {
        // Insets for the root and the list are applied only when isUpperOreo() returns true.
        if (isUpperOreo()) {
            activity?.let {
                val root = it.findViewById<FrameLayout>(R.id.root)
                setInsetsForRoot(root, false)
                view?.let {
                    setInsetsForRecycler(view.findViewById<RecyclerView>(R.id.list_orders))
                }
            }
        }

        view?.findViewById<RecyclerView>(R.id.list_orders)?.adapter = ordersAdapter
        viewModel.navigationBtnLiveData.observe(viewLifecycleOwner, {
            view?.findViewById<Button>(R.id.button_navigate)?.isVisible = it
        })
        // An empty list hides the RecyclerView but still replaces the adapter data. A list with
        // three orders shows the list and redraws every row through notifyDataSetChanged.
        viewModel.ordersListLiveData.observe(viewLifecycleOwner, {
            view?.findViewById<RecyclerView>(R.id.list_orders)
                ?.isVisible = it.isNotEmpty()
            ordersAdapter.data = it
            ordersAdapter.notifyDataSetChanged()
        })
    }
}
