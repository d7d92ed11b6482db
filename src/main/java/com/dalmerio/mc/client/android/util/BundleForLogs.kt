/*
 * Builds Android Bundles of analytics parameters for run and order events, keyed by the names of
 * Params entries. Each method creates a fresh Bundle; nullable arguments are written only when
 * present, so an absent value leaves its key out entirely.
 */
package com.dalmerio.mc.client.android.util

import android.os.Bundle
import com.dalmerio.mc.client.android.http.model.RoutePointType
import com.dalmerio.mc.client.android.util.analytics.Params
import javax.inject.Singleton

@Singleton
class BundleForLogs {

    /**
     * The caller supplies the key, so this one method serves any count parameter.
     */
    fun bundleRunsListSize(nameOfParameter: String, size: Int): Bundle {
        return Bundle().apply {
            putInt(nameOfParameter, size)
        }
    }

    fun bundleOpenRun(
        startPointType: RoutePointType,
        lastPointType: RoutePointType,
        routeReference: String,
        breaksCount: Int,
        orderNumber: Int,
    ): Bundle {
        return Bundle().apply {
            // Point types are stored by enum name.
            putString(Params.StartRunPoint.name, startPointType.name)
            putString(Params.EndRunPoint.name, lastPointType.name)
            putString(Params.RunID.name, routeReference)
            putInt(Params.BreaksNumber.name, breaksCount)
            putInt(Params.OrderNumber.name, orderNumber)
        }
    }

    fun bundleForRunLog(
        routeReference: String,
        waitingOrdersCount: Int,
        suspendedOrdersCount: Int,
        cancelledOrdersCount: Int,
        completedOrdersCount: Int,
        isOrderCount: Boolean = false,
        number: Int?
    ): Bundle {
        return Bundle().apply {
            putString(Params.RunID.name, routeReference)
            putInt(Params.WaitingOrders.name, waitingOrdersCount)
            putInt(Params.SuspendedOrders.name, suspendedOrdersCount)
            putInt(Params.CancelledOrders.name, cancelledOrdersCount)
            putInt(Params.CompletedOrders.name, completedOrdersCount)
            // A non-null number goes under Orders when isOrderCount is true, otherwise under
            // OrderNumber; e.g. number=3 with the default flag writes OrderNumber=3. When number
            // is null neither key is set and the flag has no effect.
            if (number != null) {
                if (isOrderCount) {
                    putInt(Params.Orders.name, number)
                } else {
                    putInt(Params.OrderNumber.name, number)
                }
            }
        }
    }

    fun bundleOrderLog(
        routeReference: String,
        orderReference: String,
        orderStatus: String,
        orderType: String,
        isLate: Boolean,
        isEarly: Boolean,
        inTime: Boolean? = null,
        itemsNumber: Int? = null,
        fixedAmount: Double? = null,
        navigator: String? = null,
        actualAmount: Double? = null
    ): Bundle{
        return Bundle().apply {
            putString(Params.RunID.name, routeReference)
            putString(Params.OrderRef.name, orderReference)
            putString(Params.OrderStatus.name, orderStatus)
            putString(Params.OrderType.name, orderType)
            putBoolean(Params.IsLate.name, isLate)
            putBoolean(Params.IsEarly.name, isEarly)
            // Each optional value is put only when non-null, so consumers see a missing key rather
            // than a default value.
            inTime?.let {
                putBoolean(Params.InTime.name, it)
            }
            itemsNumber?.let {
                putInt(Params.ItemsNumber.name, it)
            }
            fixedAmount?.let {
                putDouble(Params.FixedAmount.name, it)
            }
            navigator?.let {
                putString(Params.Navigator.name, it)
            }
            actualAmount?.let {
                putDouble(Params.ActualAmount.name, it)
            }
        }
    }
}
