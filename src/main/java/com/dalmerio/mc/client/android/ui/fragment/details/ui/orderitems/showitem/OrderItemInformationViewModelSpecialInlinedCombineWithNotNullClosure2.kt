/*
 * Rebuilds a footer state for an order item when the observed source changes, reading the item and
 * order LiveData directly and casting them to OrderItemEntity and OrderRecord. The chosen state is
 * pushed into the shared MediatorLiveData result, and the view model supplies the opening checks
 * and the arrived-state calculation.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord

class OrderItemInformationViewModelSpecialInlinedCombineWithNotNullClosure2<T>(
        private val itemLiveData: LiveData<*>,
        private val orderLiveData: LiveData<*>,
        private val result: MediatorLiveData<ItemFooterState>,
        private val viewModel: OrderItemInformationViewModel
): Observer<T> {
    override fun onChanged(t: T?) {
        // The argument t is ignored, so nothing is emitted until both sources hold non-null
        // values, whichever one changed.
        if (itemLiveData.value != null && orderLiveData.value != null) {
            val order = orderLiveData.value as OrderRecord
            val item = itemLiveData.value as OrderItemEntity
            // actualQuantity is overwritten on the shared item before any state is built, so the
            // state below sees the reset quantity.
            if (viewModel.firstOpening(order, item) || viewModel.afterResetOpening(order, item)) {
                item.actualQuantity = item.quantityNotNull
            }
            when {
                // Branches are tried top to bottom, so order status wins: a failed item in a
                // not-started order still yields NotStartedState.
                order.orderEntity.status.isNotStarted() ->
                    result.value = NotStartedState(item)
                order.orderEntity.status.isArrived() ->
                    result.value = viewModel.calcArrivedState(item)
                item.failReason != null ->
                    result.value = CompletedFailedState(item)
                else -> result.value = CompletedState(item)
            }
        }
    }

}
