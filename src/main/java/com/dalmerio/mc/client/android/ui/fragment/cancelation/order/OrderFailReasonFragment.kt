/*
 * Lets the user pick why an order or a run failed, then moves on to the next screen. On view
 * creation the fragment passes its navigation arguments to OrderFailReasonViewModel. It then
 * observes connection state from ConnectionViewModel and three streams of that view model:
 * reasonsFromSettings picks where the list comes from, and a clicked reason comes back through
 * either orderFailReason or runFailReason. Which of the two fires depends on args.isOrderFail, so
 * an order failure opens photo confirmation and a run failure goes straight to the success screen.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.ConnectionViewModel
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.cancelation.FailReasonsAdapter
import com.dalmerio.mc.client.android.ui.fragment.cancelation.FailType
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationReason

class OrderFailReasonFragment : BaseNavigationFragment() {

    /**
     * Scoped to this fragment, so it is created on first access and kept across configuration
     * changes.
     */
    private val viewModel: OrderFailReasonViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrderFailReasonViewModel::class.java)
    }
    private val connectionViewModel: ConnectionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ConnectionViewModel::class.java)
    }
    private val args: OrderFailReasonFragmentArgs by navArgs()

    /**
     * Gives null before the view is inflated or after it is destroyed.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.f_order_fail_reason, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any reason is clicked, because it stores isOrderFail, which the view
        // model reads to choose between the two result streams.
        viewModel.viewCreated(
            args.isOrderFail,
            args.routeReference,
            args.routePointReference,
            args.orderReference
        )

        // Every connection change is forwarded as an analytics user property.
        connectionViewModel.connectionState.observe(viewLifecycleOwner, Observer {
            viewModel.sendConnectionProperty(it)
        })

        viewModel.orderFailReason.observe(viewLifecycleOwner, Observer { openPhotoConfirmation(it) })
        viewModel.runFailReason.observe(viewLifecycleOwner, Observer {
            openFailConfirmedScreen(
                it
            )
        })

        // Reasons come from settings when configured, otherwise from the bundled resource array
        viewModel.reasonsFromSettings.observe(viewLifecycleOwner, Observer { reasonFromSettings ->
            val recycler = requireView().findViewById<RecyclerView>(R.id.order_fails_recycler_view)
            // True only when the settings list is non-empty, so an empty settings list falls back
            // to the resource array.
            val reasonsList: ArrayList<String> = if (reasonFromSettings) {
                viewModel.getReasons()
            } else {
                requireContext().resources.getStringArray(R.array.pickup_abort_code_array)
                    .toCollection(ArrayList())
            }
            // A new adapter replaces the old one on each emission.
            recycler.adapter = initAdapter(reasonsList)
        })
    }

    /**
     * Each click goes back to the view model, which emits on orderFailReason or runFailReason.
     */
    fun initAdapter(reasonsList: ArrayList<String>) = FailReasonsAdapter(reasonsList) {
        viewModel.onReasonClicked(it)
    }

    private fun openFailConfirmedScreen(reason: String) {
        // Passes the fail type as its enum name string and an empty string for the final argument.
        findNavController().navigate(
            OrderFailReasonFragmentDirections.successCancelOrderFragment(
                FailType.RUN_FAIL.name,
                args.routeReference,
                args.routePointReference,
                args.orderReference,
                reason,
                ""
            )
        )
    }

    /**
     * The argument order differs from the run-fail route: reason comes before the references here,
     * followed by two empty strings.
     */
    private fun openPhotoConfirmation(reason: String) {
        findNavController().navigate(
            OrderFailReasonFragmentDirections.confirmationFragment(
                ConfirmationReason.FAIL_ORDER.name,
                reason,
                args.orderReference,
                args.routeReference,
                args.routePointReference,
                "",
                ""
            )
        )
    }
}
