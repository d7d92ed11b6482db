/*
 * Lets the user pick why an order item failed and reports the outcome to the screen that opened
 * it. onViewCreated first registers for the confirmation screen's result, then asks the view model
 * to publish the reasons, attaches the adapter and observes that event to fill it. A tap goes to
 * the view model, which saves the reason and opens confirmation. Once confirmation returns true,
 * this screen sets its own result under ITEM_FAIL_REQUEST_KEY and navigates up.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment

class ItemFailReasonFragment : BaseNavigationFragment() {

    private val args: ItemFailReasonFragmentArgs by navArgs()

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ItemFailReasonViewModel::class.java]
    }

    /**
     * The adapter is built with the fragment, but the lambda reads viewModel, the navigation
     * controller and args only when a row is tapped, while the view is shown.
     */
    private val failReasonsAdapter =
        FailReasonsAdapter { failReason -> viewModel.onFailReasonClicked(findNavController(), args, failReason) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_item_fail_reason, container, false)
    }

    override fun getToolbar(): Toolbar =
        requireView().findViewById<View>(R.id.header).findViewById(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getConfirmationResult()
        viewModel.viewCreated()
        handleView()
        handleObservers()
    }

    private fun handleView() {
        with(requireView().findViewById<RecyclerView>(R.id.item_fail_reasons_list)) { adapter = failReasonsAdapter }
    }

    private fun handleObservers() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and not stacked up when the view is recreated.
        viewModel.failReasonsEvent.observe(viewLifecycleOwner, Observer { failReansons ->
            failReasonsAdapter.submitList(failReansons)
        })
    }

    // When the confirmation screen reports success, pass the result back and leave this screen.
    private fun getConfirmationResult() {
        setFragmentResultListener("CONFIRMATION_REQUEST") { _, bundle ->
            val result = bundle.getBoolean("CONFIRMATION_RESULT")
            // A false or missing flag keeps this screen open, because getBoolean returns false for
            // an absent key.
            if (result) {
                setFragmentResult(ITEM_FAIL_REQUEST_KEY, bundleOf(ITEM_FAIL_BUNDLE_KEY to true))
                findNavController().navigateUp()
            }
        }
    }
}
