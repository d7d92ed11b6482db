/*
 * Supplies the fail reasons and saves the chosen one. viewCreated posts the reason list from
 * settings as a single event. onFailReasonClicked loads the current order item on an IO thread,
 * writes the reason into it and saves it. It then navigates to confirmation on the main thread.
 * Every subscription is held in one CompositeDisposable until the view model is cleared.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ItemFailReasonViewModel @Inject constructor(
    private val mxDb: MxDb,
    private val settings: Settings
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val _failReasonsEvent = SingleLiveEvent<ArrayList<String>>()
    val failReasonsEvent: LiveData<ArrayList<String>> = _failReasonsEvent

    /**
     * The list is read again from settings on every access and cast to ArrayList, so settings must
     * hold that exact list type.
     */
    private val reasons: ArrayList<String>
        get() = settings.orderItemFailReasons as ArrayList<String>

    fun viewCreated() {
        _failReasonsEvent.postValue(reasons)
    }

    fun onFailReasonClicked(nav: NavController, args: ItemFailReasonFragmentArgs, failReason: String) {
        compositeDisposable.add(
            Observable.fromCallable {
                // If no current item exists, !! throws inside the callable. The error handler
                // below receives that throwable, so nothing is saved and no navigation happens.
                val orderItem = mxDb.orderItemDao().getCurrentOrderItemSync(args.itemID)!!
                orderItem.failReason = failReason
                mxDb.orderItemDao().upsert(orderItem)
                // A null name becomes an empty string because RxJava 2's fromCallable fails on a
                // null result.
                orderItem.name ?: ""
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { name ->
                        nav.navigate(
                            ItemFailReasonFragmentDirections
                                .confirmationFragment(
                                    name,
                                    failReason,
                                    args.orderReference,
                                    args.routeReference,
                                    args.routePointReference,
                                    "",
                                    ""
                                )
                        )
                    },
                    { throwable ->
                        logError("$throwable", getTAG(this), throwable)
                    }
                )
        )
    }

    /**
     * Disposing cancels a save that is still pending, so its navigation never runs after the view
     * model is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
