/*
 * Hosts the search screen: a search field with back and clear icons above a four-tab pager of
 * result lists. onCreateView wires it all when the view is inflated. It forwards connection state
 * into the activity-scoped SearchViewModel and hands that view model the route reference from the
 * navigation arguments and the stream of typed text. It also maps tab selections to per-tab view
 * model calls. Two lifecycle calls add to this: onResume sends an open log and onPause asks the
 * view model to dispose its back pressure handling.
 */
package com.dalmerio.mc.client.android.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.ui.ConnectionViewModel
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.hideKeyboard
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import com.dalmerio.mc.client.android.util.setTabSelectedListener
import kotlinx.android.synthetic.main.f_search.view.*
import javax.inject.Inject

class SearchFragment: BaseNavigationFragment() {
    @Inject
    protected lateinit var localizationUtils: LocalizationUtils

    // Shared with the activity so the search state survives tab switches
    private val viewModel by lazy {
        // activity is null before the fragment is attached, so a first access to viewModel at that
        // time throws. Being lazy, the instance found on first access is kept for this fragment's
        // lifetime.
        activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(SearchViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    private val connectionViewModel by lazy {
        // Unlike viewModel, this one is scoped to the fragment itself, so each fragment instance
        // gets its own ConnectionViewModel.
        ViewModelProviders.of(this, viewModelFactory)[ConnectionViewModel::class.java]
    }

    // Navigation arguments
    val args: SearchFragmentArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_search,container,false).apply {
            // Observing with viewLifecycleOwner ties the observer to this view, so a re-created
            // view does not keep observers from earlier views.
            connectionViewModel.connectionState.observe(viewLifecycleOwner, Observer {
                viewModel.sendConnectionProperty(it)
            })

            viewModel.routeReference = args.routeReference
            // textChanges emits the field's current text on subscription and then after each edit,
            // so the clear icon gets the right visibility at once.
            viewModel.patternObservable = RxTextView.textChanges(edit_search)
            viewModel.patternObservable
                .subscribe({
                    image_clear.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                },  {
                    // Inside apply, a bare this means the inflated View, so the qualified this is
                    // needed to reach the fragment's TAG.
                    it.message?.logError(this@SearchFragment.TAG, it)
                })
            image_arrow_back.setOnLoggedClickListener {
                viewModel.sendBackLog()
                activity?.hideKeyboard()
                findNavController().navigateUp()
            }
            image_clear.setOnLoggedClickListener {
                // Clearing makes textChanges emit empty text, which hides the clear icon through
                // the subscription above.
                edit_search.text.clear()
            }
            pager.adapter = SearchPagerAdapter(childFragmentManager, localizationUtils)
            // The tabs take their titles from the adapter's getPageTitle.
            tab_host.setupWithViewPager(pager)
            tab_host.setTabSelectedListener {
                // Positions must match the adapter's page order: 0 all, 1 order, 2 contact, 3
                // client. Any other position does nothing.
                when (it.position) {
                    ALL -> { viewModel.sendAllTabClick() }
                    ORDER -> { viewModel.sendOrderTabClick() }
                    CONTACT -> { viewModel.sendContactTabClick() }
                    CLIENT -> { viewModel.sendClientTabClick() }
                }
            }
        }
    }

    override fun getToolbar(): Toolbar?  = view?.findViewById(R.id.toolbar)

    override fun onResume() {
        super.onResume()
        viewModel.sendOpenLog()
    }

    override fun onPause() {
        super.onPause()
        viewModel.disposeBackPressure()
    }

    private companion object {
        private const val ALL = 0
        private const val ORDER = 1
        private const val CONTACT = 2
        private const val CLIENT = 3
    }
}
