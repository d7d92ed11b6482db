/*
 * Lifecycle states, each with a string form, mapped to filter categories and split into terminal
 * and active states.
 */
package com.dalmerio.mc.client.android.entity

import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType

enum class UiStatus(val status: String) {
    NEW("NEW"), UPDATED("UPDATED"),
    RECEIVED("RECEIVED"), ACCEPTED("ACCEPTED"), DRIVING("DRIVING"),
    ARRIVED("ARRIVED"), IN_PROGRESS("IN_PROGRESS"), CANCELLED("CANCELLED"),
    SUSPENDED("SUSPENDED"), COMPLETED("COMPLETED");

    /**
     * Only cancelled, suspended and completed get their own filter; every other state, new ones
     * included, counts as waiting.
     */
    fun getFilterType(): FilterType = when (this) {
        UiStatus.CANCELLED -> FilterType.CANCELLED
        UiStatus.SUSPENDED -> FilterType.SUSPENDED
        UiStatus.COMPLETED -> FilterType.COMPLETED
        else -> FilterType.WAITING
    }

    fun isTerminal() = this == CANCELLED || this == COMPLETED

    fun isActive() = !isTerminal()
}
