/*
 * Builds the main action button for a group route point, or returns null when there is none. If
 * the view model's status check passes, it takes the first order of the first allocation, stores
 * that order and its main action on the model, and returns the action's label with a click
 * listener. A click on an arrival action may first show the verification dialog or update the
 * customer location. Every other click path goes straight to checkJobsInProgressAndNavigate.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import android.view.View
import androidx.navigation.findNavController
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsViewModel

internal class GroupOrderDetailsViewModelActionButtonSettingsLiveDataClosure constructor(
    private val model: GroupOrderDetailsViewModel
) : (RoutePointRecord) -> BaseDetailsViewModel.ActionButtonSettings? {

    override fun invoke(routePoint: RoutePointRecord): BaseDetailsViewModel.ActionButtonSettings? {
        return if (model.checkSameStatuses(routePoint)) {
            // Needs at least one allocation that holds at least one order, because first() throws
            // on an empty list.
            val orderRecord = routePoint.allocations.first().orders.first()
            // orderRecord and orderAction are written to the shared model on every evaluation, so
            // they always reflect the route point evaluated last.
            model.orderRecord = orderRecord
            val action = model.orderLifecycleUtils.getMainAction(orderRecord)
            model.orderAction = action
            // When getMainAction gives null, let yields null and the function returns null, so no
            // button is built.
            action?.let { mainAction ->
                return BaseDetailsViewModel.ActionButtonSettings(
                    model.formatUtils.getActionName(mainAction),
                    View.OnClickListener { v ->
                        if (mainAction.isArrived()) {
                            // Verification is considered only when a last known location exists
                            // and the order location is explicitly unverified with type
                            // CUSTOMER_LOCATION. A null location or a null verified flag fails the
                            // false check and falls through to the jobs check.
                            if (model.locationProvider.lastKnownLocation != null && orderRecord
                                    .orderEntity
                                    .location?.verified == false && orderRecord.orderEntity.location?.type == "CUSTOMER_LOCATION"
                            ) {
                                // With verification on, only the dialog is posted and no
                                // navigation starts from this click. With it off, the location is
                                // updated and then the jobs check runs.
                                if (model.settings.isCustomerLocationVerification) {
                                    model.showDialogEvents.postValue(
                                        DialogEvent.VERIFICATION_DIALOG
                                    )
                                } else {
                                    model.updateCustomerLocation()
                                    model.checkJobsInProgressAndNavigate(mainAction, v.findNavController())
                                }
                            } else {
                                model.checkJobsInProgressAndNavigate(
                                    mainAction,
                                    v.findNavController()
                                )
                            }
                        } else {
                            model.checkJobsInProgressAndNavigate(
                                mainAction,
                                v.findNavController()
                            )
                        }
                    }
                )
            }
        } else {
            // A failed status check gives no button at all.
            null
        }
    }
}
