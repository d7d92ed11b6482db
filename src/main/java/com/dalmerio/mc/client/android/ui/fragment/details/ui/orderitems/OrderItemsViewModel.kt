/*
 * Presents one order's items on a delivery details screen and records check changes made by the
 * driver. viewCreated stores the order, route point and route references and pushes the route
 * reference into routeReferenceLiveData. From there a chain of derived LiveData resolves the
 * route, then the route point, then the order, and from the order derives the item list, toolbar
 * totals, price totals and whether items may be added. User actions arrive as on… methods that
 * post one-shot SingleLiveEvents or write item status to the Room database. Database writes run
 * off the main thread, through RxJava for single items and through a coroutine for check-all.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.logSlf4j
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.switchMap
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.NonNullMediatorLiveData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderItemsViewModel @Inject internal constructor(
        private val routesRepository: RoutesRepository,
        private val settings: Settings,
        private val mxDb: MxDb,
        private val analyticsLog: FirebaseAnalyticsLog
) : ViewModel() {

    companion object {
        /**
         * Order statuses in which availableToAddItemLiveData can become true; any other status
         * never yields true.
         */
        val AVAILABLE_TO_EDIT_STATUSES = listOf(
                OrderStatus.COMMITTED, OrderStatus.DELIVERY_ON_MOVE, OrderStatus.DELIVERY_ARRIVED
        )
    }

    /**
     * Read by the routePointLiveData and orderRecordLiveData lambdas each time they run, so both
     * must be assigned before a route value reaches them; viewCreated assigns them before it sets
     * the route reference.
     */
    internal lateinit var orderReference: String
    internal lateinit var routePointReference: String
    private var routeReference: String? = null

    private val disposable = CompositeDisposable()
    /**
     * Source of the whole derived chain; only viewCreated writes to it.
     */
    private val routeReferenceLiveData = MutableLiveData<String>()
    private val routeLiveData = routeReferenceLiveData.switchMap { routesRepository.getRoute(it) }.nonNull()
    /**
     * find yields null when no point in the route has routePointReference.
     */
    private val routePointLiveData = routeLiveData.map { routeRecord ->
        routeRecord.routePoints.find { it.routePointEntity.reference == routePointReference }
    }.nonNull()
    private val orderRecordLiveData = routePointLiveData.map { routePointRecord ->
        routePointRecord.allocations.find {
            // An allocation is matched only by its first order, so an allocation with orders [A,
            // B] is not found for reference B; first() below then returns that same matched order.
            it.orders.firstOrNull()?.orderEntity?.reference == orderReference
        }?.orders?.first()
    }.nonNull()
    /**
     * Settings flags are read again on every emission, so a settings change shows up only when the
     * order record emits again.
     */
    val orderStatusLiveData = orderRecordLiveData.map { orderRecord ->
        ItemAdapterParams(
                orderStatus = orderRecord.orderEntity.status,
                isItemsEmpty = orderRecord.orderItems.isEmpty(),
                isCheckboxEnabled = settings.enableCheckbox,
                isPricesEnabled = settings.enablePrices
        )
    }.nonNull()

    val orderItemsLiveData: NonNullMediatorLiveData<List<OrderItemEntity>> =
            orderRecordLiveData.map(OrderItemsViewModelOrderItemsLiveDataClosure).nonNull()
    val totalCheckedLiveData: LiveData<Pair<Int, Int>> =
            orderItemsLiveData.map(OrderItemsViewModelTotalCheckedLiveDataClosure)
    /**
     * The lambda yields true or null, never false; the parameter holds an order record despite its
     * name.
     */
    val availableToAddItemLiveData: LiveData<Boolean> = orderRecordLiveData.map { orderRecordLiveData ->
        if (AVAILABLE_TO_EDIT_STATUSES.contains(orderRecordLiveData.orderEntity.status) &&
                settings.allowDriverToAddOrderItems) true else null
    }.nonNull()
    val setToolbarAfterSearch = SingleLiveEvent<Pair<Int, Int>>()
    val totalPriceLiveData: LiveData<Double> = orderItemsLiveData.map(OrderItemsViewModelTotalPriceLiveDataClosure)
    val totalPriceVisibility = orderItemsLiveData.map {
        it.isNotEmpty() && settings.enablePrices
    }
    /**
     * Holds the list the screen shows after hiding or searching, separate from the full
     * orderItemsLiveData list.
     */
    private val _filteredItemsLiveData = MutableLiveData<List<OrderItemEntity>>()
    val filteredItemsLiveData: LiveData<List<OrderItemEntity>> = _filteredItemsLiveData

    private val _goBackEvent = SingleLiveEvent<Unit>()
    val goBackEvent: LiveData<Unit> = _goBackEvent

    val openScanEvent = SingleLiveEvent<Unit>()
    val showCheckAllBtn = SingleLiveEvent<Unit>()
    private val _createNewItemEvent = SingleLiveEvent<String>()
    val createNewItemEvent: LiveData<String> = _createNewItemEvent
    val openAddedItem = SingleLiveEvent<String>()
    val openServerItem = SingleLiveEvent<Int>()
    val makeVisiblePlusBtn = SingleLiveEvent<Unit>()
    val makeInvisiblePlusBtn = SingleLiveEvent<Unit>()
    val hideBtnState = SingleLiveEvent<Boolean>()

    /**
     * Starts at true and flips on each onHideClicked; the new value is posted to hideBtnState.
     */
    private var hideButtonState = true

    fun onDoneClicked() {
        _goBackEvent.call()
    }

    fun onBackClicked() {
        _goBackEvent.call()
    }

    fun onScanClicked() {
        openScanEvent.call()
    }

    fun onAddItemClicked(orderRef: String) {
        _createNewItemEvent.postValue(orderRef)
    }

    /**
     * Driver-added items are sent on as a String id, while server items keep their Int id.
     */
    fun onItemClicked(item: OrderItemEntity) {
        if (item.isAddedByDriver) {
            openAddedItem.postValue(item.id.toString())
        } else {
            openServerItem.postValue(item.id)
        }
    }

    fun renderedArrivedFooter() {
        analyticsLog.logEvent("items_delivery")
        // The check-all button is offered only when both check-all and checkboxes are enabled.
        if (settings.enableCheckAll && settings.enableCheckbox) {
            showCheckAllBtn.call()
        }
    }

    fun checkAllClicked() {
        // Uses a snapshot of the current items and does nothing if the list has not loaded yet.
        val items = orderItemsLiveData.value ?: return
        viewModelScope.launch {
            updateItemsInDb(items)
        }
    }

    fun onHideClicked(size: Int) {
        hideButtonState = !hideButtonState
        hideBtnState.postValue(hideButtonState)
        // size is the count the screen shows now: with 5 items, size 5 shows only NOT_CHECKED
        // items and size 2 restores all 5.
        _filteredItemsLiveData.postValue(if (size >= orderItemsLiveData.value.orEmpty().size) {
            orderItemsLiveData.value?.filter { it.status == OrderItemStatus.NOT_CHECKED }
        } else orderItemsLiveData.value)
    }

    fun searchableTextChanged(text: String) {
        // Prefix match after upper-casing both sides, so a null name matches only empty text.
        _filteredItemsLiveData.postValue(
                orderItemsLiveData.value?.filter { (it.name ?: "").toUpperCase().startsWith(text.toUpperCase()) })
    }

    fun onCheckBoxClicked(item: OrderItemEntity, isChecked: Boolean): Boolean {
        // The returned Boolean is the result of adding the subscription to disposable.
        return disposable.add(Observable
                .fromCallable {
                    // The item is re-read from the database so the update starts from the stored
                    // row; if the row is missing, the error reaches the error Consumer, which logs
                    // it when it has a message.
                    val dbItem = mxDb.orderItemDao().getCurrentOrderItemSync(item.id)!!.apply {
                        isShowed = true
                        if (isChecked) checkStatus() else uncheckStatus()
                    }
                    analyticsLog.logEvent("item_check_tickbox")
                    logSlf4j.logItemStatus(dbItem)
                    mxDb.orderItemDao().update(dbItem)
                }
                .subscribeOn(Schedulers.io())
                .subscribe(OrderItemsViewModelOnCheckBoxClickedClosure2, Consumer { it.message?.logError(TAG, it) })
        )
    }

    /**
     * Changing only the route reference also reloads, because routeReferenceLiveData.value is
     * compared against routeRef.
     */
    fun viewCreated(
            orderRef: String,
            routePointRef: String,
            routeRef: String
    ) {
        // Reload only when one of the references has changed
        if (!this::orderReference.isInitialized || orderReference != orderRef ||
                !this::routePointReference.isInitialized || routePointReference != routePointRef ||
                routeReferenceLiveData.value != routeRef
        ) {
            orderReference = orderRef
            routeReference = routeRef
            routePointReference = routePointRef
            // Set last so the lambdas read the new order and route point references; setting value
            // must happen on the main thread.
            routeReferenceLiveData.value = routeRef
        }
    }

    fun searchDisabled() {
        // Posts the current totals, which are null if totalCheckedLiveData has not emitted yet.
        setToolbarAfterSearch.postValue(totalCheckedLiveData.value)
    }

    fun searchVisibilityChanged(visibility: Boolean) {
        analyticsLog.logEvent("item_search")
        // While search is open the plus button is hidden; on close the toolbar totals are restored
        // and the button is shown again.
        if (visibility) {
            if (settings.allowDriverToAddOrderItems) {
                makeInvisiblePlusBtn.call()
            }
        } else {
            setToolbarAfterSearch.postValue(totalCheckedLiveData.value)
            if (settings.allowDriverToAddOrderItems) {
                makeVisiblePlusBtn.call()
            }
        }
    }

    fun renderedNotStartedFooter() {
        analyticsLog.logEvent("items_pre_delivery")
    }

    override fun onCleared() {
        // Disposes any pending checkbox write subscriptions.
        disposable.dispose()
    }

    private suspend fun updateItemsInDb(items: List<OrderItemEntity>) {
        // Items are checked one by one on the IO dispatcher, each re-read from the database before
        // its status is set and saved.
        withContext(Dispatchers.IO) {
            items.forEach { orderItem ->
                val dbItem = mxDb.orderItemDao().getCurrentOrderItemSync(orderItem.id)!!.apply {
                    isShowed = true
                    checkStatus()
                }
                logSlf4j.logItemStatus(dbItem)
                mxDb.orderItemDao().update(dbItem)
            }
        }
    }
}
