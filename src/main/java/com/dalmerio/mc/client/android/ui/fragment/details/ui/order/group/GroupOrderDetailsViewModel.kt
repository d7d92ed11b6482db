package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.OrderActionProcessor
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.JobResponse
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.processSetAction
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.CollectionUtils
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils
import com.dalmerio.mc.client.android.util.analytics.OrderScreen
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.handleScheduleNew
import com.dalmerio.mc.client.android.util.handleScheduleUpdated
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.logInfo
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.observeOnce
import com.dalmerio.mc.client.android.util.setMapStyle
import com.dalmerio.mc.client.android.util.switchMap

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

/**
 * ViewModel for the group order details screen.
 */

class GroupOrderDetailsViewModel @Inject constructor(
    private val routesRepository: RoutesRepository,
    internal val formatUtils: FormatUtils,
    internal val orderLifecycleUtils: OrderLifecycleUtils,
    internal val locationProvider: LocationProvider,
    private val orderActionProcessor: OrderActionProcessor,
    internal val settings: Settings,
    private val navigationUtils: NavigationUtils,
    internal val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    private val provider: LocationProvider,
    private val settingsBuilder: Settings.SettingsBuilder,
    private val jobsProvider: JobsProvider
) : BaseDetailsViewModel() {

    /**
     * route reference.
     */
    private lateinit var routeReference: String
    /**
     * routePoint reference.
     */
    internal lateinit var routePointReference: String

    /**
     * Live data for back to list screen.
     */
    val backToRunList = SingleLiveEvent<Unit>()

    /**
     * routeReference changing
     */
    private val routeReferenceLiveData = MutableLiveData<String>()

    /**
     * Live data with corresponded Route.
     */
    internal val routeLiveData =
        routeReferenceLiveData.switchMap { routesRepository.getRoute(it) }.nonNull() as LiveData<RouteRecord>

    /**
     * Live data with corresponded RoutePoint.
     */
    private val routePointLiveData =
        routeLiveData.map { route ->
            route.routePoints.firstOrNull { it.routePointEntity.reference == routePointReference }
        }.nonNull() as LiveData<RoutePointRecord>


    /**
     * Live data for representing a scheduled time period.
     */
    private val scheduledTimeLiveData =
        routePointLiveData.map { formatUtils.getScheduledTime(it.routePointEntity) }

    /**
     * Live data for representing a requested time period.
     */
    private val requestedTimeLiveData =
        routePointLiveData.map { formatUtils.getRequestedTimePeriod(it.routePointEntity) }

    /**
     * Live data for representing a breaks string.
     */
    private val breaksLiveData =
        routePointLiveData.map { getBreaksString(it.routePointEntity) }

    /**
     * Live data for representing an ETA string.
     */
    private val etaLiveData =
        routePointLiveData.map { formatUtils.getScheduledTime(it.routePointEntity) }

    /**
     * Live data with address data to show.
     */
    private val addressLiveData: LiveData<String> =
        routePointLiveData.map(GroupOrderDetailsViewModelAddressLiveDataClosure)

    /**
     * Live data with drawable to route point indicator.
     */
    private val routePointTypeDrawableLiveData =
        routePointLiveData.map { formatUtils.getOrdersIconSettings(it) }

    /**
     * Live data with orders to orders recycler view.
     */
    val ordersListLiveData = routePointLiveData.map(GroupOrderDetailsViewModelOrdersListLiveDataClosure)

    /**
     * Both are null until set from outside; while null, the verification handlers skip sending an
     * action.
     */
    internal var orderRecord: OrderRecord? = null
    internal var orderAction: OrderActionName? = null

    /**
     * Disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Live data with settings to action button or customer location button.
     */

    private val actionButtonSettingsLiveData =
        routePointLiveData.map(GroupOrderDetailsViewModelActionButtonSettingsLiveDataClosure(this))

    /**
     * Settings to 3 dots menu on app bar.
     */
    private val menuOptionsSettingsLiveData =
        routePointLiveData.map(GroupOrderDetailsViewModelMenuOptionsSettingsLiveDataClosure)

    /**
     * Live data for only for visibility toggle.
     */
    private val mapVisibilityLiveData =
        routePointLiveData.map(GroupOrderDetailsViewModelMapVisibilityLiveDataClosure)

    /**
     * Live data for only DSC indicator visibility toggle.
     */
    private val sheetVisibilityLiveData =
        routePointLiveData.map(GroupOrderDetailsViewModelSheetVisibilityLiveDataClosure)

    /**
     * Live data for only navigation visibility toggle.
     */
    val navigationBtnLiveData =
        routePointLiveData.map(GroupOrderDetailsViewModelNavigationBtnLiveDataClosure)

    /**
     * Method for attaching current routeReference and routePointNumber from arguments.
     */
    fun loadRoutePoint(routePointRef: String, routeRef: String) {
        // Reloads only on the first call, or when either reference differs from the current one,
        // so a repeated call with the same arguments keeps the existing switchMap source and
        // active route points.
        if (!::routePointReference.isInitialized || (routePointReference != routePointRef) ||
            (this.routeReferenceLiveData.value != routeRef)
        ) {
            // The route point reference is assigned before the route reference is pushed, because
            // routePointLiveData reads routePointReference each time a route arrives; if the order
            // were swapped, a route emission could pick the old point.
            routeReference = routeRef
            routePointReference = routePointRef
            routeReferenceLiveData.value = routeRef
            // Recomputed for the new route so ordered checks use its points.
            activeRouteRoutePoints =
                CollectionUtils.getActiveRoutePoints(
                    routesRepository,
                    routeReference
                )
        }
    }

    /**
     * Performs navigation to back in navigation graph.
     */
    override fun orderRemovedAccept() {
        // SingleLiveEvent delivers this once, so a configuration change does not repeat the
        // navigation.
        backToRunList.call()
    }

    /**
     * Updates location on map to last known from Location Provider.
     */
    override fun onLocationBtnClicked() {
        // If no location is known yet, the elvis return leaves the method and the camera stays
        // where it is.
        changeCameraFocusEvent.postValue(
            locationProvider.lastKnownLocation
                ?: return
        )
    }

    /**
     * Overridden for pushing data to textview represents scheduled time.
     */
    override fun getScheduledTimeLiveData(): LiveData<String> = scheduledTimeLiveData

    /**
     * Overridden for pushing data to textview represents requested time.
     */
    override fun getRequestedTimeLiveData(): LiveData<String> = requestedTimeLiveData

    /**
     * Overridden for pushing data to textview represents breaks.
     */
    override fun getBreaksLiveData(): LiveData<String?> = breaksLiveData

    /**
     * Overridden for pushing data to textview represents ETA.
     */
    override fun getEtaLiveData(): LiveData<String> = etaLiveData

    /**
     * Overridden for pushing data to textview represents address.
     */
    override fun getAddressLiveData(): LiveData<String> = addressLiveData

    /**
     * Overridden for pushing data to indicator drawable with colors.
     */
    override fun getRoutePointTypeDrawableLiveData(): LiveData<Pair<Int?, String?>> =
        routePointTypeDrawableLiveData

    /**
     * Collects job updates from the jobs provider.
     */
    suspend fun collectJobs() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        jobsProvider.jobState.collect { state ->
            logDebug(state.toString(), GROUP_ORDERS_JOB_CHANNEL_TAG)
            // NoUpdates is ignored on purpose; every other state may post a dialog.
            when (state) {
                is JobResponse.NoUpdates -> {
                }
                is JobResponse.UpdateRoute -> handleScheduleUpdated(dialogEvent = showDialogEvents)
                is JobResponse.NewRoute -> handleScheduleNew(dialogEvent = showDialogEvents)
                is JobResponse.Removed -> handleScheduleRemoved(state)
            }
        }
    }

    /**
     * Shows a dialog matching what was removed from the schedule.
     */
    private fun handleScheduleRemoved(state: JobResponse.Removed) {
        // No dialog is posted while no route point is loaded.
        if (routePointLiveData.value == null) {
            return
        }
        // Order values are gathered from every allocation of the current point and compared
        // against the removed orders below.
        val ordersList = routePointLiveData.value!!.allocations
            .flatMap { it.orders }
            .asSequence()
            .map(GroupOrderDetailsViewModelHandleScheduleRemovedOrdersClosure2)
            .filter(GroupOrderDetailsViewModelHandleScheduleRemovedOrdersClosure3)
            .map(GroupOrderDetailsViewModelHandleScheduleRemovedOrdersClosure4)
            .toList()
        // The checks run in order: a deleted route wins over deleted orders. containsAll on an
        // empty ordersList is true, so a point with no matching orders reports
        // GROUP_ORDERS_DELETED unless the route itself was removed.
        showDialogEvents.postValue(
            when {
                state.routes.any { it == routeReference } -> DialogEvent.ROUTE_DELETED
                state.orders.containsAll(ordersList) -> DialogEvent.GROUP_ORDERS_DELETED
                else -> DialogEvent.SCHEDULE_CHANGED
            }
        )
    }

    /**
     * Disposes subscriptions.
     */
    override fun onCleared() {
        // Disposes the subscriptions held in compositeDisposable when the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    /**
     * Marks the customer location as verified and sends the current action with the last known location.
     */
    internal fun updateCustomerLocation() {
        // Without a last known location nothing happens, not even the verified flag.
        val loc = provider.lastKnownLocation ?: return

        // The flag is set on the same record instance passed to processSetAction below, so the
        // action is sent with the location already marked verified.
        orderRecord?.let { order ->
            order.orderEntity.location?.let {
                it.verified = true
            }
        }
        // The action is sent only when both an action and a record are set; otherwise only the
        // verified flag changes.
        orderAction?.let { action ->
            orderRecord?.let { order ->
                processSetAction(
                    settings = settings,
                    signatureEntityLiveData = null,
                    showDialogEvents = showDialogEvents,
                    orderActionProcessor = orderActionProcessor,
                    routePointReference = routePointReference,
                    routeReferenceLiveData = routeReferenceLiveData,
                    orderRecord = order,
                    tag = this.javaClass.name,
                    action = action,
                    latLng = LatLng(loc.latitude, loc.longitude)
                )
            }
        }
    }

    /**
     * Gets location data and gets next screen.
     * @param navController is navigation controller from fragment.
     */
    override fun verificationDialogActionClicked(navController: NavController) {
        // The location update is sent before the navigation check, so the chosen action goes out
        // even if navigation is later blocked.
        updateCustomerLocation()
        routePointLiveData.value?.let { routePoint ->
            orderAction?.let {
                checkJobsInProgressAndNavigate(
                    action = it,
                    navController = navController
                )
            }
        }
    }

    /**
     * Handles a click from a dialog.
     * @param event is an event what occurred.
     * @param navController is navigation controller from fragment.
     */
    override fun dismissDialogClicked(event: DialogEvent, navController: NavController) {
        when (event) {
            // Dismissing the verification dialog still runs the pending action, but without the
            // customer location update that the confirm path sends.
            DialogEvent.VERIFICATION_DIALOG -> {
                orderAction?.let {
                    checkJobsInProgressAndNavigate(
                        action = it,
                        navController = navController
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Check Jobs in Navigate status and navigate to next detailed screen.
     * @param action is action to process.
     * @param navController is navigation controller from fragment.
     */
    internal fun checkJobsInProgressAndNavigate(
        action: OrderActionName,
        navController: NavController
    ) {
        val value = routePointLiveData.value
        value?.let {
            // When points may be done in any order, the only block is another point already in
            // progress. Otherwise the decision waits for one emission of activeRouteRoutePoints.
            if (settings.allowToPassInArbitraryOrder) {
                if (anotherInProgressRoutePointExists(value)) {
                    showDialogEvents.postValue(DialogEvent.SUSPEND_JOB_ERROR)
                } else {
                    navigate(value, action, navController)
                }
            } else {
                // The lambda is removed after its first emission, so each call makes one decision.
                activeRouteRoutePoints.observeOnce(
                    GroupOrderDetailsViewModelCheckJobsInProgressAndNavigateInlinedLetLambda1(
                        it,
                        this,
                        action,
                        navController
                    )
                )
            }
        }
    }

    /**
     * Overridden for setting data to action button at bottom sheet.
     * @return LiveData instance with current action button settings.
     **/
    override fun getActionButtonSettingsLiveData(): LiveData<ActionButtonSettings?> =
        actionButtonSettingsLiveData

    /**
     * Indicates when map view must reload current map style from settings.
     */
    override fun getMapStyleLiveData(googleMap: GoogleMap, context: Context): LiveData<Unit> {
        // The style is reapplied on every call before Unit is emitted.
        setMapStyle(googleMap, context)
        mapStyleLiveData.value = Unit
        return mapStyleLiveData
    }

    /**
     * Increments navigation usage.
     */
    override fun iterateNavigationUsage() {
        firebaseAnalyticsLog.logEvent(nameOfEvent = "navigation_launch")
        // The new count is read from settings and stored through the builder, so it is one more
        // than the last saved value.
        settingsBuilder.setNavigationLaunches(settings.navigationLaunches + 1)
    }

    /**
     * Sending analytics log.
     */
    override fun sendLog(
        nameOfEvent: OrderScreen,
        inTimeIsNeed: Boolean,
        itemsNumberIsNeed: Boolean,
        fixedAmountIsNeed: Boolean,
        navigatorIsNeed: Boolean,
        backPressSubject: BackPressSubject?,
        allocationIndex: Int
    ) {
        // Logs once, when the route point is available.
        routePointLiveData.observeOnce(
            GroupOrderDetailsViewModelSendLogClosure(
                this,
                allocationIndex,
                nameOfEvent,
                inTimeIsNeed,
                fixedAmountIsNeed,
                navigatorIsNeed
            )
        )
    }

    /**
     * Processes the action and leaves the screen if the action is terminal.
     * @param routePoint is current routePoint.
     * @param action is action to process.
     * @param navController is navigation controller from fragment.
     */
    internal fun navigate(
        routePoint: RoutePointRecord,
        action: OrderActionName,
        navController: NavController
    ) {

        // Navigation below does not wait for this action to complete.
        processSetAction(routePoint, action)

        // Only terminal actions leave the screen.
        if (action.isTerminalState()) {
            goToAnotherFragment(navController, routePoint)
        } else if (action.isArrived()) {
        }
    }

    /**
     * Overridden for setting data to 3 dots menu at bottom sheet.
     * @return Live data with list of MenuOptionsSettings after action button click.
     */
    override fun getMenuOptionsSettingsLiveData(): LiveData<List<MenuOptionsSettings>> =
        menuOptionsSettingsLiveData

    /**
     * Handles click on one of the options from menu.
     * @param id is id of item from recycler view.
     * @param navController is navigation controller from fragment.
     */
    override fun onOptionsItemSelected(id: Int, navController: NavController) {
        // id indexes OrderActionName.values directly, so out-of-range ids are ignored instead of
        // throwing.
        if (id < 0 || id >= OrderActionName.values.size) {
            return
        }
        val orderAction = OrderActionName.values[id]
        routePointLiveData.value?.let {
            processSetAction(it, orderAction)
            // Only terminal actions leave the screen; others stay here while the action is
            // processed.
            if (orderAction.isTerminalState()) {
                goToAnotherFragment(navController, it)
            }
        }
    }

    /**
     * Shows GPS navigator window.
     */
    override fun callShowGPSNavigator() {
        // The last known location may be null; the pair is posted either way.
        routePointLiveData.value?.let {
            openGPSNavigator.value =
                it.routePointEntity.point to locationProvider.lastKnownLocation
        }
    }

    /**
     * Checks if jobs from group orders were started.
     * @param routePointRecord is current record of route point.
     * @return boolean value is this jobs were started.
     */
    internal fun anotherInProgressRoutePointExists(
        routePointRecord: RoutePointRecord
    ): Boolean {
        // The !! relies on routePointLiveData having a value, which it only gets from
        // routeLiveData. Only the first order of each allocation decides the status, and first()
        // throws on an allocation with no orders. The return inside the loop exits the whole
        // method.
        routeLiveData.value!!.routePoints.asSequence().filter(
            GroupOrderDetailsViewModelAnotherInProgressRoutePointExistsClosure(routePointRecord)
        ).forEach {
            it.allocations.map {
                when (it.orders.first().orderEntity.uiStatus) {
                    UiStatus.DRIVING,
                    UiStatus.IN_PROGRESS,
                    UiStatus.ARRIVED,
                    UiStatus.UPDATED ->
                        return true
                    else -> Unit
                }
            }
        }
        return false
    }

    /**
     * Goes back to the run list if all other route points are terminal, otherwise goes back one screen.
     * @param routePoint is current routePoint.
     * @param navController is navigation controller from fragment.
     */
    private fun goToAnotherFragment(
        navController: NavController,
        routePoint: RoutePointRecord
    ) {
        // all() is true on an empty sequence, so with no route points left after the filter this
        // pops back to the run list.
        if (routeLiveData.value!!.routePoints.asSequence().filter(
                GroupOrderDetailsViewModelGoToAnotherFragmentClosure(
                    routePoint
                )
            ).all {
                it.routePointEntity.uiStatus.isTerminal()
            }
        ) {
            // Pops back to the run list without removing the run list itself, since inclusive is
            // false.
            navController.popBackStack(R.id.runListScreenFragment, false)
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Checks if all statuses with one routePoint are the same.
     * @param routePoint is current routePoint record.
     */
    internal fun checkSameStatuses(routePoint: RoutePointRecord): Boolean {
        // first() throws NoSuchElementException when the point has no allocations or the first
        // allocation has no orders. A DELIVERY_ARRIVED first status always gives false.
        val status = routePoint.allocations.first().orders.first().orderEntity.status
        when {
            status == OrderStatus.DELIVERY_ARRIVED -> return false
        }
        // Every allocation is compared by its first order only.
        return routePoint.allocations.all {
            it.orders.first().orderEntity.status.isSameAs(status)
        }
    }

    /**
     * Need for 3 dots menu item layout to toggle map visible.
     */
    override fun getMapVisibilityLiveData(): LiveData<Boolean> = mapVisibilityLiveData

    /**
     * Need for 3 dots menu item layout to toggle DSC visible.
     */
    override fun getSheetVisibilityLiveData(): LiveData<Boolean> =
        sheetVisibilityLiveData

    /**
     * Handles order actions.
     * @param routePoint that has to updated.
     * @param action that has to be set.
     */
    private fun processSetAction(routePoint: RoutePointRecord, action: OrderActionName) {
        logInfo(
            "Setting ${action.actionName} status for ${routePoint.routePointEntity.reference}",
            getTAG(this)
        )

        // The action runs on the IO scheduler and this method returns at once, so callers that
        // navigate right after do not wait for it to finish. An error with a null message is
        // dropped without logging.
        Observable.fromCallable { orderActionProcessor.processAction(routePoint, action) }
            .subscribeOn(Schedulers.io())
            .subscribe(GroupOrderDetailsViewModelProcessSetActionClosure2, Consumer { t: Throwable ->
                logError(
                    t.message ?: return@Consumer,
                    getTAG(this),
                    t
                )
            })
    }

    /**
     * Suspends other active route points
     * and then processes the main action
     * of the current route point.
     * @param navController is navigation controller from fragment.
     */
    override fun processSuspendAnother(navController: NavController) {
        // Other active points get a SUSPENDED action first, then the current point's main action.
        // All of these run asynchronously, so this ordering is only the order of submission.
        routePointLiveData.value?.also { routePointRecord ->
            routeLiveData.value?.routePoints
                ?.asSequence()
                ?.filter(GroupOrderDetailsViewModelProcessSuspendAnotherClosure(routePointRecord))
                ?.forEach {
                    // Here the route point's own uiStatus decides, unlike
                    // anotherInProgressRoutePointExists, which looks at the first order of each
                    // allocation.
                    when (it.routePointEntity.uiStatus) {
                        UiStatus.DRIVING,
                        UiStatus.IN_PROGRESS,
                        UiStatus.ARRIVED,
                        UiStatus.UPDATED -> {
                            processSetAction(it, OrderActionName.SUSPENDED)
                        }
                        else -> Unit
                    }
                }
            // The main action comes from the first order of the first allocation; when
            // getMainAction gives null, nothing is processed and there is no navigation.
            routePointRecord.allocations.first()
                .orders.first()
                .let {
                    orderLifecycleUtils.getMainAction(it)
                        ?.let { navigate(routePoint = routePointRecord, action = it, navController = navController) }
                }
        }
    }

    /**
     * Send property of wiFi/LTE connection to Firebase Analytics for group order details screen
     */
    override fun sendConnectionProperty(connection: Boolean) {
        firebaseAnalyticsLog.sendProperty(
            nameOfProperty = Properties.ConnectionStatus.name,
            property = connection.toString()
        )
    }

    /**
     * Shows collected allocation or routePoint which is active.
     * @param navController is navigation controller from fragment.
     *
     */
    override fun showAnotherActive(navController: NavController) {
        // Opens details for the first active point found and stops there; nothing happens if the
        // route or point is not loaded.
        routeLiveData.value?.let { routeRecord ->
            routePointLiveData.value?.let { routePointRecord ->
                routeRecord.routePoints.asSequence()
                    .filter(GroupOrderDetailsViewModelShowAnotherActiveClosure(routePointRecord))
                    .forEach {
                        when (it.routePointEntity.uiStatus) {
                            UiStatus.DRIVING,
                            UiStatus.IN_PROGRESS,
                            UiStatus.ARRIVED,
                            UiStatus.UPDATED -> {
                                navigationUtils.navigateToDetails(it, navController)
                                return
                            }
                            else -> Unit
                        }
                    }
            }
        }
    }

    /**
     * Tag used when logging job states from collectJobs.
     */
    companion object {

        /**
         * JobChannel tag
         */
        private const val GROUP_ORDERS_JOB_CHANNEL_TAG = "JobChannel GroupOrder"
    }

    /**
     * Method for extraction breaks correctly.
     * @param routePoint is current value.
     * @constraint Right now method always returns null.
     */
    private fun getBreaksString(routePoint: RoutePointEntity): String? = null
}
