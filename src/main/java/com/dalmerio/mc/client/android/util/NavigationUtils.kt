/*
 * Opens the order, delivery, group order, run and account screens from route data. Each navigate
 * method except navigateToAccount first queues ui-status updates on orderActionProcessor for
 * whichever of the order, route point and route it handles. It then builds an argument Bundle
 * keyed by the companion constants and calls NavController.navigate. The updates run on the shared
 * single-thread scheduler, so they execute one after another in call order, but navigation does
 * not wait for them and the subscriptions are never kept or disposed. Failures are only logged,
 * and the class holds no state besides the injected processor.
 */
package com.dalmerio.mc.client.android.util

import android.os.Bundle
import androidx.navigation.NavController
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.OrderActionProcessor
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.entity.RoutePointWithOrder
import com.dalmerio.mc.client.android.http.model.OrderStatus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigationUtils @Inject constructor(
    private val orderActionProcessor: OrderActionProcessor
) {

    /**
     * Bundle keys written by the navigate methods; a destination reading its arguments has to use
     * the same strings.
     */
    companion object {
        const val ROUTE_REFERENCE = "routeReference"
        const val ROUTE_POINT_REFERENCE = "routePointReference"
        const val ORDER_REFERENCE = "orderReference"
        const val IS_ORDER_FAIL = "isOrderFail"
        /**
         * The constant's name and its key string differ, so code reading this argument must match
         * the value "wasOpen", not the name.
         */
        const val LOGIN_SHOWEN = "wasOpen"
    }

    /**
     * Chooses the screen by allocation count: exactly one allocation is treated as a single order,
     * while any other count, including zero, opens the group screen with no order reference in the
     * bundle.
     */
    fun navigateToDetails(routePointRecord: RoutePointRecord, navController: NavController) {
        if (routePointRecord.allocations.size == 1) {
            // Assumes the single allocation holds at least one order; an empty orders list throws
            // here before any update or navigation happens. Only the first order is used even if
            // the allocation holds several.
            val orderRecord = routePointRecord.allocations[0].orders[0]
            // fromCallable defers the updates until subscription, and
            // subscribeOn(Schedulers.single()) runs them on one shared background thread, so they
            // stay in order with updates queued by the other methods while this call returns at
            // once.
            Observable.fromCallable {
                orderActionProcessor.updateOrderUiStatus(orderRecord)
                orderActionProcessor.updateRoutePointUiStatus(routePointRecord)
                orderActionProcessor.updateRouteUiStatus(routePointRecord.routePointEntity.routeReference)
            }
                .subscribeOn(Schedulers.single())
                .subscribe(
                    {},
                    {
                        // Errors are only logged, and only when the throwable has a message; one
                        // with a null message is dropped silently.
                        it.message?.let { message ->
                            logError(message, TAG, it)
                        }
                    }

                )
            val bundle = Bundle().apply {
                putString(ORDER_REFERENCE, orderRecord.orderEntity.reference)
                putString(ROUTE_POINT_REFERENCE, routePointRecord.routePointEntity.reference)
                putString(ROUTE_REFERENCE, routePointRecord.routePointEntity.routeReference)
            }
            // An order already at DELIVERY_ARRIVED goes straight to the delivery screen; the check
            // reads the entity as passed in, not the outcome of the update queued above, which may
            // not have run yet.
            if (orderRecord.orderEntity.status == OrderStatus.DELIVERY_ARRIVED) {
                navController.navigate(R.id.deliveryFragment, bundle)
            } else {
                navController.navigate(R.id.orderDetailsFragment, bundle)
            }
        } else {
            // The group branch updates only the route point and the route, since no single order
            // is picked.
            Observable.fromCallable {
                orderActionProcessor.updateRoutePointUiStatus(routePointRecord)
                orderActionProcessor.updateRouteUiStatus(routePointRecord.routePointEntity.routeReference)
            }
            .subscribeOn(Schedulers.single())
                .subscribe(
                    {},
                    {
                        it.message?.let { message ->
                            logError(message, TAG, it)
                        }
                    }

                )
                val bundle = Bundle().apply {
                putString(ROUTE_POINT_REFERENCE, routePointRecord.routePointEntity.reference)
                putString(ROUTE_REFERENCE, routePointRecord.routePointEntity.routeReference)
            }
            navController.navigate(R.id.groupOrderDetailsFragment, bundle)
        }
    }

    /**
     * Same flow as navigateToDetails, except that a single order always opens the order details
     * screen, whatever its status.
     */
    fun navigateToDetailsFromCard(routePointRecord: RoutePointRecord, navController: NavController) {
        if (routePointRecord.allocations.size == 1) {
            val orderRecord = routePointRecord.allocations[0].orders[0]
            Observable.fromCallable {
                orderActionProcessor.updateOrderUiStatus(orderRecord)
                orderActionProcessor.updateRoutePointUiStatus(routePointRecord)
                orderActionProcessor.updateRouteUiStatus(routePointRecord.routePointEntity.routeReference)
            }
                .subscribeOn(Schedulers.single())
                .subscribe(
                    {},
                    {
                        it.message?.let { message ->
                            logError(message, TAG, it)
                        }
                    }

                )
            val bundle = Bundle().apply {
                putString(ORDER_REFERENCE, orderRecord.orderEntity.reference)
                putString(ROUTE_POINT_REFERENCE, routePointRecord.routePointEntity.reference)
                putString(ROUTE_REFERENCE, routePointRecord.routePointEntity.routeReference)
            }
            navController.navigate(R.id.orderDetailsFragment, bundle)
        } else {
            Observable.fromCallable {
                orderActionProcessor.updateRoutePointUiStatus(routePointRecord)
                orderActionProcessor.updateRouteUiStatus(routePointRecord.routePointEntity.routeReference)
            }
                .subscribeOn(Schedulers.single())
                .subscribe(
                    {},
                    {
                        it.message?.let { message ->
                            logError(message, TAG, it)
                        }
                    }

                )
            val bundle = Bundle().apply {
                putString(ROUTE_POINT_REFERENCE, routePointRecord.routePointEntity.reference)
                putString(ROUTE_REFERENCE, routePointRecord.routePointEntity.routeReference)
            }
            navController.navigate(R.id.groupOrderDetailsFragment, bundle)
        }
    }

    /**
     * Takes an already resolved order and route point and hands only their reference strings to
     * the processor, not the records.
     */
    fun navigateToOrderDetails(routePointWithOrder: RoutePointWithOrder, navController: NavController) {

        Observable.fromCallable {
            orderActionProcessor.updateOrderUiStatus(routePointWithOrder.orderEntity.reference)
            orderActionProcessor.updateRoutePointUiStatus(routePointWithOrder.routePointEntity.reference)
            orderActionProcessor.updateRouteUiStatus(routePointWithOrder.routePointEntity.routeReference)
        }
            .subscribeOn(Schedulers.single())
            .subscribe(
                {},
                {
                    it.message?.let { message ->
                        logError(message, TAG, it)
                    }
                }

            )

        val bundle = Bundle().apply {
            putString(ORDER_REFERENCE, routePointWithOrder.orderEntity.reference)
            putString(
                ROUTE_POINT_REFERENCE,
                routePointWithOrder.routePointEntity.reference
            )
            putString(
                ROUTE_REFERENCE,
                routePointWithOrder.routePointEntity.routeReference
            )
        }
        navController.navigate(R.id.orderDetailsFragment, bundle)
    }

    /**
     * Entity-based overload with the same updates and bundle as the RoutePointWithOrder version.
     */
    fun navigateToOrderDetails(
        routePointEntity: RoutePointEntity,
        orderEntity: OrderEntity,
        navController: NavController
    ) {
        Observable.fromCallable {
            orderActionProcessor.updateOrderUiStatus(orderEntity.reference)
            orderActionProcessor.updateRoutePointUiStatus(routePointEntity.reference)
            orderActionProcessor.updateRouteUiStatus(routePointEntity.routeReference)
        }
            .subscribeOn(Schedulers.single())
            .subscribe(
                {},
                {
                    it.message?.let { message ->
                        logError(message, TAG, it)
                    }
                }

            )
        val bundle = Bundle().apply {
            putString(ORDER_REFERENCE, orderEntity.reference)
            putString(
                ROUTE_POINT_REFERENCE,
                routePointEntity.reference
            )
            putString(
                ROUTE_REFERENCE,
                routePointEntity.routeReference
            )
        }
        navController.navigate(R.id.orderDetailsFragment, bundle)
    }

    /**
     * Only the route's ui status is updated, and only the route reference is passed.
     */
    fun navigateToRunDetails(routeReference: String, navController: NavController) {
        Observable.fromCallable {
            orderActionProcessor.updateRouteUiStatus(routeReference)
        }
            .subscribeOn(Schedulers.single())
            .subscribe(
                {},
                {
                    it.message?.let { message ->
                        logError(message, TAG, it)
                    }
                }

            )
        val bundle = Bundle().apply {
            putString(ROUTE_REFERENCE, routeReference)
        }
        navController.navigate(R.id.runDetailsFragment, bundle)
    }

    /**
     * No status update here; the bundle carries only the LOGIN_SHOWEN flag set to true.
     */
    fun navigateToAccount(navController: NavController) {
        val bundle = Bundle().apply {
            putBoolean(LOGIN_SHOWEN, true)
        }
        navController.navigate(R.id.accountScreenFragment, bundle)
    }

}
