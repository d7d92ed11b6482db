/*
 * Shows the list of runs as two pager tabs, current and history, under a themed toolbar with
 * pull-to-refresh. The view model drives the screen through LiveData: the refresh spinner state,
 * dialog events and network connectivity, which recolours the toolbar and tabs and shows an
 * offline banner. On view creation the fragment wires back-press handling, the login result
 * listener, the views and then the observers. On each resume it passes a job collection request to
 * putJobSubscriber and logs the screen opening.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.ui.adapter.JobsPagerAdapter
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseWorkFlowFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.ui.fragment.login.LoginScreenFragment
import com.dalmerio.mc.client.android.util.setTabSelectedListener
import javax.inject.Inject

class RunListScreenFragment : BaseWorkFlowFragment() {

    @Inject
    protected lateinit var jobsProvider: JobsProvider

    @Inject
    protected lateinit var localizationUtils: LocalizationUtils

    @Inject
    protected lateinit var dialogBuilder: DialogBuilder

    @Inject
    protected lateinit var resourceProvider: ResourceProvider
    /**
     * The first tab selection reported after the listener is attached only clears this flag, so it
     * is never logged as a user click.
     */
    private var isFirstOpen = true
    /**
     * These match the pager page positions, 0 for current and 1 for history, used to pick which
     * click log to send.
     */
    private val TAB_CURRENT = 0
    private val TAB_HISTORY = 1

    /**
     * Created on first access and scoped to this fragment through the base class's
     * viewModelFactory.
     */
    internal val viewModel: RunListScreenViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RunListScreenViewModel::class.java)
    }

    override fun getToolbar(): Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.f_jobs_list_screen, container, false)
    }

    /**
     * Observers are attached after initView, so every view they touch already has its listeners
     * and adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressEvent()
        observeLoginResult()
        initView()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        putJobSubscriber {
            viewModel.collectJobs()
        }
        viewModel.sendOpenRunListFragmentLog()
    }

    private fun initObservers() {
        with(viewModel) {
            // The spinner mirrors the view model's flag, so a refresh started from a swipe stops
            // only when the view model reports false.
            swipeLayoutRefreshing.observe(viewLifecycleOwner) {
                requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.layout_refresh)
                    .isRefreshing = it
            }
            showDialogEvents.observe(viewLifecycleOwner) { showDialog(it) }
            connectionLiveData.observe(viewLifecycleOwner) { networkConnectionChanged(it) }
        }
    }

    private fun initView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.layout_refresh).setOnRefreshListener {
            viewModel.reloadJobs()
        }
        requireView().findViewById<ViewPager>(R.id.pager)
            .addOnPageChangeListener(object : TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById(R.id.tab_host)) {
                // Pull-to-refresh is enabled only while the pager is idle, so a horizontal page
                // swipe cannot start a refresh. It also stays enabled while a refresh is running,
                // which keeps the running indicator in place.
                override fun onPageScrollStateChanged(state: Int) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.layout_refresh)
                        .isEnabled =
                        requireView().findViewById<SwipeRefreshLayout>(R.id.layout_refresh)
                            .isRefreshing || state == ViewPager.SCROLL_STATE_IDLE
                }
            })
        requireView().findViewById<ViewPager>(R.id.pager).adapter =
            JobsPagerAdapter(childFragmentManager, localizationUtils)

        requireView().findViewById<TabLayout>(R.id.tab_host).setTabSelectedListener { tab ->
            when {
                isFirstOpen -> isFirstOpen = false
                else -> when (tab.position) {
                    TAB_CURRENT -> viewModel.sendTabsCurrentClick()
                    TAB_HISTORY -> viewModel.sendTabsHistoryClick()
                }
            }
        }
        // This runs after the adapter is set, so the tabs are built from the adapter's pages.
        requireView().findViewById<TabLayout>(R.id.tab_host).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager))
        initToolbar()
    }

    private fun initToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            navigationIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_menu)
            title = localizationUtils.getString(R.string.run_list_screen_title)
            setNavigationOnClickListener {
                viewModel.sendOpenBurgerIconLog()
                findNavController().navigate(R.id.actionMenu)
            }
        }
    }

    private fun observeLoginResult() {
        setFragmentResultListener(LoginScreenFragment.LOGIN_RESULT_KEY) { _, bundle ->
            if (bundle.getBoolean(LoginScreenFragment.LOGIN_RESULT_BUNDLE_KEY)) {
                viewModel.receivedUpdateResult()
            }
        }
    }

    private fun networkConnectionChanged(isConnected: Boolean) {
        // With no attached context the colour change is skipped, but the offline banner visibility
        // is still updated.
        context?.let {
            changeColor(viewModel.getColorByTheme(it, isConnected))
        }
        requireView().findViewById<Toolbar>(R.id.toolbar_no_internet_connection).visibility =
            if (!isConnected) View.VISIBLE else View.GONE
    }

    private fun changeColor(color: Int) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resourceProvider.getColor(color))
        // The title is set again with each colour change, keeping it in step with the localized
        // string.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = localizationUtils.getString(R.string.run_list_screen_title)
        requireView().findViewById<TabLayout>(R.id.tab_host).setBackgroundColor(resourceProvider.getColor(color))
    }

    private fun showDialog(event: DialogEvent) {
        // Fails with an exception if the fragment is not attached to an activity.
        val fm = activity?.supportFragmentManager!!
        // The NEW_RUN, SCHEDULE_CHANGED and unknown-error dialogs share this listener, which finds
        // the dialog by TAG_DIALOG and dismisses it.
        val retryClickListener = View.OnClickListener {
            val dialogFragment = fm.findFragmentByTag(TAG_DIALOG) as BaseDialogFragment
            dialogFragment.dismiss()
        }
        val options = when (event) {
            DialogEvent.NEW_RUN -> dialogBuilder.createSimpleDialogOptions(
                R.string.new_run, retryClickListener
            )
            DialogEvent.SCHEDULE_CHANGED -> {
                dialogBuilder.createSimpleDialogOptions(
                    R.string.msg_schedule_updated_title, retryClickListener
                )
            }
            DialogEvent.ROUTE_DELETED -> {
                // The route-deleted dialog gets an empty callback, so its action does nothing
                // beyond what the dialog itself does.
                dialogBuilder.createRouteDeletedDialog {}
            }
            else -> {
                dialogBuilder.createUnknownErrorDialogOptions(retryClickListener)
            }
        }
        BaseDialogFragment.newInstance(options).show(fm, TAG_DIALOG)
    }

    private fun handleBackPressEvent() {
        // The callback is bound to the view lifecycle and removed when the view is destroyed.
        // While active, back sends the whole task to the background instead of leaving this
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().moveTaskToBack(true)
        }
    }

    companion object {
        /**
         * The same tag is used to show the dialog and to look it up again for dismissal.
         */
        const val TAG_DIALOG = "_dialog"
    }
}
