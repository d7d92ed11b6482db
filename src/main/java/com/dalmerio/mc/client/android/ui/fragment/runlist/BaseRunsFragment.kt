/*
 * Builds the shared screen for a list of runs. It inflates the list layout, attaches a sectioned
 * adapter to the RecyclerView, and redraws the list each time the subclass's view model publishes
 * sections. Subclasses supply only the view model. Each update clears and refills the adapter,
 * then switches between the list and a placeholder.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.adapter.JobsListAdapter
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment
import com.dalmerio.mc.client.android.util.isUpperOreo
import com.dalmerio.mc.client.android.util.setInsetsForRecycler
import com.dalmerio.mc.client.android.util.setInsetsForRoot

abstract class BaseRunsFragment : BaseFragment() {

    /**
     * Read inside onCreateView to register the observer, so subclasses must have it ready before
     * the view is created.
     */
    protected abstract val viewModel: BaseRunsViewModel
    /**
     * Created with the fragment rather than with each view, so the same adapter instance is
     * reattached whenever the view is recreated.
     */
    val adapter = JobsListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.f_jobs_list, container, false)

        view?.findViewById<RecyclerView>(R.id.recycleView)?.layoutManager =
            LinearLayoutManager(context)

        // Window insets are adjusted only when isUpperOreo holds; on other versions the root and
        // list keep their default padding.
        if (isUpperOreo()) {
            activity?.apply {
                setInsetsForRoot(findViewById<FrameLayout>(R.id.root), false)

                setInsetsForRecycler(view?.findViewById<RecyclerView>(R.id.recycleView))
            }
        }

        view?.findViewById<RecyclerView>(R.id.recycleView)
            ?.adapter = adapter

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; every emission
        // replaces all sections, which is why the full notifyDataSetChanged follows.
        viewModel.sectionsLiveData.observe(viewLifecycleOwner, Observer { sections ->
            adapter.removeAllSections()
            sections.forEach {
                adapter.addSection(it)
            }
            adapter.notifyDataSetChanged()

            // With zero sections the list is hidden and the placeholder shown; with one or more it
            // is the reverse.
            view?.findViewById<RecyclerView>(R.id.recycleView)?.isVisible = sections.isNotEmpty()
            view?.findViewById<ConstraintLayout>(R.id.placeholder)?.isVisible = sections.isEmpty()
        })

        return view
    }
}
