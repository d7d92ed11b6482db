/*
 * Shows the screen that follows a cancellation. It hands the navigation arguments to its view
 * model and shows the string resource the view model emits. When asked, it pops back to the run
 * details screen or to the run list screen.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment

class SuccessfulCancellationFragment : BaseNavigationFragment() {

    /**
     * Created on first use through the inherited factory and scoped to this fragment, so the same
     * instance outlives configuration changes.
     */
    private val viewModel: SuccessfulCancellationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SuccessfulCancellationViewModel::class.java)
    }

    /**
     * Reading these throws if the fragment was opened without its arguments bundle.
     */
    private val args: SuccessfulCancellationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.f_success_cancel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before viewCreated so the screen is already listening when the
        // view model starts its work.
        initObservers()
        with(args) {
            viewModel.viewCreated(failType, routeRef, routePointRef, orderRef, failReason, comment)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner. It is removed with the view, so a recreated
     * view does not stack duplicate observers.
     */
    private fun initObservers() = viewModel.apply {
        messageLiveData.observe(viewLifecycleOwner, Observer {
            initMessage(it)
        })

        backToRunEvent.observe(viewLifecycleOwner, Observer {
            // Passing false keeps runDetailsFragment on top. If it is not on the back stack,
            // nothing is popped.
            findNavController().popBackStack(R.id.runDetailsFragment, false)
        })

        backToRunListEvent.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack(R.id.runListScreenFragment, false)
        })
    }

    private fun initMessage(msg: Int) {
        // msg is a string resource id, which setText resolves. requireView cannot fail here
        // because observers fire only while the view exists.
        requireView().findViewById<TextView>(R.id.cancelation_screen_text).setText(msg)
    }

    override fun getToolbar(): Toolbar? = null
}
