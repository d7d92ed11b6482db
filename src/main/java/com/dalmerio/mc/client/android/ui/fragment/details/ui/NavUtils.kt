/*
 * Top-level helpers for the order details screens. processSetAction checks a signature
 * precondition, then queues an order status action on a background thread. goToAnotherFragment
 * decides how far to pop the navigation back stack once an order is handled. Both read the current
 * LiveData values synchronously, so those values must already be loaded when either is called.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.google.android.gms.maps.model.LatLng
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.OrderActionProcessor
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.logInfo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Returns false only when a DONE action is blocked for lack of a signature. Every other case
 * returns true as soon as the work is scheduled, before processAction has run, so true does not
 * mean the action succeeded.
 */
fun processSetAction(
        settings: Settings,
        signatureEntityLiveData: LiveData<SignatureEntity?>?,
        showDialogEvents: SingleLiveEvent<DialogEvent>,
        orderActionProcessor: OrderActionProcessor,
        routePointReference: String,
        routeReferenceLiveData: MutableLiveData<String>,
        orderRecord: OrderRecord,
        tag: String,
        action: OrderActionName,
        latLng: LatLng? = null
    ): Boolean {
        logInfo("Setting ${action.actionName} status for ${orderRecord.orderEntity.reference}", tag)
        if (action == OrderActionName.DONE) {
            // A signature is required only when this setting is on. A null LiveData and a LiveData
            // with no current value both count as missing, and the user is shown SIGNATURE_ERROR
            // instead.
            if (settings.isBlockCompletingWithoutSignature) {
                if (signatureEntityLiveData == null ||
                    signatureEntityLiveData.value == null
                ) {
                    showDialogEvents.value = DialogEvent.SIGNATURE_ERROR
                    return false
                }
            }
        }
        // Processing runs on the IO scheduler and the subscription is not kept, so the result is
        // ignored and errors are only logged, and only when they carry a message. The route
        // reference is read inside the callable, so a null value throws there and ends in the
        // error handler rather than reaching the caller.
        Observable
            .fromCallable {
                orderActionProcessor.processAction(
                    orderRecord,
                    action,
                    routePointReference,
                    routeReferenceLiveData.value!!,
                    latLng
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { it.message?.let { msg -> logError(msg, "NavUtils", it) } }
            )
        return true
}

fun goToAnotherFragment(navController: NavController, routeLiveData: LiveData<out RouteRecord?>, orderRecord: OrderRecord) {
    // Every allocation except the one whose first order is this order is mapped to whether its
    // first order's UI status is terminal. With no other allocations the fold stays true. For
    // example, with three allocations and the two others done, the result is true.
    val routeStatus = routeLiveData.value!!.routePoints
            .flatMap { it.allocations }
            .filter { allocation ->
                allocation.orders.first() != orderRecord
            }
            .map { allocation ->
                allocation.orders.first().orderEntity.uiStatus.isTerminal()
            }
            .fold(true) { prev, current ->
                prev && current
            } // true when every other order on the route is in a terminal status
    // When the result is true, the stack pops back to the run list screen and keeps that screen.
    // Otherwise only the current screen is popped.
    if (routeStatus) {
        navController.popBackStack(R.id.runListScreenFragment, false)
    } else navController.popBackStack()
}
