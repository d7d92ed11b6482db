/*
 * Backs a run details screen: the reference passed to loadRoute drives routeRecordLiveData, and
 * the description, date, menu visibility, filter sections and grouped point sections are all
 * derived from it. Filter sections come from two sources: counts recomputed when the route record
 * changes, and user edits pushed through mutableFilterSectionsLiveData by sectionChanged and
 * fragmentResultReceived. sectionsLiveData combines the route with the current filters, keeps the
 * matching points and groups them under date headers. Job updates and navigation checks reach the
 * screen as one-shot dialog events, and analytics calls read the route once through observeOnce.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.JobResponse
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.CollectionUtils
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.combineLatestWithoutNulls
import com.dalmerio.mc.client.android.util.getColorByThemeWithConnectionStatus
import com.dalmerio.mc.client.android.util.handleScheduleNew
import com.dalmerio.mc.client.android.util.handleScheduleUpdated
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.observeOnce
import com.dalmerio.mc.client.android.util.switchMap
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.analytics.RunDetails
import com.dalmerio.mc.client.android.util.analytics.sendOrderLog
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

class RunDetailsViewModel @Inject constructor(
    private val routesRepository: RoutesRepository,
    private val formatUtils: FormatUtils,
    private val dateFormatUtils: DateFormatUtils,
    private val navigationUtils: NavigationUtils,
    private val settings: Settings,
    internal val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    internal val backPressSubject: BackPressSubject,
    private val jobsProvider: JobsProvider
) : ViewModel() {

    /**
     * Disposed only after disposeBackPressureSubject checks that it has been assigned.
     */
    internal lateinit var disposableSubject: Disposable

    /**
     * The first WAITING filter change is not logged; every later one is.
     */
    private var isFirstClickToWaiting = true
    /**
     * Read in processNavigate to decide whether a point from another run may be opened.
     */
    private val activeRoutes: LiveData<List<RouteEntity>> = CollectionUtils.getActiveRoutes(routesRepository)

    private val routeReferenceLiveData: MutableLiveData<String> = MutableLiveData<String>()
    private val mutableFilterSectionsLiveData: SingleLiveEvent<List<FilterSection>> = SingleLiveEvent()
    /**
     * Re-subscribes to the repository route whenever the reference changes, so every derived value
     * follows the latest loadRoute call.
     */
    private val routeRecordLiveData: LiveData<RouteRecord> =
        routeReferenceLiveData.switchMap { routesRepository.getRoute(it) }.nonNull()

    private val mutableLiveDataColorTheme = MutableLiveData<Int>()

    /**
     * One-shot dialog requests from job updates, removals and the blocked-navigation check.
     */
    val showDialogEvents: SingleLiveEvent<DialogEvent> = SingleLiveEvent()

    val routeDescription: LiveData<String> = routeRecordLiveData.map(formatUtils::getRunDirection)
    val date: LiveData<String> = routeRecordLiveData.map(formatUtils::getTimeRunString)

    /**
     * Emits whenever the route record changes or an edited list is pushed into
     * mutableFilterSectionsLiveData.
     */
    val filterSectionsLiveData: LiveData<List<FilterSection>> =
        MediatorLiveData<List<FilterSection>>().apply {
            addSource(routeRecordLiveData, RunDetailsViewModelSpecialInlinedAlsoLambda1(this, this@RunDetailsViewModel))
            addSource(mutableFilterSectionsLiveData, RunDetailsViewModelFilterSectionsLiveDataClosure1x2(this))
        }

    /**
     * Recomputed when either the route or the filter sections change: the sections become a list
     * of filter types, those types narrow the route points, and the remaining points are grouped
     * by date.
     */
    val sectionsLiveData: LiveData<List<Section>> = combineLatestWithoutNulls(routeRecordLiveData, filterSectionsLiveData) { route, filterSections ->
        val filters = filterSections.asSequence()
            .filter(RunDetailsViewModelSectionsLiveDataFilterTypesClosure1x1)
            .map(RunDetailsViewModelSectionsLiveDataFilterTypesClosure1x2)
            .toList()
        val filteredRoutePoints = CollectionUtils.filterRoutePoints(route.routePoints, filters)
        "sections updated".logDebug(TAG)
        getSectionsFromRoutePointList(filteredRoutePoints, filters)
    } as LiveData<List<Section>>

    val menuVisibilityLiveData: LiveData<Boolean> = routeRecordLiveData.map(RunDetailsViewModelMenuVisibilityLiveDataClosure)

    private val compositeDisposable = CompositeDisposable()

    /**
     * Releases subscriptions held by compositeDisposable when the view model is destroyed.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Suspends for as long as jobState is collected, so the caller's coroutine scope bounds its
     * lifetime; NoUpdates is ignored and each other response posts a dialog event.
     */
    suspend fun collectJobs() {
        jobsProvider.jobState.collect { response ->
            response.toString().logDebug(RUN_DETAILS_JOB_CHANNEL_TAG)
            when (response) {
                is JobResponse.NoUpdates -> {
                    // do nothing
                }

                is JobResponse.UpdateRoute -> handleScheduleUpdated(showDialogEvents)
                is JobResponse.NewRoute -> handleScheduleNew(showDialogEvents)
                is JobResponse.Removed -> handleScheduleRemoved(response)
            }
        }
    }

    private fun handleScheduleRemoved(response: JobResponse.Removed) {
        // Example: removed routes [A, B] with current route B gives ROUTE_DELETED; if the current
        // route is C, SCHEDULE_CHANGED is posted instead.
        val isCurrentRouteRemoved = response.routes.any { it == routeReferenceLiveData.value }
        // Uses postValue so this can be called from whatever thread the flow is collected on.
        showDialogEvents.postValue(if (isCurrentRouteRemoved) DialogEvent.ROUTE_DELETED else DialogEvent.SCHEDULE_CHANGED)
    }

    fun fragmentResultReceived() {
        // Does nothing until a user-edited list exists in the mutable source.
        val sections = mutableFilterSectionsLiveData.value ?: return
        val sectionsList = ArrayList<FilterSection>()
        // Copies into a new list so the posted value is a different instance from the current one.
        sectionsList.addAll(sections)
        // the second section is replaced by a checked suspended section
        sectionsList[1] = FilterSection(FilterType.SUSPENDED, sections[1].count, true)
        mutableFilterSectionsLiveData.postValue(sectionsList)
    }

    fun loadRoute(routeReference: String) {
        // Skips identical references, so the repository query is not restarted for the same route.
        if (routeReferenceLiveData.value != routeReference) {
            routeReferenceLiveData.value = routeReference
        }
    }

    /**
     * With an existing list, keeps its order and checked flags and only refreshes counts. Without
     * one, builds defaults: four sections for a route that is not completed, with WAITING and
     * SUSPENDED checked when they hold points, or only COMPLETED and CANCELLED for a completed
     * route.
     */
    internal fun getFilterSections(route: RouteRecord): List<FilterSection> {
        val sections: List<FilterSection> = filterSectionsLiveData.value?.map {
            // copy creates new objects, so the sections held in filterSectionsLiveData are not
            // changed here.
            it.copy(count = route.getCount(it.filterType))
        } ?: run {
            if (route.routeEntity.uiStatus != UiStatus.COMPLETED) {
                val waitingCount = route.getCount(FilterType.WAITING)
                val suspendedCount = route.getCount(FilterType.SUSPENDED)
                listOf(
                    FilterSection(FilterType.WAITING, waitingCount, waitingCount > 0),
                    FilterSection(FilterType.SUSPENDED, suspendedCount, suspendedCount > 0),
                    FilterSection(FilterType.COMPLETED, route.getCount(FilterType.COMPLETED), false),
                    FilterSection(FilterType.CANCELLED, route.getCount(FilterType.CANCELLED), false))
            }
            else
                listOf(
                    FilterSection(FilterType.COMPLETED, route.getCount(FilterType.COMPLETED)),
                    FilterSection(FilterType.CANCELLED, route.getCount(FilterType.CANCELLED)))
        }
        sections.forEach {
            // A section with no points can never stay checked; e.g. WAITING checked with count 0
            // ends up unchecked.
            it.checked = it.checked && it.count > 0
        }
        return sections
    }

    /**
     * Groups points by the header string built from planArrivalTime; points in a group keep their
     * filtered order.
     */
    private fun getSectionsFromRoutePointList(filteredRoutePoints: List<RoutePointRecord>, filters: List<FilterType>): List<RoutePointSection> {
        // HashMap iteration order is arbitrary, so the result is sorted by the comparator on the
        // last line.
        val groupedMap = HashMap<String, MutableList<RoutePointRecord>>()
        val sectionsList = mutableListOf<RoutePointSection>()
        filteredRoutePoints.forEach {
            val dateString = formatUtils.formatDateForHeader(it.routePointEntity.planArrivalTime)
            groupedMap.getOrPut(dateString) { mutableListOf() }.add(it)
        }
        groupedMap.forEach { (dateHeader, routePoints) ->
            sectionsList.add(RoutePointSection(dateHeader, routePoints, filters, dateFormatUtils, formatUtils, settings.enablePriority, this))
        }
        return sectionsList.sortedWith(RunDetailsViewModelGetSectionsFromRoutePointListInlinedSortedByClosure())
    }


    /**
     * Opens the fail-reason screen for the whole run: isOrderFail is false and the point and order
     * references are empty.
     */
    fun runFailOptionSelected(navController: NavController) {
        val args = Bundle()
        args.putBoolean("isOrderFail", false)
        args.putString("routeReference", routeReferenceLiveData.value)
        args.putString("routePointReference", "")
        args.putString("orderReference", "")
        navController.navigate(R.id.orderFailReasonFragment, args)
    }

    fun sectionChanged(section: FilterSection) {
        // Looks up the section of the same type in the current list and changes it in place.
        val updatingSection = filterSectionsLiveData.value?.firstOrNull {
            it.filterType == section.filterType
        }
        updatingSection?.let {
            if (it.checked != section.checked)
                it.checked = section.checked
            // Pushes the same list back into the mutable source so the mediator emits again; this
            // sets the value directly, so it must be called on the main thread.
            mutableFilterSectionsLiveData.value = filterSectionsLiveData.value
            loggingClickFilterWithFilterType(it.filterType)
        }
    }

    fun processNavigate(routePointRecord: RoutePointRecord, navController: NavController) {
        when (routePointRecord.routePointEntity.uiStatus) {
            // Points in these statuses always open directly; any other status goes through the
            // active-run check.
            UiStatus.DRIVING, UiStatus.IN_PROGRESS, UiStatus.ARRIVED, UiStatus.COMPLETED, UiStatus.CANCELLED -> navigationUtils.navigateToDetailsFromCard(routePointRecord, navController)
            else -> {
                activeRoutes.observeOnce {
                    // Blocked only when active routes exist, none of them is this point's route,
                    // and several runs are not allowed. Example: active [R1], point on R2, setting
                    // off gives PREVIOUS_RUN_NOT_COMPLETED; with no active routes it navigates.
                    if (!it.any { r -> r.reference == routePointRecord.routePointEntity.routeReference } && it.isNotEmpty()
                        && !settings.allowToPassSeveralRuns
                    ) {
                        showDialogEvents.postValue(DialogEvent.PREVIOUS_RUN_NOT_COMPLETED)
                    } else {
                        navigationUtils.navigateToDetailsFromCard(routePointRecord, navController)
                    }
                }
            }
        }
    }

    /**
     * Sets a new colour on each call and returns the same LiveData every time.
     */
    fun getColorByTheme(context: Context, isConnected: Boolean) : LiveData<Int> {
        mutableLiveDataColorTheme.value = getColorByThemeWithConnectionStatus(settings, context, isConnected)
        return mutableLiveDataColorTheme
    }

    fun sendConnectionProperty(connection: Boolean) {
        // Records the connection state as an analytics user property, stored as the text "true" or
        // "false".
        firebaseAnalyticsLog.sendProperty(Properties.ConnectionStatus.name, connection.toString())
    }

    fun sendOpenLog() {
        routeRecordLiveData.observeOnce(RunDetailsViewModelSendOpenLogClosure(this))
    }

    fun disposeBackPressureSubject() {
        // Checked first because the lateinit field may never have been assigned.
        if (::disposableSubject.isInitialized) {
            disposableSubject.dispose()
        }
    }

    fun sendSearchLog() {
        // Unlike the other run logs, this one also sends the route number.
        routeRecordLiveData.observeOnce {
            firebaseAnalyticsLog.sendRunDetailsLog(RunDetails.ClickSearchInRun.name, it.routeEntity.reference,
                it.getCount(FilterType.WAITING), it.getCount(FilterType.SUSPENDED),
                it.getCount(FilterType.CANCELLED), it.getCount(FilterType.COMPLETED), it.routeEntity.number)
        }
    }

    /**
     * Maps the filter type whose checked state changed to its click event.
     */
    private fun loggingClickFilterWithFilterType (filterType: FilterType) {
        when (filterType) {
            FilterType.COMPLETED -> {
                sendClickFilter(RunDetails.ClickCompletedFilter)
            }
            FilterType.CANCELLED -> {
                sendClickFilter(RunDetails.ClickCancelledFilter)
            }
            FilterType.WAITING -> {
                if (this.isFirstClickToWaiting) {
                    this.isFirstClickToWaiting = false
                } else {
                    sendClickFilter(RunDetails.ClickWaitingFilter)
                }
            }
            FilterType.SUSPENDED -> {
                sendClickFilter(RunDetails.ClickSuspendedFilter)
            }
        }
    }

    private fun sendClickFilter(runDetails: RunDetails) {
        // Waits for the current route record, then sends the event with the route reference and
        // its four status counts.
        routeRecordLiveData.observeOnce {
            firebaseAnalyticsLog.sendRunDetailsLog(runDetails.name, it.routeEntity.reference,
                it.getCount(FilterType.WAITING), it.getCount(FilterType.SUSPENDED),
                it.getCount(FilterType.CANCELLED), it.getCount(FilterType.COMPLETED))
        }
    }

    fun sendClickMapLog() {
        routeRecordLiveData.observeOnce {
            // Logs a map click with the route reference and the four status counts, once a route
            // record is available.
            firebaseAnalyticsLog.sendRunDetailsLog(RunDetails.ClickRunsMap.name,
                it.routeEntity.reference, it.getCount(FilterType.WAITING), it.getCount(FilterType.SUSPENDED),
                it.getCount(FilterType.CANCELLED), it.getCount(FilterType.COMPLETED))
        }
    }

    fun sendClickOrderLog(routePointRecord: RoutePointRecord) {

        // Logged only for points with exactly one allocation, using the first order of that
        // allocation.
        if (routePointRecord.allocations.size == 1) {
            routeRecordLiveData.observeOnce {
                sendOrderLog(routePointRecord, routePointRecord.allocations.first().orders.first(), firebaseAnalyticsLog, RunDetails.ClickOrderInRun.name, null, true)
            }
        }
    }

    companion object {
        /**
         * Tag for the debug lines written by collectJobs.
         */
        private const val RUN_DETAILS_JOB_CHANNEL_TAG = "JobChannel RunDetails"
    }
}
