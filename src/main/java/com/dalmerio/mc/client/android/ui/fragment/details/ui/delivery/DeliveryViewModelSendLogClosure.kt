/*
 * Sends an analytics log for an order screen event, combining the order record it is invoked with
 * and the model's current route point. Event name, time flag and actual cost are fixed at
 * construction. The record is passed in, while the route point and route come from the model's
 * LiveData, so logging waits on both.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import com.dalmerio.mc.client.android.util.observeOnce
import com.dalmerio.mc.client.android.util.analytics.DeliveryScreen
import com.dalmerio.mc.client.android.util.analytics.sendOrderLog

internal class DeliveryViewModelSendLogClosure(
    val model: DeliveryViewModel,
    val nameOfEvent: DeliveryScreen,
    val inTimeIsNeed: Boolean,
    val actualCost: Double?
) : (OrderRecord) -> Unit {
    override fun invoke(orderRecord: OrderRecord) {
        // Waits once for the route point and then once for the route before logging the order
        model.routePointLiveData.observeOnce { routePointRecord ->
            routePointRecord ?: return@observeOnce
            // A null route point stops here, before the route is observed. The route value is
            // ignored, and observing it only delays the log until the route LiveData emits.
            model.routeLiveData.observeOnce { _ ->
                if (orderRecord.orderEntity.timeWindows.isNotEmpty()) {
                    // Passes the enum constant's name as the event name, the model's
                    // firebaseAnalyticsLog, inTimeIsNeed, three false flags and actualCost last.
                    // The other arguments are null.
                    sendOrderLog(
                        routePointRecord,
                        orderRecord,
                        model.firebaseAnalyticsLog,
                        nameOfEvent.name,
                        null,
                        inTimeIsNeed, false, false, false,
                        null,
                        null,
                        actualCost
                    )
                }
            }
        }
    }
}
