/*
 * Drives the delivery details screen for one order at one route point of a route. viewCreated
 * feeds the order, route-point and route references into MutableLiveData inputs, and switchMap/map
 * chains derive from them the route, order record, attributes, signature, cost and item counts the
 * fragment observes. User actions (clicks, cost and attribute edits, menu options, completion)
 * either write to the database on the io scheduler or go through processSetAction, and report
 * results through SingleLiveEvent fields for dialogs and navigation. Completion validates
 * attributes, signature and items, then also needs fetchOrderRecord and fetchRouteRecord to have
 * cached the order and route.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.OrderActionProcessor
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.http.model.DataType
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.JobResponse
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.goToAnotherFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.processSetAction
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes.LocalizedAttributeEntity
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsViewModel
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.NonNullMediatorLiveData
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils
import com.dalmerio.mc.client.android.util.analytics.DeliveryScreen
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.handleScheduleNew
import com.dalmerio.mc.client.android.util.handleScheduleUpdated
import com.dalmerio.mc.client.android.util.isPositive
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.observeOnce
import com.dalmerio.mc.client.android.util.switchMap
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

/**
 * Dependencies come in through constructor injection; mxDb and firebaseAnalyticsLog are internal
 * rather than private, so code elsewhere in the module can reach them.
 */
class DeliveryViewModel @Inject constructor(
    internal val mxDb: MxDb,
    private val routesRepository: RoutesRepository,
    private val orderActionProcessor: OrderActionProcessor,
    private val orderLifecycleUtils: OrderLifecycleUtils,
    private val settings: Settings,
    private val resourceProvider: ResourceProvider,
    private val formatUtils: FormatUtils,
    internal val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    private val navigationUtils: NavigationUtils,
    private val jobsProvider: JobsProvider
) : ViewModel() {

    /**
     * One-shot UI events: actualCostEnabled fires from loadCost, and the three back* events fire
     * only from navigate after a terminal action has been processed.
     */
    val actualCostEnabled: SingleLiveEvent<Unit> = SingleLiveEvent()
    val invalidAttributeEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val showDialogEvents: SingleLiveEvent<DialogEvent> = SingleLiveEvent()
    val backToOrdersList: SingleLiveEvent<Unit> = SingleLiveEvent()
    val backToRunList: SingleLiveEvent<Unit> = SingleLiveEvent()
    val backToAllocationList: SingleLiveEvent<Bundle> = SingleLiveEvent()

    /**
     * Inputs for the chains below: orderReferenceLiveData is set by loadSignature, while
     * signatureReferenceLiveData and routeReferenceLiveData are set by loadRoutePointWithOrder;
     * routeReferenceLiveData is also handed to processSetAction.
     */
    private val signatureReferenceLiveData = MutableLiveData<String>()
    private val orderReferenceLiveData = MutableLiveData<String>()
    private val routeReferenceLiveData = MutableLiveData<String>()

    /**
     * Set in viewCreated from settings.isBlockCompletingWithoutSignature, the same flag
     * checkRequiredData uses to demand a signature.
     */
    private val mutableSignatureRequired = MutableLiveData<Boolean>()
    val signatureRequiredLiveData: LiveData<Boolean> = mutableSignatureRequired

    /**
     * Assigned only in loadRoutePointWithOrder; handlers that read these fields (clicks,
     * handleScheduleRemoved, navigate) throw UninitializedPropertyAccessException if they run
     * before viewCreated.
     */
    private lateinit var routeReference: String
    internal lateinit var orderReference: String
    /**
     * Replaced in loadRoutePointWithOrder with a fresh DAO query; attachmentsClicked reads only
     * its current value.
     */
    lateinit var attachmentsLiveData: LiveData<Int?>

    /**
     * Re-queries the route each time routeReferenceLiveData gets a new value.
     */
    val routeLiveData = routeReferenceLiveData.switchMap {
        // it - routeReference
        routesRepository.getRoute(it)
    }.nonNull()
    internal lateinit var routePointReference: String
    /**
     * Reads routePointReference lazily inside the lambda, which works because
     * loadRoutePointWithOrder assigns that field before setting routeReferenceLiveData; yields
     * null when the route has no point with that reference.
     */
    internal val routePointLiveData: LiveData<RoutePointRecord?> = routeLiveData.map {
        it?.routePoints?.find { routePoint -> routePoint.routePointEntity.reference == routePointReference }
    }
    /**
     * Order record for the reference set by loadSignature; the display fields, menu options,
     * attributes and item counts below all derive from it.
     */
    val orderRecordLiveData: NonNullMediatorLiveData<OrderRecord> =
        orderReferenceLiveData.switchMap {
            routesRepository.getOrder(it)
        }.nonNull()

    val instructionsInfo: LiveData<String> = orderRecordLiveData.map(DeliveryViewModelInstructionsInfoClosure).nonNull()
    val contactNameInfo: LiveData<String> = orderRecordLiveData.map(DeliveryViewModelContactNameInfoClosure).nonNull()
    val contactPhoneInfo: LiveData<String> = orderRecordLiveData.map(DeliveryViewModelContactPhoneInfoClosure).nonNull()
    val orderInfo: LiveData<OrderEntity> = orderRecordLiveData.map(DeliveryViewModelOrderInfoClosure)

    /**
     * Each additional action becomes a menu entry whose id is the enum ordinal, which
     * onOptionsItemSelected maps back with OrderActionName.values()[id]; e.g. an action with
     * ordinal 3 gives menu id 3, and values()[3] returns that same action.
     */
    val menuOptionsSettingsLiveData: LiveData<List<BaseDetailsViewModel.MenuOptionsSettings>> =
        orderRecordLiveData.map {
            it.let(orderLifecycleUtils::getAdditionalActions)
                .map { action ->
                    BaseDetailsViewModel.MenuOptionsSettings(
                        action!!.ordinal, formatUtils.getActionName(action),
                    )
                }
        }

    /**
     * Same LiveData instance as attributesToSaveLiveData below, so updateAttribute and navigate
     * change the very entities this list emits.
     */
    private val attributesLiveData: LiveData<List<AttributeEntity>> =
        Transformations.map(orderRecordLiveData, DeliveryViewModelAttributesLiveDataClosure)
    val attributeVisibilityLiveData = SingleLiveEvent<Boolean>()
    /**
     * For BOOLEAN attributes the value is rewritten in place with toBoolean().toString(), so only
     * a case-insensitive "true" survives: "TRUE" becomes "true" and "1" becomes "false". Each
     * emission also posts whether any visible attribute exists.
     */
    val attributesVisibleLiveData: LiveData<List<LocalizedAttributeEntity>> =
        Transformations.map(attributesLiveData, DeliveryViewModelAttributesVisibleLiveDataClosure)
            .map { list ->
                list.map {
                    if (it.entity.dataType == DataType.BOOLEAN) {
                        it.entity.value = it.entity.value.toBoolean().toString()
                    }
                }
                attributeVisibilityLiveData.postValue(list.isNotEmpty())
                list
            }

    /**
     * Written by checkRequiredData on every completion attempt; it is exposed as the mutable
     * instance itself.
     */
    private val mutableErrorSignatureRequiredLiveData = MutableLiveData<Boolean>()
    val errorSignatureRequiredLiveData = mutableErrorSignatureRequiredLiveData
    private val attributesToSaveLiveData: LiveData<List<AttributeEntity>> = attributesLiveData
    /**
     * Holds the required attributes that have blank values, as found by the last
     * checkRequiredData; an empty or null list means none are missing.
     */
    private val mutableIndexOfNeededAttributesLiveData = MutableLiveData<List<AttributeEntity>>()
    val indexOfNeededAttributesLiveData: LiveData<List<AttributeEntity>> =
        mutableIndexOfNeededAttributesLiveData
    private val signatureEntityLiveData: LiveData<SignatureEntity?> = signatureReferenceLiveData
        .switchMap { mxDb.signatureDao().getSignature(it) }
    /**
     * Looks up the signature by order reference and drops null results; it feeds bitmapLiveData
     * and nameLiveData and is passed to processSetAction in navigate.
     */
    private val signatureLiveData: LiveData<SignatureEntity> =
        Transformations.switchMap(orderReferenceLiveData) {
            mxDb.signatureDao().getSignature(it)
        }.nonNull()

    /**
     * Filled by loadCost with postValue from the io thread.
     */
    private val _actualCostLiveData = MutableLiveData<String>()
    val actualCostLiveData: LiveData<String> = _actualCostLiveData

    /**
     * checkRequiredData reads a null current value here as a missing signature, so a signature
     * that exists but has not been emitted yet also counts as missing.
     */
    val bitmapLiveData: MutableLiveData<String> =
        Transformations.map(signatureLiveData, DeliveryViewModelBitmapLiveDataClosure).nonNull()
    val nameLiveData: LiveData<String> =
        Transformations.map(signatureLiveData, DeliveryViewModelNameLiveDataClosure).nonNull()

    /**
     * Both counts come from the order record and feed itemsCountLiveData.
     */
    private val countAllItems: LiveData<Int> =
        Transformations.map(orderRecordLiveData, DeliveryViewModelCountAllItemsClosure).nonNull()
    private val countCheckedItems: LiveData<Int> =
        Transformations.map(orderRecordLiveData, DeliveryViewModelCountCheckedItemsClosure).nonNull()

    /**
     * Recomputes the items text whenever either count changes; both closures receive both sources
     * and the result, so either trigger can read the other count.
     */
    val itemsCountLiveData: LiveData<String> = MediatorLiveData<String>().also { result ->
        result.addSource(
            countCheckedItems,
            DeliveryViewModelSpecialInlinedCombineWithNotNullClosure(countCheckedItems, countAllItems, result)
        )
        result.addSource(
            countAllItems,
            DeliveryViewModelSpecialInlinedCombineWithNotNullClosure2(countCheckedItems, countAllItems, result)
        )
    }

    /**
     * Suspends for as long as jobState keeps emitting, so it must be launched from a coroutine
     * scope tied to the screen. Each response is logged under DELIVERY_JOB_CHANNEL_TAG, and
     * NoUpdates is ignored.
     */
    suspend fun collectJobs() = jobsProvider.jobState.collect { response ->
        logDebug(response.toString(), DELIVERY_JOB_CHANNEL_TAG)
        when (response) {
            is JobResponse.UpdateRoute -> handleScheduleUpdated(showDialogEvents)
            is JobResponse.NewRoute -> handleScheduleNew(showDialogEvents)
            is JobResponse.Removed -> handleScheduleRemoved(response)
            is JobResponse.NoUpdates -> {}
        }
    }

    /**
     * A removed route takes priority over a removed order: if both lists match, only ROUTE_DELETED
     * is shown. A removal that touches neither reference still shows SCHEDULE_CHANGED, and
     * postValue is used because collection may run off the main thread.
     */
    private fun handleScheduleRemoved(state: JobResponse.Removed) {
        val event = when {
            state.routes.any { it == routeReference } -> {
                DialogEvent.ROUTE_DELETED
            }
            state.orders.any { it == orderReference } -> {
                DialogEvent.ORDER_DELETED
            }
            else -> DialogEvent.SCHEDULE_CHANGED
        }
        showDialogEvents.postValue(event)
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Attribute edits are saved before leaving, but the write runs on io, so navigation does not
     * wait for it.
     */
    fun itemsClicked(navController: NavController) {
        saveAttributes()
        navController.navigate(
            DeliveryFragmentDirections.actionItems(
                orderReference,
                routePointReference,
                routeReference
            )
        )
    }

    /**
     * The last argument is the negation of isPositive() on the current attachment count, read from
     * attachmentsLiveData.value at click time.
     */
    fun attachmentsClicked(navController: NavController) {
        saveAttributes()
        navController.navigate(
            DeliveryFragmentDirections.actionAttachments(
                routeReference,
                orderReference,
                routePointReference,
                !attachmentsLiveData.value.isPositive()
            )
        )
    }

    /**
     * Navigates with the references passed in by the caller, not with this view model's fields.
     */
    fun signatureClicked(
        navController: NavController,
        routePointReference: String,
        orderReference: String
    ) {
        sendLog(DeliveryScreen.ClickSignature)
        saveAttributes()
        navController.navigate(
            DeliveryFragmentDirections.actionSignature(
                routePointReference,
                orderReference
            )
        )
    }

    /**
     * The complete button enforces the item check; the menu option (onCompleteOptionPressed) skips
     * it.
     */
    fun completeButtonClicked() {
        completeOrder(true)
    }

    fun onCompleteOptionPressed() {
        completeOrder(false)
    }

    /**
     * Does nothing if validation fails or if fetchOrderRecord or fetchRouteRecord has not been
     * called yet.
     */
    private fun completeOrder(isNeedToCheckItems: Boolean) {
        if (checkRequiredData(isNeedToCheckItems)) {
            order?.let { order ->
                route?.let { route ->
                    sendLog(DeliveryScreen.ClickDeliveredOrder)
                    navigate(order, route)
                }
            }
        }
    }

    /**
     * id is an enum ordinal from menuOptionsSettingsLiveData, and any id outside 0..lastIndex is
     * ignored.
     */
    fun onOptionsItemSelected(id: Int, navController: NavController) {
        val range = OrderActionName.values.lastIndex
        if (id < 0 || range < id) {
            return
        }

        OrderActionName.values()[id].let {
            when (it) {
                // FAILED does not set an action here; it opens the fail-reason screen with the
                // three references and isOrderFail set to true.
                OrderActionName.FAILED -> {
                    val bundle = Bundle().apply {
                        putBoolean("isOrderFail", true)
                        putString("orderReference", orderReference)
                        putString("routeReference", routeReference)
                        putString("routePointReference", routePointReference)
                    }
                    navController.navigate(R.id.orderFailReasonFragment, bundle)
                }
                OrderActionName.DECLINE -> {
                }
                else -> orderRecordLiveData.value?.let { record ->
                    val processed = processSetAction(
                        settings,
                        null,
                        showDialogEvents,
                        orderActionProcessor,
                        routePointReference,
                        routeReferenceLiveData,
                        record,
                        this::class.java.name,
                        it
                    )
                    // Leaves the screen only when the action was applied and leads to a terminal
                    // state.
                    if (processed && it.isTerminalState()) {
                        goToAnotherFragment(navController, routeLiveData, record)
                    }
                }
            }
        }
    }

    /**
     * Cached by the fragment through the two fetch methods; completeOrder needs both to be
     * non-null.
     */
    private var order: OrderRecord? = null
    private var route: RouteRecord? = null

    fun fetchOrderRecord(orderRecord: OrderRecord) {
        order = orderRecord
        LoggerWrapper.crashlyticsLogger.logOrderRecord(orderRecord)
    }

    fun fetchRouteRecord(routeRecord: RouteRecord) {
        route = routeRecord
        LoggerWrapper.crashlyticsLogger.logRouteReference(routeRecord.routeEntity.reference)
    }

    val itemsEnabledEvent = SingleLiveEvent<Unit>()

    /**
     * Text that does not parse stores a null cost: "12.5" stores 12.5, while "abc" or "" stores
     * null. The same parsed value goes to analytics.
     */
    fun actualCostEdited(cost: String) {
        sendLog(DeliveryScreen.EditActualCost, cost.toDoubleOrNull())
        // Runs on the io scheduler; if the order is missing, the !! throws and the error consumer
        // logs the exception.
        Observable.fromCallable {
            orderReferenceLiveData.value?.let { orderReference ->
                val order = mxDb.orderDao().getOrderSync(orderReference)!!.apply {
                    factCost = cost.toDoubleOrNull()
                }
                mxDb.orderDao().update(order)
                LoggerWrapper.slf4jLogger.logChangeOrderRecord(
                    "Cost change",
                    order.reference,
                    order.status.status
                )
            }
        }.subscribeOn(Schedulers.io())
            .subscribe(
                DeliveryViewModelActualCostEditedClosure2,
                Consumer { throwable -> throwable.message?.let { logError(it, TAG, throwable) } }
            )
    }

    /**
     * loadSignature must run first, since it sets the order reference that the record, signature
     * and attribute chains hang off.
     */
    fun viewCreated(orderRef: String, routePointRef: String, routeRef: String) {
        loadSignature(orderRef)
        loadRoutePointWithOrder(orderRef, routePointRef, routeRef)
        loadCost(orderRef)
        if (settings.enableOrderItemsTab) {
            itemsEnabledEvent.call()
        }
        mutableSignatureRequired.value = settings.isBlockCompletingWithoutSignature
    }

    /**
     * Finds the attribute with the same id in the list to save, overwrites its value in place,
     * then persists the whole list; an unknown id returns before anything is saved.
     */
    fun updateAttribute(attributeEntity: LocalizedAttributeEntity) {
        val attribute = attributesToSaveLiveData.value
            ?.find { it.id == attributeEntity.entity.id }
        attributesToSaveLiveData.value?.let { attributes ->
            val index = attributes.indexOf(attribute)
            if (index == -1) {
                return
            }
            attributesToSaveLiveData.value?.get(index)?.value = attributeEntity.entity.value
        }
        saveAttributes()
    }

    fun logAttribute(attributeEntity: LocalizedAttributeEntity) {
        sendLog(DeliveryScreen.ClickAdditionalAttribute)
    }

    /**
     * Writes all attributes on io through a closure given the list and this view model. A failure
     * is logged both in doOnError and by the subscriber's error consumer, and nothing happens
     * while attributes are still unloaded.
     */
    private fun saveAttributes() {
        attributesToSaveLiveData.value?.let { attributes ->
            Observable.fromCallable(DeliveryViewModelSaveAttributesInlinedLetLambda1(attributes, this))
                .doOnError(Consumer { throwable ->
                    throwable.message?.let {
                        logError(it, TAG, throwable)
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(
                    DeliveryViewModelSaveAttributesClosure1x3,
                    Consumer { throwable ->
                        throwable.message?.let {
                            logError(it, TAG, throwable)
                        }
                    }
                )
        }
    }

    /**
     * Only when fact cost is enabled: it shows the cost field, then reads the stored cost off the
     * main thread; e.g. 12.5 is posted as "12.5", and a null cost posts nothing.
     */
    private fun loadCost(orderReference: String) {
        if (settings.isFactCostEnabled) {
            actualCostEnabled.call()
            Observable.fromCallable<Unit> {
                mxDb.orderDao().getOrderSync(orderReference)!!.factCost?.let {
                    _actualCostLiveData.postValue(it.toString())
                }
            }.subscribeOn(Schedulers.io())
                .subscribe(
                    DeliveryViewModelLoadCostClosure2,
                    Consumer { throwable -> throwable.message?.let { logError(it, TAG, throwable) } }
                )
        }
    }

    private fun loadSignature(orderReference: String) {
        orderReferenceLiveData.value = orderReference
    }

    /**
     * Publishes both error states on every call, even when the result is false. If attributes have
     * not loaded, the previous missing-attribute list stays and still counts.
     */
    private fun checkRequiredData(isNeedToCheckItems: Boolean): Boolean {
        attributesToSaveLiveData.value?.let { attributes ->
            mutableIndexOfNeededAttributesLiveData.value = attributes.filter { attribute ->
                attribute.pdaRequired && attribute.value.isBlank()
            }
        }
        // With the blocking setting on and no signature emitted, the check fails whatever the
        // attributes hold.
        val isSignatureMissing =
            settings.isBlockCompletingWithoutSignature && bitmapLiveData.value == null
        mutableErrorSignatureRequiredLiveData.value = isSignatureMissing

        val isCorrect = !isSignatureMissing && mutableIndexOfNeededAttributesLiveData.value.isNullOrEmpty()
        // Items are checked only when everything else passes and the caller asked for it.
        return if (isCorrect && isNeedToCheckItems) {
            checkItemsCorrectness()
        } else {
            isCorrect
        }
    }

    /**
     * Always passes when the items tab is disabled. It stops at the first item that is short, has
     * no fail reason and is NOT_CHECKED, and posts ITEMS_NOT_FILLED once. For example, quantity 5
     * with actual 3 fails, but the same item with a fail reason passes.
     */
    private fun checkItemsCorrectness(): Boolean {
        if (!settings.enableOrderItemsTab) {
            return true
        }
        orderRecordLiveData.value?.orderItems?.forEach {
            if (it.actualQuantityNotNull < it.quantityNotNull &&
                it.failReason == null &&
                it.status == OrderItemStatus.NOT_CHECKED
            ) {
                showDialogEvents.postValue(DialogEvent.ITEMS_NOT_FILLED)
                return false
            }
        }
        return true
    }

    /**
     * Rewrites DATETIME values in place for the server; when formatting yields null, the current
     * epoch milliseconds are stored as a string.
     */
    private fun formatToServerModel(attr: AttributeEntity) {
        if (attr.dataType == DataType.DATETIME) {
            attr.value = (formatUtils.formatDateAttribute(attr.value)
                ?: Date().time.toString())
        }
    }

    /**
     * Formats the attributes and attaches them to the record before the main action (DONE if none)
     * is processed.
     */
    private fun navigate(orderRecord: OrderRecord, routeRecord: RouteRecord) {
        attributesToSaveLiveData.value?.let { attributes ->
            attributes.forEach(::formatToServerModel)
            orderRecord.attributes = attributes
        }
        (orderLifecycleUtils.getMainAction(orderRecord) ?: OrderActionName.DONE).let {
            val processed = processSetAction(
                settings,
                signatureLiveData as LiveData<SignatureEntity?>, // observed (through the bitmap); the other is never
                showDialogEvents,
                orderActionProcessor,
                routePointReference,
                routeReferenceLiveData,
                orderRecord,
                this::class.java.name,
                it
            )
            // After a terminal action, scans the route for any other order that is still not
            // terminal. Allocations whose first order equals this record are skipped, as are
            // orders with this record's reference.
            if (processed && it.isTerminalState()) {
                firebaseAnalyticsLog.logEvent("order_complete")
                var isAllTerminal = true
                var nextRoutePoint: RoutePointRecord? = null

                routeRecord.routePoints.forEach { routePoint ->
                    routePoint.allocations
                        .filter { it.orders.first() != orderRecord }
                        .forEach { allocation ->
                            allocation.orders.forEach {
                                if (it.orderEntity.status.isNotTerminal() &&
                                    it.orderEntity.reference != orderRecord.orderEntity.reference
                                ) {
                                    isAllTerminal = false
                                }
                            }
                            nextRoutePoint = routePoint
                        }
                }
                // If every other order is terminal, the user goes back to the run list. Otherwise
                // they go to the allocation list when the current route point has more than one
                // allocation, and to the orders list when it has one or none.
                if (isAllTerminal) {
                    backToRunList.call()
                } else {
                    nextRoutePoint?.also {
                        it.allocations.forEach { allocation ->
                            val firstOrder = allocation.orders.first()
                            if (firstOrder != orderRecord) {
                                firstOrder.orderEntity.uiStatus.isTerminal()
                            }
                        }
                    }
                    if ((routePointLiveData.value?.allocations?.size ?: 0) > 1) {
                        backToAllocationList.value = bundleOf("routePointReference" to routePointReference, "routeReference" to routeReference)
                    } else backToOrdersList.call()
                }
            }
        }
    }

    /**
     * Leaves everything untouched when the same order, route point and route are already loaded,
     * so repeat calls keep the existing attachmentsLiveData instance. The route is compared
     * against routeReferenceLiveData.value, not the field.
     */
    private fun loadRoutePointWithOrder(orderRef: String, routePointRef: String, routeRef: String) {
        if (::orderReference.isInitialized &&
            orderReference == orderRef &&
            ::routePointReference.isInitialized &&
            routePointReference == routePointRef &&
            routeReferenceLiveData.value == routeRef
        ) {
            return // data is loaded
        }
        // Fields are assigned before routeReferenceLiveData so that routePointLiveData's lambda
        // sees an initialised routePointReference.
        orderReference = orderRef
        routeReference = routeRef
        routePointReference = routePointRef

        routeReferenceLiveData.value = routeRef
        signatureReferenceLiveData.value = orderRef
        // Throws NullPointerException if the DAO returns null.
        attachmentsLiveData = mxDb.attachmentDao().getAttachmentsSize(orderReference)!!
    }

    /** analytics **/

    private fun sendLog(
        nameOfEvent: DeliveryScreen,
        actualCost: Double? = null,
        inTimeIsNeed: Boolean = false
    ) {
        // Waits for an order record emission through observeOnce, then hands the event, cost and
        // timing flag to DeliveryViewModelSendLogClosure together with this view model.
        orderRecordLiveData.observeOnce(DeliveryViewModelSendLogClosure(this, nameOfEvent, inTimeIsNeed, actualCost))
    }

    companion object {
        /**
         * Tag under which collectJobs logs every job response.
         */
        private const val DELIVERY_JOB_CHANNEL_TAG = "JobChannel Delivery"
    }
}
