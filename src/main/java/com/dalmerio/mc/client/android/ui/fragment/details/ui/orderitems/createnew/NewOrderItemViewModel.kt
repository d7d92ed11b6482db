/*
 * Backs a screen that either creates a new order item or edits an existing one. viewCreated picks
 * the mode by whether the id string is blank, then posts the id and order reference into
 * MutableLiveData sources that switchMap onto Room queries, so the item, order and list streams
 * follow the last value posted. Button handlers fire one-shot SingleLiveEvents for navigation,
 * dialogs and price visibility. Database writes run on the io scheduler through Observables that
 * are not kept, and their errors are only logged. onAddClicked reads isAddIntent and itemId, which
 * viewCreated sets, so viewCreated must run first.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.NonNullMediatorLiveData
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.round
import com.dalmerio.mc.client.android.util.switchMap
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Pair

class NewOrderItemViewModel @Inject constructor(
        private val mxDb: MxDb,
        private val settings: Settings,
        private val firebaseAnalyticsLog: FirebaseAnalyticsLog
) : ViewModel() {

    /**
     * Null in add mode, or when the id string is not numeric; onAddClicked then updates nothing.
     */
    var itemId: Int? = null
    var isAddIntent: Boolean = false

    /**
     * Written only by costInputEnded; exposed read-only as totalCostLiveData.
     */
    private val _costCalculatedEvent = MutableLiveData<Double>()
    val totalCostLiveData: LiveData<Double> = _costCalculatedEvent

    val addViaScanEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val createNewEvent = SingleLiveEvent<Unit>()
    val showPriceEvent = SingleLiveEvent<Boolean>()
    val goBackEvent = SingleLiveEvent<Unit>()
    /**
     * deleteClicked posts the code 12 together with the currently loaded item.
     */
    val showDialogEvents = SingleLiveEvent<Pair<Int, OrderItemEntity>>()


    //items
    private val _orderReferenceLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Each posted reference replaces the previous order query; nonNull wraps the result.
     */
    private val orderLiveData: NonNullMediatorLiveData<OrderRecord> = _orderReferenceLiveData.switchMap {
            orderReference -> mxDb.orderDao().getOrderRecord(orderReference) }.nonNull()

    private val _itemLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Each posted id replaces the previous item query; a non-numeric id posts null here.
     */
    val itemLiveData: NonNullMediatorLiveData<OrderItemEntity> = _itemLiveData.switchMap {
            id -> mxDb.orderItemDao().getCurrentOrderItem(id)  }.nonNull()

    // Only emits a change notification whenever the order updates; the checked status is not passed on
    val statusLiveData: LiveData<Unit> = orderLiveData.map {
        if (it.orderEntity.status == OrderStatus.DELIVERY_ON_MOVE)
            it.orderEntity.status
    }

    /**
     * The all-items query starts only after createNewEvent fires, which viewCreated does only in
     * add mode.
     */
    private val itemsListLiveData = createNewEvent.switchMap {
        mxDb.orderItemDao().getAllOrderItems()
    }.nonNull()

    // Barcode of the first shown driver-added item of this order that still has no quantity
    val lastItemLiveData: LiveData<String?> = Transformations.map(itemsListLiveData) { itemsList ->
        val filteredItems = itemsList.filter {
            // Reads the reference current at the time each list arrives, so it depends on
            // viewCreated having posted it.
            it.orderReference == _orderReferenceLiveData.value &&
                    it.status  == OrderItemStatus.ADDED_BY_DRIVER &&
                    it.isShowed == true &&
                    it.barcode != null &&
                    it.quantity == null
        }
        if (filteredItems.isEmpty()) null else filteredItems.first().barcode
    }.nonNull()





    /**
     * For example, id "7" gives edit mode with itemId 7, and "" gives add mode. "abc" gives edit
     * mode with itemId null.
     */
    fun viewCreated(id: String, orderReference: String){
        if (!id.isBlank()){
            isAddIntent = false
            itemId = id.toIntOrNull()
            _itemLiveData.postValue(id.toIntOrNull())
        }
        else {
            isAddIntent = true
            itemId = null
            createNewEvent.call()
        }
        // postValue delivers asynchronously on the main thread, so observers see these after this
        // call returns.
        showPriceEvent.postValue(settings.enablePrices)
        _orderReferenceLiveData.postValue(orderReference)
    }

    fun onViaScanBtnClicked(){
        firebaseAnalyticsLog.logEvent("new_item_fill_barcode_via_scan")
        addViaScanEvent.call()
    }

    fun deleteClicked(){
        firebaseAnalyticsLog.logEvent("item_delete")

        // With no item loaded (add mode, or before the query emits), it goes straight back with no
        // dialog.
        if (itemLiveData.value == null) goBackEvent.call()
        else showDialogEvents.postValue(Pair(12, itemLiveData.value!!))
    }

    fun deleteApproved(item: OrderItemEntity){
        // The delete runs on the io thread. goBackEvent fires at once and does not wait for it to
        // finish.
        Observable.fromCallable {
            return@fromCallable mxDb.orderItemDao().delete(item)
        }.doOnError { throwable ->
            throwable.message?.logError(TAG, throwable)
        }.subscribeOn(Schedulers.io())
                .subscribe({}, { throwable ->
                    throwable.message?.logError(TAG, throwable)
                })
        goBackEvent.call()
    }

    /**
     * Acts only when the field loses focus and both values are present. For example, cost 2.499
     * and quantity 3 give 7.497 before round(2).
     */
    fun costInputEnded(hasFocus: Boolean, cost: Double?, quantity: Int?){
        if (!hasFocus) {
            cost?.let {
                quantity?.let { _costCalculatedEvent.postValue((cost * quantity.toDouble()).round(2)) }
            }
        }
    }

    fun onAddClicked(name: String?, externalId: String?, barcode: String?, orderReference: String,
                     quantity: Int?, costPerUnit: Double?, description: String? ){
        if (isAddIntent){

            // Left null unless both quantity and unit cost are given.
            val totalCost = if (quantity != null && costPerUnit != null) (costPerUnit * quantity).round(2) else null
            // All arguments are positional, so their order must match OrderItemEntity's
            // constructor. quantity fills two consecutive slots.
            val entity = OrderItemEntity(orderReference, OrderItemStatus.ADDED_BY_DRIVER,
                    name, externalId, barcode, quantity,
                    quantity, costPerUnit, totalCost,
                    description, null, null, null, true, false)

            firebaseAnalyticsLog.logEvent("item_add")
            saveNewItem(entity)
            goBackEvent.call()
        }
        else {
            // In edit mode with a null itemId, no update is made but the screen still goes back.
            itemId?.let {
                updateOldItem(it, name, externalId, barcode, quantity, costPerUnit, description)
            }
            goBackEvent.call()
        }

    }

    private fun  updateOldItem(id: Int, name: String?, externalId: String?, barcode: String?,
                               quantity: Int?, costPerUnit: Double?, description: String? ){

        Observable.fromCallable {
            // If the row no longer exists, !! throws inside the callable, and the subscriber only
            // logs the error.
            val item: OrderItemEntity = mxDb.orderItemDao().getCurrentOrderItemSync(id)!!
            val totalCost = if (quantity != null && costPerUnit != null) (costPerUnit * quantity).round(2) else null
            // Keeps the stored reference and status. Every other field is replaced with the form
            // values, including nulls.
            val editedItem =  item.copy(item.orderReference, item.status, name, externalId, barcode,
                    quantity, quantity, costPerUnit, totalCost, description = description)

            // The old row is removed before the edited copy is upserted, in two separate DAO
            // calls.
            mxDb.orderItemDao().delete(item)
            mxDb.orderItemDao().upsert(editedItem)
        }.subscribeOn(Schedulers.io())
                .subscribe({}, { throwable ->
                    throwable.message?.logError(TAG, throwable)
                })

    }

    /**
     * Fire-and-forget: the caller navigates back without waiting for this insert.
     */
    private fun saveNewItem(item: OrderItemEntity){
        Observable.fromCallable {
            mxDb.orderItemDao().upsert(item)
        }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { throwable ->
                    throwable.message?.logError(TAG, throwable)
                })
    }

}
