/*
 * Lists the order states, each with a matching string, and groups them through predicates:
 * terminal, not yet started, arrived or working on site, and equal across the pickup and delivery
 * legs.
 */
package com.dalmerio.mc.client.android.http.model

// Возможные статусы заказа
enum class OrderStatus(val status: String) {
    NEW("NEW"),
    ALLOCATED("ALLOCATED"),
    COMMITTING("COMMITTING"),
    DETAILS_SENDING("DETAILS_SENDING"),
    DETAILS_SENT("DETAILS_SENT"),
    RECEIVED("RECEIVED"),
    READ("READ"),
    COMMITTED("COMMITTED"),
    CLOSED("CLOSED"),
    FAILED("FAILED"),
    PICKUP_ON_MOVE("PICKUP_ON_MOVE"),
    PICKUP_ARRIVED("PICKUP_ARRIVED"),
    PICKUP_STARTED("PICKUP_STARTED"),
    PICKUP_FINISHED("PICKUP_FINISHED"),
    PICKUP_DEPARTED("PICKUP_DEPARTED"),
    DELIVERY_ON_MOVE("DELIVERY_ON_MOVE"),
    DELIVERY_ARRIVED("DELIVERY_ARRIVED"),
    DELIVERY_STARTED("DELIVERY_STARTED"),
    DELIVERY_FINISHED("DELIVERY_FINISHED"),
    DELIVERY_DEPARTED("DELIVERY_DEPARTED"),
    SUSPENDED("SUSPENDED"),
    FAKE("FAKE");

    fun isTerminal() = this == CLOSED || this == FAILED

    fun isNotTerminal() = !isTerminal()

    /**
     * Covers the states up to COMMITTED plus both ON_MOVE states. Arrived, started, finished,
     * departed, SUSPENDED, FAKE and terminal states return false.
     */
    fun isNotStarted() = this == NEW || this == ALLOCATED || this == COMMITTING || this == DETAILS_SENDING
            || this == DETAILS_SENT || this == RECEIVED || this == READ || this == COMMITTED || this == DELIVERY_ON_MOVE || this == PICKUP_ON_MOVE

    /**
     * Counts both the arrived and the started state of each leg as arrived.
     */
    fun isArrived() = this == DELIVERY_ARRIVED
            || this == PICKUP_ARRIVED
            || this == DELIVERY_STARTED
            || this == PICKUP_STARTED

    /**
     * True for states in neither group, such as PICKUP_FINISHED, DELIVERY_DEPARTED, SUSPENDED,
     * FAKE, CLOSED and FAILED.
     */
    fun isNotActive() = !isNotStarted() && !isArrived()

    /**
     * Treats a PICKUP_ stage and the DELIVERY_ stage of the same name as equal in either
     * direction, so PICKUP_ARRIVED matches DELIVERY_ARRIVED. Any other pair matches only when
     * identical.
     */
    fun isSameAs(orderStatus: OrderStatus): Boolean {
        return if (this == orderStatus) {
            true
        } else if (this == PICKUP_ON_MOVE && orderStatus == DELIVERY_ON_MOVE ||
                this == PICKUP_ARRIVED && orderStatus == DELIVERY_ARRIVED ||
                this == PICKUP_STARTED && orderStatus == DELIVERY_STARTED ||
                this == PICKUP_FINISHED && orderStatus == DELIVERY_FINISHED ||
                this == PICKUP_DEPARTED && orderStatus == DELIVERY_DEPARTED) {
            true
        } else if (this == DELIVERY_ON_MOVE && orderStatus == PICKUP_ON_MOVE ||
                this == DELIVERY_ARRIVED && orderStatus == PICKUP_ARRIVED ||
                this == DELIVERY_STARTED && orderStatus == PICKUP_STARTED ||
                this == DELIVERY_FINISHED && orderStatus == PICKUP_FINISHED ||
                this == DELIVERY_DEPARTED && orderStatus == PICKUP_DEPARTED) {
            true
        } else {
            false
        }
    }

    /**
     * True only for the STARTED and FINISHED states of either leg.
     */
    fun filtered(): Boolean {
        return this == DELIVERY_STARTED
                || this == PICKUP_STARTED
                || this == PICKUP_FINISHED
                || this == DELIVERY_FINISHED
    }
}
