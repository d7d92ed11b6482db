/*
 * Drives the run list screen from network and job state. On creation it starts collecting
 * connectivity: each value goes to connectionLiveData and becomes an analytics property, and a
 * reload from the server starts when connected and the refresh flag is false. reloadJobs sets the
 * refresh flag before asking the jobs provider to load. collectJobs must be run by the caller in a
 * coroutine; it clears the flag on each job state and turns removals, updates and new routes into
 * dialog events. Tab clicks go out through the shared tabs subject.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.JobResponse
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.util.RunTabsSubject
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.analytics.RunList
import com.dalmerio.mc.client.android.util.getColorByThemeWithConnectionStatus
import com.dalmerio.mc.client.android.util.handleScheduleNew
import com.dalmerio.mc.client.android.util.handleScheduleUpdated
import com.dalmerio.mc.client.android.util.logDebug
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RunListScreenViewModel @Inject constructor(private val jobsProvider: JobsProvider,
                                                 private val settings: Settings,
                                                 private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
                                                 private val tabsSubject: RunTabsSubject,
                                                 private val connectionRepository: NetworkConnectionRepository) : ViewModel() {

    companion object {
        private const val RUN_LIST_JOB_CHANNEL_TAG = "JobChannel RunList"
    }

    private val _connectionLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val connectionLiveData: LiveData<Boolean> = _connectionLiveData

    /**
     * Drives the swipe-to-refresh indicator: true while a server load is pending, false once any
     * job state arrives in collectJobs.
     */
    private val mutableSwipeLayoutRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    val swipeLayoutRefreshing = mutableSwipeLayoutRefreshing as LiveData<Boolean>

    val showDialogEvents: SingleLiveEvent<DialogEvent> = SingleLiveEvent()

    init {
        // Launched in viewModelScope, so collection stops when the view model is cleared.
        observeConnectionState()
    }

    fun reloadJobs() {
        // The flag is posted before the load starts so that the connection observer skips a second
        // reload while this one is pending.
        mutableSwipeLayoutRefreshing.postValue(true)
        jobsProvider.loadFromServer()
    }

    fun receivedUpdateResult() {
        reloadJobs()
    }

    fun getColorByTheme(context: Context, isConnected: Boolean): Int =
            getColorByThemeWithConnectionStatus(settings, context, isConnected)

    fun sendConnectionProperty(connection: Boolean) {
        firebaseAnalyticsLog.sendProperty(Properties.ConnectionStatus.name, connection.toString())
    }

    fun sendOpenRunListFragmentLog() {
        firebaseAnalyticsLog.logEvent(RunList.OpenRunsScreen.name)
    }

    fun sendOpenBurgerIconLog() {
        firebaseAnalyticsLog.logEvent(RunList.ClickMenuControl.name)
    }

    /**
     * Published on the shared tabs subject; CurrentRunsViewModel picks it up and logs it together
     * with its run count.
     */
    fun sendTabsCurrentClick() {
        tabsSubject.subject.onNext(RunList.ClickCurrentRunTab)
    }

    fun sendTabsHistoryClick() {
        tabsSubject.subject.onNext(RunList.ClickHistoryRunTab)
    }

    private fun observeConnectionState() {
        viewModelScope.launch {
            connectionRepository.hasConnection.collect { networkState ->
                _connectionLiveData.postValue(networkState)
                sendConnectionProperty(networkState)
                // Reloads only when connected and the flag is exactly false. A null value (before
                // any job state has arrived) or true (while a load is pending) skips the reload.
                if (networkState && swipeLayoutRefreshing.value == false) reloadJobs()
            }
        }
    }

    /**
     * Suspends for as long as the job flow emits. Every state, NoUpdates included, turns the
     * refresh indicator off before it is logged and dispatched.
     */
    suspend fun collectJobs() = jobsProvider.jobState.collect { state ->
        mutableSwipeLayoutRefreshing.postValue(false)
        logDebug(state.toString(), RUN_LIST_JOB_CHANNEL_TAG)
        when (state) {
            is JobResponse.NoUpdates -> {
            }
            is JobResponse.Removed -> handleScheduleRemoved(state)
            is JobResponse.UpdateRoute -> handleScheduleUpdated(showDialogEvents)
            is JobResponse.NewRoute -> handleScheduleNew(showDialogEvents)
        }
    }

    private fun handleScheduleRemoved(state: JobResponse.Removed) {
        // A Removed state with at least one route gives ROUTE_DELETED; an empty routes list gives
        // SCHEDULE_CHANGED.
        val action =
                if (state.routes.isNotEmpty()) DialogEvent.ROUTE_DELETED else DialogEvent.SCHEDULE_CHANGED
        showDialogEvents.postValue(action)
    }
}
