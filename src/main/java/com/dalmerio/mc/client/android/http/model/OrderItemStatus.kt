/*
 * Lists the check states of an order line, each with its string form.
 */
package com.dalmerio.mc.client.android.http.model

enum class OrderItemStatus(val status: String) {
    CHECKED("CHECKED"),
    NOT_CHECKED("NOT_CHECKED"),
    PARTIALLY_CHECKED("PARTIALLY_CHECKED"),
    ADDED_BY_DRIVER("ADDED_BY_DRIVER")
}
