/*
 * Shows one order from one route point of one route and carries out the driver's actions on it.
 * loadRoutePointWithOrder stores the three references and sets routeReferenceLiveData. That value
 * flows through the chain route, then route point, then order, and every display LiveData is
 * mapped from the order or the route point. Button clicks, dialog results and options-menu picks
 * go through processSetAction and then move on through the given NavController. collectJobs turns
 * background schedule updates into dialog events. loadRoutePointWithOrder has to run before any
 * method that reads the lateinit references or attachmentsLiveData.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.OrderActionProcessor
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.JobResponse
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.goToAnotherFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.processSetAction
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.CollectionUtils
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils
import com.dalmerio.mc.client.android.util.analytics.OrderScreen
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.getLogSlf4j
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.handleScheduleNew
import com.dalmerio.mc.client.android.util.handleScheduleUpdated
import com.dalmerio.mc.client.android.util.isPositive
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.observeOnce
import com.dalmerio.mc.client.android.util.setMapStyle
import com.dalmerio.mc.client.android.util.switchMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Two LocationProvider instances are injected. locationProvider gives the location for camera
 * focus and the GPS navigator, and provider gives the location for customer-location updates.
 */
class OrderDetailsViewModel @Inject constructor(
    private val routesRepository: RoutesRepository,
    internal val formatUtils: FormatUtils,
    private val localizationUtils: LocalizationUtils,
    internal val settings: Settings,
    internal val orderLifecycleUtils: OrderLifecycleUtils,
    internal val locationProvider: LocationProvider,
    private val orderActionProcessor: OrderActionProcessor,
    private val navigationUtils: NavigationUtils,
    internal val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    private val backPressSubject: BackPressSubject,
    private val mxDb: MxDb,
    private val provider: LocationProvider,
    private val settingsBuilder: Settings.SettingsBuilder,
    private val jobsProvider: JobsProvider
) : BaseDetailsViewModel() {

    companion object {
        /**
         * Tag used when collectJobs logs each job state it receives.
         */
        private const val ORDER_DETAILS_JOB_CHANNEL_TAG = "JobChannel OrderDetails"
    }

    /**
     * Stores the given Disposable in disposableSubject so disposeBackPressureSubject can dispose
     * it later. Until this runs, disposableSubject stays uninitialized.
     */
    internal val setDisposable: (disposable: Disposable) -> Unit = {
        disposableSubject = it
    }

    internal lateinit var disposableSubject: Disposable
    private val customerLocation = "CUSTOMER_LOCATION"

    /**
     * Assigned only in loadRoutePointWithOrder, so navigate(navController) throws
     * UninitializedPropertyAccessException if it runs before loading.
     */
    lateinit var attachmentsLiveData: LiveData<Int?>

    /**
     * The action waiting on the verification dialog. verificationDialogActionClicked,
     * dismissDialogClicked and updateCustomerLocation skip their action step while it is null.
     */
    var orderActionName: OrderActionName? = null

    /**
     * Set together with routePointReference and routeReference in loadRoutePointWithOrder. The
     * LiveData chain and all navigation arguments read them.
     */
    internal lateinit var orderReference: String
    internal lateinit var routePointReference: String
    private lateinit var routeReference: String

    /**
     * The three events below are one-shot SingleLiveEvents fired through call().
     * orderRemovedAccept chooses between the first two, and the third asks the screen to pop its
     * back stack.
     */
    val backToRunDetails = SingleLiveEvent<Unit>()
    val backToRunList = SingleLiveEvent<Unit>()
    val backstackNavigationEvent = SingleLiveEvent<Unit>()

    /**
     * Root of the LiveData chain: setting a new route reference makes every derived LiveData below
     * recompute.
     */
    private val routeReferenceLiveData = MutableLiveData<String>()

    /**
     * switchMap drops the previous repository source whenever the reference changes, so only the
     * newest route is observed.
     */
    internal val routeLiveData = routeReferenceLiveData.switchMap {
        routesRepository.getRoute(it)
    }.nonNull() as LiveData<RouteRecord>

    /**
     * A route with no point whose reference matches routePointReference makes find return null,
     * and that null goes through nonNull() before the cast to a non-null type.
     */
    internal val routePointLiveData = routeLiveData.map {
        it.routePoints.find { routePoint ->
            routePoint.routePointEntity.reference == routePointReference
        }
    }.nonNull() as LiveData<RoutePointRecord>

    /**
     * Only the first order of each allocation is compared with orderReference, and the first order
     * of the matching allocation is returned. For example, an allocation holding orders [A, B]
     * with orderReference B does not match.
     */
    private val orderRecordLiveData = routePointLiveData.map {
        it.allocations.find { allocationRecord ->
            allocationRecord.orders.firstOrNull()?.orderEntity?.reference == orderReference
        }?.orders?.first()
    }.nonNull() as LiveData<OrderRecord>

    val titleLiveData = orderRecordLiveData.map(OrderDetailsViewModelTitleLiveDataClosure)
    private val mapVisibilityLiveData = orderRecordLiveData.map(OrderDetailsViewModelMapVisibilityLiveDataClosure)
    private val sheetVisibilityLiveData = orderRecordLiveData.map(OrderDetailsViewModelSheetVisibilityLiveDataClosure)
    val navigationBtnLiveData = orderRecordLiveData.map(OrderDetailsViewModelNavigationBtnLiveDataClosure)

    /**
     * The ETA below uses the same getScheduledTime call, so both LiveData emit the same text for a
     * given route point.
     */
    private val scheduledTimeLiveData = routePointLiveData.map {
        formatUtils.getScheduledTime(it.routePointEntity)
    }
    private val requestedTimeLiveData = routePointLiveData.map {
        formatUtils.getRequestedTimePeriod(it.routePointEntity)
    }
    private val breaksLiveData = routePointLiveData.map {
        it.routePointEntity.getBreaksString()
    }
    private val etaLiveData = routePointLiveData.map {
        formatUtils.getScheduledTime(it.routePointEntity)
    }

    /**
     * Set to true only, by the instructions mapping below. Nothing in this class posts false.
     */
    val showInstructions = MutableLiveData<Boolean>()
    /**
     * Mapping has a side effect: non-blank instructions post true to showInstructions, while null
     * or blank text leaves it unchanged.
     */
    val instructionsLiveData = orderRecordLiveData.map {
        val instructions = it.orderEntity.instructions
        if (!instructions.isNullOrBlank()) showInstructions.postValue(true)
        instructions
    }
    private val addressLiveData = routePointLiveData.map(OrderDetailsViewModelAddressLiveDataClosure)
    private val locationAddressLiveData = orderRecordLiveData.map(OrderDetailsViewModelLocationAddressLiveDataClosure)

    val visibleAddressLiveData: LiveData<VisibleAddressResponse>

    /**
     * Merges the route-point address and the order's location address into one
     * VisibleAddressResponse. Each source is added with a closure that gets both LiveData and the
     * mediator, so a change in either one runs the combining step again.
     */
    init {
        // Local copies of the two properties are captured by the closures built below.
        val addressLiveData = this.addressLiveData
        val locationAddressLiveData = this.locationAddressLiveData
        val data: MediatorLiveData<VisibleAddressResponse> = MediatorLiveData()
        data.addSource(
            locationAddressLiveData,
            OrderDetailsViewModelSpecialInlinedCombineWithNotNullClosure(locationAddressLiveData, addressLiveData, data)
        )
        data.addSource(
            addressLiveData,
            OrderDetailsViewModelSpecialInlinedCombineWithNotNullClosure2(locationAddressLiveData, addressLiveData, data)
        )
        visibleAddressLiveData = data
    }

    private val routePointTypeDrawableLiveData =
        orderRecordLiveData.map(OrderDetailsViewModelRoutePointTypeDrawableLiveDataClosure)

    /**
     * Moves the camera to the last known location. Nothing is posted when no location is known.
     */
    override fun onLocationBtnClicked() {
        locationProvider.lastKnownLocation?.let(changeCameraFocusEvent::postValue)
    }

    /**
     * A repeat call with the same three references only asks for the map again. The isInitialized
     * checks avoid reading the lateinit fields on the first call. Skipping the rest avoids
     * resetting routeReferenceLiveData, which would restart the switchMap, and avoids querying the
     * attachment count again.
     */
    fun loadRoutePointWithOrder(orderRef: String, routePointRef: String, routeRef: String) {
        if (::orderReference.isInitialized && orderReference == orderRef &&
            ::routePointReference.isInitialized && routePointReference == routePointRef &&
            routeReferenceLiveData.value == routeRef
        ) {
            chooseMap()
            return
        }
        orderReference = orderRef
        routeReference = routeRef
        routePointReference = routePointRef
        // Set with value rather than postValue, so this method must run on the main thread.
        routeReferenceLiveData.value = routeRef
        // activeRouteRoutePoints is read later by checkJobsInProgressAndNavigate when arbitrary
        // order is not allowed.
        activeRouteRoutePoints = CollectionUtils.getActiveRoutePoints(routesRepository, routeReference)

        // The !! throws if the DAO returns null for this order reference.
        attachmentsLiveData = mxDb.attachmentDao().getAttachmentsSize(orderReference)!!
        chooseMap()
    }

    /**
     * Posts the map provider from settings so the screen can set up the matching map.
     */
    private fun chooseMap() {
        initMapEvent.postValue(settings.mapProvider)
    }

    /**
     * Overrides below hand the private LiveData to BaseDetailsViewModel.
     */
    override fun getMapVisibilityLiveData() = mapVisibilityLiveData

    override fun getSheetVisibilityLiveData() = sheetVisibilityLiveData

    override fun getScheduledTimeLiveData() = scheduledTimeLiveData

    override fun getRequestedTimeLiveData() = requestedTimeLiveData

    override fun getBreaksLiveData() = breaksLiveData

    override fun getEtaLiveData() = etaLiveData

    override fun getAddressLiveData() = addressLiveData

    override fun getRoutePointTypeDrawableLiveData() = routePointTypeDrawableLiveData

    /**
     * Suspends while it collects jobsProvider.jobState, so the caller's coroutine decides how long
     * it runs. Updated and new schedules are passed on with showDialogEvents, and NoUpdates is
     * only logged.
     */
    suspend fun collectJobs() {
        jobsProvider.jobState
            .collect { jobState ->
                logDebug("$jobState", ORDER_DETAILS_JOB_CHANNEL_TAG)
                when (jobState) {
                    is JobResponse.NoUpdates -> {}
                    is JobResponse.UpdateRoute -> handleScheduleUpdated(showDialogEvents)
                    is JobResponse.NewRoute -> handleScheduleNew(showDialogEvents)
                    is JobResponse.Removed -> handleScheduleRemoved(jobState)
                }
            }
    }

    /**
     * The checks run in priority order. If the removed routes include routeReference,
     * ROUTE_DELETED wins even when orderReference is also in the removed orders. Any other removal
     * shows SCHEDULE_CHANGED.
     */
    private fun handleScheduleRemoved(state: JobResponse.Removed) {
        val dialogEvent = when {
            state.routes.any { it == routeReference } -> DialogEvent.ROUTE_DELETED
            state.orders.any { it == orderReference } -> DialogEvent.ORDER_DELETED
            else -> DialogEvent.SCHEDULE_CHANGED
        }
        showDialogEvents.postValue(dialogEvent)
    }

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * With allowToPassInArbitraryOrder on, the action is blocked only by another in-progress
     * order. With it off, this route point must also be the first active point. For example,
     * active points [P1, P2] with this screen on P2 posts JOB_IN_PROGRESS_ERROR. observeOnce waits
     * for the first list value and then checks.
     */
    internal fun checkJobsInProgressAndNavigate(
        orderRecord: OrderRecord,
        action: OrderActionName,
        navController: NavController
    ) {
        if (settings.allowToPassInArbitraryOrder) {
            if (anotherInProgressOrderExists(orderRecord)) {
                showDialogEvents.postValue(DialogEvent.SUSPEND_JOB_ERROR)
            } else {
                navigate(orderRecord, action, navController)
            }
        } else {
            activeRouteRoutePoints.observeOnce { activeRoutePoints ->
                if (activeRoutePoints.isNotEmpty()
                    && (activeRoutePoints.first() == routePointLiveData.value?.routePointEntity)
                    && !anotherInProgressOrderExists(orderRecord)
                ) {
                    navigate(orderRecord, action, navController)
                } else {
                    showDialogEvents.postValue(DialogEvent.JOB_IN_PROGRESS_ERROR)
                }
            }
        }
    }

    /**
     * Runs the customer-location update first, so its set action with coordinates is issued before
     * the in-progress check and the navigation. Nothing more happens if the order or
     * orderActionName is not yet known.
     */
    override fun verificationDialogActionClicked(navController: NavController) {
        updateCustomerLocation()
        orderRecordLiveData.value?.let {
            orderActionName?.let { action ->
                checkJobsInProgressAndNavigate(it, action, navController)
            }
        }
    }

    /**
     * Dismissing the verification dialog goes on without updating the customer location. Other
     * dialog events are ignored here.
     */
    override fun dismissDialogClicked(event: DialogEvent, navController: NavController) {
        when (event) {
            DialogEvent.VERIFICATION_DIALOG -> {
                orderRecordLiveData.value?.let {
                    orderActionName?.let { action ->
                        checkJobsInProgressAndNavigate(it, action, navController)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * If the route is not loaded, it returns without firing either event. Otherwise it checks the
     * route points the closure keeps. If none of them has an order whose uiStatus is active, it
     * goes back to the run list, and if one has, it goes back to run details.
     */
    override fun orderRemovedAccept() {
        val noActiveOrders = routeLiveData.value?.routePoints?.asSequence()
            ?.filter(OrderDetailsViewModelOrderRemovedAcceptClosure1x1)
            ?.none { routePointRecord ->
                routePointRecord.allocations.any { allocation ->
                    allocation.orders.any { it.orderEntity.uiStatus.isActive() }
                }
            } ?: return
        if (noActiveOrders) {
            backToRunList.call()
        } else {
            backToRunDetails.call()
        }
    }

    /**
     * Needs both a known location and a loaded order, and does nothing without either. It marks
     * the order's location entity verified and, when an action is pending, sets it with the
     * location as a LatLng.
     */
    internal fun updateCustomerLocation() {
        provider.lastKnownLocation?.let { location ->
            orderRecordLiveData.value?.let { order ->
                this.getLogSlf4j().logCustomerLocationUpdate(location, order.orderEntity.reference)
                order.orderEntity.location?.let {
                    it.verified = true
                }
                orderActionName?.let {
                    processSetAction(
                        settings,
                        null,
                        showDialogEvents,
                        orderActionProcessor,
                        routePointReference,
                        routeReferenceLiveData,
                        order,
                        javaClass.name,
                        it,
                        LatLng(location.latitude, location.longitude),
                    )
                }
            }
        }
    }

    /**
     * The closure gets this ViewModel so it can read its settings and helpers.
     */
    private val actionButtonSettingsLiveData = orderRecordLiveData.map(
        OrderDetailsViewModelActionButtonSettingsLiveDataClosure(this)
    )

    override fun getActionButtonSettingsLiveData() = actionButtonSettingsLiveData

    /**
     * The set action is always processed first. Only a terminal action that was set moves on
     * through goToAnotherFragment. The arrived check runs whenever the first condition fails, so
     * an arrived action opens the delivery screen even if the set returned false.
     */
    private fun navigate(
        orderRecord: OrderRecord,
        action: OrderActionName,
        navController: NavController
    ) {
        if (processSetAction(
                settings,
                null,
                showDialogEvents,
                orderActionProcessor,
                routePointReference,
                routeReferenceLiveData,
                orderRecord,
                javaClass.name,
                action
            ) && action.isTerminalState()
        ) {
            goToAnotherFragment(navController, routeLiveData, orderRecord)
        } else if (action.isArrived()) {
            navigateToDeliveryFragment(navController)
        }
    }

    /**
     * Each menu item's id is the action's ordinal, and onOptionsItemSelected turns it back with
     * values()[id]. The !! throws if getAdditionalActions returns a null entry.
     */
    private val menuOptionsSettingsLiveData =
        orderRecordLiveData.map {
            orderLifecycleUtils.getAdditionalActions(it).map { orderActionName ->
                MenuOptionsSettings(
                    itemId = orderActionName!!.ordinal,
                    name = formatUtils.getActionName(orderActionName)
                )
            }
        }.nonNull()

    override fun getMenuOptionsSettingsLiveData() = menuOptionsSettingsLiveData

    /**
     * The range check guards the ordinal lookup. For example, an id equal to the number of actions
     * returns at once. FAILED opens the fail-reason screen with the references in a Bundle,
     * DECLINE does nothing, and every other action pops the back stack and then sets the action.
     */
    override fun onOptionsItemSelected(id: Int, navController: NavController) {
        sendOptionsMenuClickLog()
        if (id < 0 || OrderActionName.values.size <= id) {
            return
        }
        val orderActionName = OrderActionName.values()[id]
        when (orderActionName) {
            OrderActionName.FAILED -> {
                val bundle = Bundle()
                bundle.putBoolean("isOrderFail", true)
                bundle.putString("orderReference", orderReference)
                bundle.putString("routeReference", routeReference)
                bundle.putString("routePointReference", routePointReference)
                navController.navigate(R.id.orderFailReasonFragment, bundle)
            }
            OrderActionName.DECLINE -> {}
            else -> {
                backstackNavigationEvent.call()
                orderRecordLiveData.value?.let {
                    val isSet = processSetAction(
                        settings,
                        null,
                        showDialogEvents,
                        orderActionProcessor,
                        routePointReference,
                        routeReferenceLiveData,
                        it,
                        javaClass.name,
                        orderActionName
                    )
                    if (isSet && orderActionName.isTerminalState()) {
                        goToAnotherFragment(navController, routeLiveData, it)
                    }
                }
            }
        }
    }

    /**
     * Sends the route point's position and the current location, which may be null, for the
     * external navigator. Nothing is sent before the route point loads.
     */
    override fun callShowGPSNavigator() {
        routePointLiveData.value?.let {
            openGPSNavigator.value = Pair(it.routePointEntity.point, locationProvider.lastKnownLocation)
        }
    }

    /**
     * The last argument is the negation of isPositive() on the current attachment count.
     */
    fun navigate(navController: NavController) {
        navController.navigate(
            OrderDetailsFragmentDirections.actionAttachments(
                routeReference,
                orderReference,
                routePointReference,
                !attachmentsLiveData.value.isPositive()
            )
        )
    }

    private fun anotherInProgressOrderExists(orderRecord: OrderRecord) =
        getOrderInProgress(orderRecord) != null

    /**
     * Needs the route to be loaded, because the !! throws otherwise. Only the first order of each
     * allocation is checked, and the first one in route order with an in-progress, arrived,
     * driving or updated status is returned.
     */
    private fun getOrderInProgress(currentOrderRecord: OrderRecord): OrderRecord? {
        routeLiveData.value!!.routePoints.asSequence()
            .filter(OrderDetailsViewModelGetOrderInProgressClosure(currentOrderRecord))
            .forEach {
                it.allocations.forEach { allocationRecord ->
                    when (allocationRecord.orders.first().orderEntity.uiStatus) {
                        UiStatus.IN_PROGRESS, UiStatus.ARRIVED, UiStatus.DRIVING, UiStatus.UPDATED -> {
                            return allocationRecord.orders.first()
                        }
                        else -> {}
                    }
                }
            }
        return null
    }

    /**
     * Navigation exceptions are logged and swallowed, and nothing is logged when the exception has
     * no message.
     */
    internal fun navigateToDeliveryFragment(navController: NavController) {
        try {
            navController.navigate(
                OrderDetailsFragmentDirections.actionOrderDetailsFragmentToDeliveryFragment(
                    orderReference, routePointReference, routeReference
                )
            )
        } catch (e: Exception) {
            e.message?.let { logError(it, getTAG(), e) }
        }
    }

    /**
     * Opens the order items screen from the items row's click listener.
     */
    private fun navigateToNextScreen(navController: NavController) {
        navController.navigate(
            OrderDetailsFragmentDirections.actionItems(
                orderReference, routePointReference, routeReference
            )
        )
    }

    val clientAllInfoLiveData =
        orderRecordLiveData.map(OrderDetailsViewModelClientAllInfoLiveDataClosure)
    val clientPartInfoLiveData =
        orderRecordLiveData.map(OrderDetailsViewModelClientPartInfoLiveDataClosure)


    val orderInfoLiveData =
        orderRecordLiveData.map { getOrderInfoList(it) }

    val orderAttributesLiveData =
        orderRecordLiveData.map { getOrderAttributesList(it) }

    /**
     * Rows are added in a fixed order: client, capacity, volume, cost. Each row appears only if
     * its value is non-null and, for capacity, volume and cost, its setting is on. For example,
     * capacity1 = 5 with capacityEnabled off gives no capacity row.
     */
    private fun getOrderInfoList(orderRecord: OrderRecord): List<OrderInfoAdapter.OrderInfoData> {
        val infoList = arrayListOf<OrderInfoAdapter.OrderInfoData>()
        val order = orderRecord.orderEntity
        if (order.clientName != null) {
            infoList.add(
                OrderInfoAdapter.OrderInfoData(
                    localizationUtils.getString(R.string.client),
                    order.clientName!!,
                ),
            )
        }
        if (settings.capacityEnabled && order.capacity1 != null) {
            infoList.add(
                OrderInfoAdapter.OrderInfoData(
                    settings.capacityLabel,
                    formatUtils.formatCapacity(
                        order.capacity1,
                        settings.capacityDecimalPrecision,
                        settings.capacityUnit
                    ),
                ),
            )
        }
        if (settings.volumeEnabled && order.capacity2 != null) {
            infoList.add(
                OrderInfoAdapter.OrderInfoData(
                    settings.volumeLabel,
                    formatUtils.formatCapacity(
                        order.capacity2,
                        settings.volumeDecimalPrecision,
                        settings.volumeUnit
                    ),
                ),
            )
        }
        if ((order.cost != null) && settings.enablePrices) {
            infoList.add(
                OrderInfoAdapter.OrderInfoData(
                    localizationUtils.getString(R.string.cost),
                    formatUtils.formatCost(order.cost!!)
                ),
            )
        }
        return infoList
    }

    /**
     * Gives a single items row with the item count when enableOrderItemsTab is on, and an empty
     * list otherwise. The click listener finds the NavController from the clicked view.
     */
    private fun getOrderAttributesList(orderRecord: OrderRecord): List<OrderInfoAdapter.OrderInfoData> {
        val infoList = arrayListOf<OrderInfoAdapter.OrderInfoData>()
        if (settings.enableOrderItemsTab) {
            val order = orderRecord.orderEntity
            infoList.add(
                OrderInfoAdapter.OrderInfoData(
                    localizationUtils.getString(R.string.items),
                    orderRecord.orderItems.size.toString(),
                    onClickListener = { view ->
                        navigateToNextScreen(view.findNavController())
                    }
                )
            )
        }
        return infoList
    }

    /**
     * Suspends every order in each active allocation on the route points the closure keeps, not
     * just the first order. It then runs this order's main action. If getMainAction returns null,
     * nothing is navigated.
     */
    override fun processSuspendAnother(navController: NavController) {
        orderRecordLiveData.value?.let { orderRecordInQ ->
            routeLiveData.value?.routePoints?.asSequence()
                ?.filter(OrderDetailsViewModelProcessSuspendAnotherClosure(orderRecordInQ))
                ?.forEach {
                    it.allocations.forEach { allocationRecord ->
                        when (allocationRecord.orders.first().orderEntity.uiStatus) {
                            UiStatus.IN_PROGRESS, UiStatus.ARRIVED, UiStatus.DRIVING, UiStatus.UPDATED -> {
                                allocationRecord.orders.forEach {
                                    processSetAction(
                                        settings,
                                        null,
                                        showDialogEvents,
                                        orderActionProcessor,
                                        routePointReference,
                                        routeReferenceLiveData,
                                        it,
                                        javaClass.name,
                                        OrderActionName.SUSPENDED
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
            orderLifecycleUtils.getMainAction(orderRecordInQ)?.let { action ->
                backstackNavigationEvent.call()
                navigate(orderRecordInQ, action, navController)
            }
        }
    }

    /**
     * Opens the details of the first kept route point that has an allocation whose first order is
     * active. The return ends the whole method after that one navigation.
     */
    override fun showAnotherActive(navController: NavController) {
        routeLiveData.value?.let { routeRecord ->
            orderRecordLiveData.value?.let { orderRecord ->
                routeRecord.routePoints.asSequence()
                    .filter(OrderDetailsViewModelShowAnotherActiveClosure(orderRecord))
                    .forEach {
                        it.allocations.forEach { allocationRecord ->
                            when (allocationRecord.orders.first().orderEntity.uiStatus) {
                                UiStatus.IN_PROGRESS, UiStatus.ARRIVED, UiStatus.DRIVING, UiStatus.UPDATED -> {
                                    navigationUtils.navigateToDetails(it, navController)
                                    return
                                }
                                else -> {}
                            }
                        }
                    }
            }
        }
    }

    /**
     * Logs the screen opening and then a back-to-run event that receives backPressSubject.
     */
    fun sendOpenLog() {
        sendLog(OrderScreen.OpenOrderScreen)
        sendLog(OrderScreen.BackToRun, backPressSubject = backPressSubject)
    }

    private fun sendOptionsMenuClickLog() {
        sendLog(OrderScreen.Click3PControlOrder)
    }

    fun sendCallClickLog() {
        sendLog(OrderScreen.ClickCallContact, inTimeIsNeed = true)
    }

    fun sendClickItemsLog() {
        sendLog(OrderScreen.ClickItems, inTimeIsNeed = true, itemsNumberIsNeed = true)
    }

    /**
     * Matches the button label against the localized start, arrived and suspend strings. Any other
     * label logs nothing.
     */
    internal fun sendClickActionButton(name: String?) {
        when {
            name == localizationUtils.getString(R.string.start) -> {
                sendLog(OrderScreen.ClickOrderStart)
            }
            name == localizationUtils.getString(R.string.arrived) -> {
                sendLog(OrderScreen.ClickArrivedOrder)
            }
            name == localizationUtils.getString(R.string.suspend) -> {
                sendLog(OrderScreen.ClickSuspendOrder)
            }
        }
    }

    /**
     * Waits for one order value through observeOnce and then lets the closure build and send the
     * event with the requested extras.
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
        orderRecordLiveData.observeOnce(
            OrderDetailsViewModelSendLogClosure(
                this,
                nameOfEvent,
                inTimeIsNeed,
                fixedAmountIsNeed,
                navigatorIsNeed,
                itemsNumberIsNeed,
                backPressSubject
            )
        )
    }

    /**
     * The guard lets this be called before setDisposable has ever run.
     */
    fun disposeBackPressureSubject() {
        if (::disposableSubject.isInitialized) disposableSubject.dispose()
    }

    /**
     * Applies the style to the map and then sets Unit so observers know it is done. setValue
     * requires the main thread.
     */
    override fun getMapStyleLiveData(googleMap: GoogleMap, context: Context): LiveData<Unit> {
        setMapStyle(googleMap, context)
        mapStyleLiveData.value = Unit
        return mapStyleLiveData
    }

    /**
     * Logs the launch and stores the launch count increased by one through settingsBuilder.
     */
    override fun iterateNavigationUsage() {
        firebaseAnalyticsLog.logEvent("navigation_launch")
        settingsBuilder.setNavigationLaunches(settings.navigationLaunches + 1)
    }

    /**
     * The flag is sent as the text "true" or "false".
     */
    override fun sendConnectionProperty(connection: Boolean) {
        firebaseAnalyticsLog.sendProperty(Properties.ConnectionStatus.name, "$connection")
    }

    private fun RoutePointEntity.getBreaksString(): String? = null


    /**
     * Client fields for display. Each defaults to null, and visible defaults to true.
     */
    data class ClientInfo(
        val name: String? = null,
        val phone: String? = null,
        val imageResId: Int? = null,
        val visible: Boolean = true
    )
}
