/*
 * Shows one section type of search results as a sectioned list, with a placeholder when there is
 * nothing to show. The section type comes from the arguments set by newInstance. The route
 * reference and search text come from a SearchViewModel shared with the host activity. Typed text
 * is debounced and throttled before it is pushed into OrderListViewModel.pattern. Each route
 * change asks the view model to rebuild its sections, and each sections update replaces the
 * adapter contents. The pattern subscription lives from onViewCreated to onDestroyView.
 */
package com.dalmerio.mc.client.android.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OrderListFragment : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrderListViewModel::class.java)
    }

    // Shared with the host activity
    private val searchViewModel by lazy {
        // Throws if the fragment has no activity, so it must first be read while attached, as it
        // is in onViewCreated.
        activity?.let {
            ViewModelProviders.of(it).get(SearchViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    private val adapter = OrderListAdapter()

    private var patternDisposable: Disposable? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.f_order_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws when the fragment was built without newInstance, because the argument is
        // then null.
        viewModel.sectionType = arguments?.getSerializable(ARG_SECTION_TYPE) as OrderListViewModel.SectionType
        viewModel.routeReference = searchViewModel.routeReference

        // Waits for 500 ms of quiet before emitting, then drops any emission within 250 ms of the
        // one passed on. Both timers run on the io scheduler, so the pattern setter is called off
        // the main thread.
        patternDisposable = searchViewModel.patternObservable
            .debounce(500L, TimeUnit.MILLISECONDS, Schedulers.io())
            .throttleFirst(250L, TimeUnit.MILLISECONDS, Schedulers.io())
            .subscribe({
                viewModel.pattern = it.toString()
            }, {
                // Errors are logged under the shared view model's tag, and the stream stops after
                // the first error.
                it.message?.logError(searchViewModel.TAG, it)
            })

        viewModel.route.observe(viewLifecycleOwner, Observer {
            // The emitted value is not used here, and any change only triggers updateSections.
            viewModel.updateSections()
        })
        
        viewModel.sectionsToShow.observe(viewLifecycleOwner, Observer {
            // Sections are replaced wholesale, then notifyDataSetChanged redraws the whole list.
            adapter.removeAllSections()
            for (section in it) adapter.addSection(section)
            // Exactly one of the placeholder and the list is visible, and the placeholder shows
            // for an empty section list.
            view.findViewById<ConstraintLayout>(R.id.placeholder).isVisible = it.isEmpty()
            view.findViewById<RecyclerView>(R.id.recycleView).isVisible = it.isNotEmpty()
            adapter.notifyDataSetChanged()
        })

        val itemDecoration = DividerItemDecoration(
            view.context,
            DividerItemDecoration.VERTICAL
        )
        // The non-null assertion throws if the divider drawable cannot be resolved.
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
        view.findViewById<RecyclerView>(R.id.recycleView).addItemDecoration(itemDecoration)

        view.findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.recycleView).adapter = adapter
    }

    override fun onDestroyView() {
        // Disposed with the view because the next onViewCreated subscribes again, and nulled so
        // that a repeated call does nothing.
        patternDisposable?.dispose()
        patternDisposable = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SECTION_TYPE = "sectionType"

        /**
         * Stores the section type under the key that onViewCreated reads back.
         */
        fun newInstance(
            sectionType: OrderListViewModel.SectionType
        ) =
            OrderListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SECTION_TYPE, sectionType)
                }
            }
    }

}
