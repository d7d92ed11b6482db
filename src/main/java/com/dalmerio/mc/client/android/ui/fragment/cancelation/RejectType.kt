/*
 * Lists two reject kinds, order and run, separately from FailType.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation

enum class RejectType {
    FAIL_ORDER,
    FAIL_RUN
}
