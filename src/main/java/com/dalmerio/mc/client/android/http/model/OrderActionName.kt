/*
 * Lists the actions an order can go through, and each action carries its own name as its string.
 * The five pickup steps and the five delivery steps form mirrored pairs. getSameAction swaps an
 * action for its partner in a pair. isSameAs and getCorrectAction build on that swap to compare
 * actions across the pair or to pick the side that matches the order kind.
 */
package com.dalmerio.mc.client.android.http.model

enum class OrderActionName(val actionName: String) {
    DETAILS_SENT("DETAILS_SENT"),
    COMMITTED("COMMITTED"),
    PICKUP_ON_MOVE_ACTION("PICKUP_ON_MOVE_ACTION"),
    PICKUP_ARRIVED_ACTION("PICKUP_ARRIVED_ACTION"),
    PICKUP_STARTED_ACTION("PICKUP_STARTED_ACTION"),
    PICKUP_FINISHED_ACTION("PICKUP_FINISHED_ACTION"),
    PICKUP_DEPARTED_ACTION("PICKUP_DEPARTED_ACTION"),
    DELIVERY_ON_MOVE_ACTION("DELIVERY_ON_MOVE_ACTION"),
    DELIVERY_ARRIVED_ACTION("DELIVERY_ARRIVED_ACTION"),
    DELIVERY_STARTED_ACTION("DELIVERY_STARTED_ACTION"),
    DELIVERY_FINISHED_ACTION("DELIVERY_FINISHED_ACTION"),
    DELIVERY_DEPARTED_ACTION("DELIVERY_DEPARTED_ACTION"),
    SUSPENDED("SUSPENDED"),
    DONE("DONE"),
    DECLINE("DECLINE"),
    FAILED("FAILED"),
    FAKE("FAKE");

    /**
     * Only DONE and FAILED count as terminal; SUSPENDED and DECLINE do not.
     */
    fun isTerminalState() = (this == DONE || this == FAILED)

    fun isArrived() = (this == DELIVERY_ARRIVED_ACTION || this == PICKUP_ARRIVED_ACTION)

    private fun isPickupAction() = (this == PICKUP_ON_MOVE_ACTION
            || this == PICKUP_ARRIVED_ACTION
            || this == PICKUP_STARTED_ACTION
            || this == PICKUP_FINISHED_ACTION
            || this == PICKUP_DEPARTED_ACTION)

    private fun isDeliveryAction() = (this == DELIVERY_ON_MOVE_ACTION
            || this == DELIVERY_ARRIVED_ACTION
            || this == DELIVERY_STARTED_ACTION
            || this == DELIVERY_FINISHED_ACTION
            || this == DELIVERY_DEPARTED_ACTION)

    // Maps a pickup action to its delivery counterpart and vice versa
    private fun getSameAction() = when (this) {
        PICKUP_ON_MOVE_ACTION -> DELIVERY_ON_MOVE_ACTION
        PICKUP_ARRIVED_ACTION -> DELIVERY_ARRIVED_ACTION
        PICKUP_STARTED_ACTION -> DELIVERY_STARTED_ACTION
        PICKUP_FINISHED_ACTION -> DELIVERY_FINISHED_ACTION
        PICKUP_DEPARTED_ACTION -> DELIVERY_DEPARTED_ACTION
        DELIVERY_ON_MOVE_ACTION -> PICKUP_ON_MOVE_ACTION
        DELIVERY_ARRIVED_ACTION -> PICKUP_ARRIVED_ACTION
        DELIVERY_STARTED_ACTION -> PICKUP_STARTED_ACTION
        DELIVERY_FINISHED_ACTION -> PICKUP_FINISHED_ACTION
        DELIVERY_DEPARTED_ACTION -> PICKUP_DEPARTED_ACTION
        else -> this
    }

    /**
     * PICKUP_STARTED_ACTION.isSameAs(DELIVERY_STARTED_ACTION) is true. An argument of null gives
     * false, because getSameAction never returns null.
     */
    fun isSameAs(another: OrderActionName?) = this == another || getSameAction() == another

    /**
     * Flips only when the action sits on the wrong side for the kind. For example,
     * DELIVERY_ARRIVED_ACTION with COLLECTION becomes PICKUP_ARRIVED_ACTION. Other kinds, and
     * actions outside the pairs, are returned unchanged.
     */
    fun getCorrectAction(orderKind: OrderKind) =
        if ((orderKind == OrderKind.COLLECTION && isDeliveryAction()) ||
            (orderKind == OrderKind.DROP && isPickupAction())
        ) getSameAction() else this

    companion object {
        /**
         * values() returns a fresh array on each call, so this keeps one array that is built once
         * for repeated lookups.
         */
        val values: Array<OrderActionName> = values()
    }
}
