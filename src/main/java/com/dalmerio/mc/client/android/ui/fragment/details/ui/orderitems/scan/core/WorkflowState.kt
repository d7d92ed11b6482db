package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core

/** Steps of the camera scan: looking for a barcode, checking it, and the barcode found. */
enum class WorkflowState {
    /**
     * Ordinals follow this listing, so reordering changes any ordinal-based comparison.
     */
    NOT_STARTED,
    DETECTING,
    DETECTED,
    CONFIRMING,
    SEARCHING,
    SEARCHED
}
