/*
 * Builds the label and click handler for the order screen's main action button from an order, or
 * returns null when the order has no main action. The click listener chooses one of three paths. A
 * terminal action opens the delivery fragment. An arrived action may first verify or update the
 * customer location. Any other action reports the click by name. The arrived and other paths then
 * call checkJobsInProgressAndNavigate.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import android.view.View
import androidx.navigation.findNavController
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsViewModel

typealias ActionButtonSettings = BaseDetailsViewModel.ActionButtonSettings

internal class OrderDetailsViewModelActionButtonSettingsLiveDataClosure(private val viewModel: OrderDetailsViewModel) : (OrderRecord) -> ActionButtonSettings? {
    override fun invoke(order: OrderRecord): ActionButtonSettings? {
        // The also block runs before the elvis return, so orderActionName is overwritten even when
        // it becomes null and no button settings are produced.
        val mainAction =
            viewModel.orderLifecycleUtils.getMainAction(order).also { viewModel.orderActionName = it }
                ?: return null

        val actionName = viewModel.formatUtils.getActionName(mainAction)
        // The listener captures this order, mainAction and actionName, so a changed order needs a
        // fresh invoke to be reflected.
        val onClickListener = View.OnClickListener {
            when {
                mainAction.isTerminalState() -> viewModel.navigateToDeliveryFragment(it.findNavController())
                mainAction.isArrived() -> {
                    // Stays false when the device has no last known location, so the plain
                    // navigation branch runs.
                    var updateCustomerLocation = false

                    if (viewModel.locationProvider.lastKnownLocation != null) {
                        val location = order.orderEntity.location
                        // A null location gives null == false, which is false, so only an existing
                        // unverified CUSTOMER_LOCATION qualifies.
                        updateCustomerLocation = (location?.verified == false
                                && order.orderEntity.location?.type == "CUSTOMER_LOCATION")
                    }

                    if (updateCustomerLocation) {
                        if (viewModel.settings.isCustomerLocationVerification) {
                            // Navigation is not triggered here; only the dialog event is posted.
                            viewModel.showDialogEvents.postValue(DialogEvent.VERIFICATION_DIALOG)
                        } else {
                            viewModel.updateCustomerLocation()

                            viewModel.checkJobsInProgressAndNavigate(
                                order,
                                mainAction,
                                it.findNavController()
                            )
                        }
                    } else {
                        viewModel.checkJobsInProgressAndNavigate(
                            order,
                            mainAction,
                            it.findNavController()
                        )
                    }
                }
                else -> {
                    // Only this branch reports the click by its action name.
                    viewModel.sendClickActionButton(actionName)

                    viewModel.checkJobsInProgressAndNavigate(
                        order,
                        mainAction,
                        it.findNavController()
                    )
                }
            }
        }
        return ActionButtonSettings(actionName, onClickListener)
    }
}
