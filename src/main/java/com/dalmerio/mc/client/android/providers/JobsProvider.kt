/*
 * Syncs jobs from the server and turns the result into a JobResponse for the UI. loadFromServer
 * fetches routes on the Rx IO scheduler and hands them to a coroutine. That coroutine saves them
 * through JobSaver and classifies the saver's RouteResponse. updateState then broadcasts the
 * outcome. For change outcomes it plays a sound when enabled and pushes a localized title to
 * jobsUpdatedSubject. For every outcome, including errors and first open, it sends the response
 * into jobChannel, which collectors read as jobState.
 */
package com.dalmerio.mc.client.android.providers

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.connection.ConnectionManager
import com.dalmerio.mc.client.android.db.JobSaver
import com.dalmerio.mc.client.android.db.RouteResponse
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.http.model.Route
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.util.NotificationPlayer
import com.dalmerio.mc.client.android.util.Sound
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.logInfo

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Singleton
class JobsProvider @Inject constructor(private val httpClient: HttpClient,
                                       private val jobSaver: JobSaver,
                                       private val localizationUtils: LocalizationUtils,
                                       private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
                                       private val settings: Settings,
                                       private val notificationPlayer: NotificationPlayer,
                                       private val connectionManager: ConnectionManager) {

    /**
     * Receives only change events; the Boolean is always true in this class and the String is the
     * localized title.
     */
    val jobsUpdatedSubject: PublishSubject<Pair<Boolean, String>> = PublishSubject.create()
    /**
     * A Channel created with no capacity is a rendezvous channel, so each send waits until a
     * jobState collector takes the value, and each value reaches only one collector.
     */
    private val jobChannel = Channel<JobResponse>()
    val jobState: Flow<JobResponse> = jobChannel.receiveAsFlow()

    fun loadFromServer() {
        httpClient.getJobs()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // Saving to the database and classifying run on the IO dispatcher
                            // rather than on the Rx thread that delivered the list.
                            GlobalScope.launch(Dispatchers.IO) { parseJobs(it) }
                        },
                        { th: Throwable ->
                            th.message?.let { logError(it, getTAG(), th) }
                            // A failed request is still reported as NoUpdates, so jobState
                            // collectors always get a result.
                            updateState(JobResponse.NoUpdates)
                        }
                )
    }

    internal fun parseJobs(routeList: List<Route>) {
        // Reaching this point means the request succeeded, so the connection is marked as
        // available.
        connectionManager.setConnectionState(true)
        parseJobSaverResult(jobSaver.handleServerJobs(routes = routeList.map { it.toRecord() }))
    }

    private fun parseJobSaverResult(response: RouteResponse) {
        // Branch order sets priority. For example, a response with 2 deleted orders and 3 new
        // routes yields only Removed. A first open yields NoUpdates even when routes arrived.
        when {
            response.isFirstOpen -> updateState(JobResponse.NoUpdates)
            (response.deletedOrders.isNotEmpty() || response.deletedRoutes.isNotEmpty()) -> {
                // Only route deletions are logged, but removals of orders alone are still emitted.
                if (!response.deletedRoutes.isEmpty()) {
                    logInfo("      Run deleted", getTAG())
                }
                updateState(JobResponse.Removed(response.deletedRoutes, response.deletedOrders))
            }
            response.updatedRoutesCount > 0 -> {
                logInfo("      Schedule updated", getTAG())
                updateState(JobResponse.UpdateRoute)
            }
            response.newRoutesCount > 0 -> {
                logInfo("      Schedule got ${response.newRoutesCount} run(s)", getTAG())
                updateState(JobResponse.NewRoute)
            }
            else -> updateState(JobResponse.NoUpdates)
        }
    }

    private fun updateState(res: JobResponse) {
        if (res is JobResponse.UpdateRoute || res is JobResponse.NewRoute || res is JobResponse.Removed) {

            // NewRoute gets its own title, while UpdateRoute and Removed share the
            // schedule-updated title.
            val title = localizationUtils.getString(when (res) {
                JobResponse.NewRoute -> R.string.new_run
                else -> R.string.msg_schedule_updated_title
            })

            // Play ring tone
            playSound()

            jobsUpdatedSubject.onNext(Pair(true, title))

        }
        // Each send runs in a new coroutine, so updateState returns at once. Sends launched close
        // together may reach collectors in any order.
        CoroutineScope(Dispatchers.IO).launch { jobChannel.send(res) }
    }

    private fun playSound() {
        // Only the sound depends on this setting; the subject event is emitted either way.
        if (settings.isNotificationTurnOn) {
            notificationPlayer.playSound(Sound.NEW_RUN)
        }
    }

}
