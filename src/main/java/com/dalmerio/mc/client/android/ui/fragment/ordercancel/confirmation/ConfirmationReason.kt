/*
 * The kinds of confirmation: failed order, attachment, or failed item.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

@Suppress("EnumEntryName")
enum class ConfirmationReason {
    FAIL_ORDER,
    ATTACHMENT,
    FAIL_ITEM
}
