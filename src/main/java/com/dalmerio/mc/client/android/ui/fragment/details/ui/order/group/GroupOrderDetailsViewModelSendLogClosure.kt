/*
 * Function object that, given a route point, sends an order analytics log for the first order of
 * the chosen allocation. It sends the log from the callback passed to observeOnce on the view
 * model's routeLiveData, not directly when invoked. The event name and the three flags are fixed
 * at construction and passed through unchanged to sendOrderLog.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.util.analytics.OrderScreen
import com.dalmerio.mc.client.android.util.analytics.sendOrderLog
import com.dalmerio.mc.client.android.util.observeOnce

internal class GroupOrderDetailsViewModelSendLogClosure(
    private val viewModel: GroupOrderDetailsViewModel,
    private val allocationIndex: Int,
    private val nameOfEvent: OrderScreen,
    private val inTimeIsNeed: Boolean,
    private val fixedAmountIsNeed: Boolean,
    private val navigatorIsNeed: Boolean
) : (RoutePointRecord) -> Unit {
    override fun invoke(routePointRecord: RoutePointRecord) {
        viewModel.routeLiveData.observeOnce {
            // The order is taken from the captured routePointRecord, not from the route value.
            // allocationIndex must be in range and that allocation must hold at least one order,
            // or indexing throws.
            val order = routePointRecord.allocations[allocationIndex].orders[0]

            // Only orders with time windows are logged
            if (order.orderEntity.timeWindows.isNotEmpty()) {
                sendOrderLog(
                    routePointRecord = routePointRecord,
                    orderRecord = order,
                    firebaseAnalyticsLog = viewModel.firebaseAnalyticsLog,
                    nameOfEvent = nameOfEvent.name,
                    inTimeIsNeed = inTimeIsNeed,
                    fixedAmountIsNeed = fixedAmountIsNeed,
                    navigatorIsNeed = navigatorIsNeed
                )
            }
        }
    }
}
