/*
 * Sends an order-screen analytics log once route point data and route data are both available.
 * `invoke` registers an observeOnce callback on routePointLiveData and, inside it, another on
 * routeLiveData, so the route observer is only attached after a route point value arrives. The
 * route value itself is ignored, because it is only waited for. The log is sent only when the
 * order has at least one time window.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.analytics.OrderScreen
import com.dalmerio.mc.client.android.util.analytics.sendOrderLog
import com.dalmerio.mc.client.android.util.observeOnce

internal class OrderDetailsViewModelSendLogClosure(
    private val viewModel: OrderDetailsViewModel,
    private val nameOfEvent: OrderScreen,
    private val inTimeIsNeed: Boolean,
    private val fixedAmountIsNeed: Boolean,
    private val navigatorIsNeed: Boolean,
    private val itemsNumberIsNeed: Boolean,
    private val backPressSubject: BackPressSubject?,
) : (OrderRecord) -> Unit {

    /**
     * The order record comes from the caller, and the route point record comes from the outer
     * observer.
     */
    override fun invoke(orderRecord: OrderRecord) {
        viewModel.routePointLiveData.observeOnce { routePointRecord ->
            viewModel.routeLiveData.observeOnce {
                if (orderRecord.orderEntity.timeWindows.isNotEmpty()) {
                    // `nameOfEvent` and BackToRun are passed as two event names. The four flags,
                    // the optional back-press subject and the view model's disposable set go
                    // through unchanged.
                    sendOrderLog(
                        routePointRecord,
                        orderRecord,
                        viewModel.firebaseAnalyticsLog,
                        nameOfEvent.name,
                        OrderScreen.BackToRun.name,
                        inTimeIsNeed,
                        fixedAmountIsNeed,
                        navigatorIsNeed,
                        itemsNumberIsNeed,
                        backPressSubject,
                        viewModel.setDisposable
                    )
                }
            }
        }
    }
}
