/*
 * Tells a failure of an order apart from a failure of a run.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation

enum class FailType {
    ORDER_FAIL,
    RUN_FAIL
}
