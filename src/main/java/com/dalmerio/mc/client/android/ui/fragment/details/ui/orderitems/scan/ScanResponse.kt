package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

/**
 * Result of a single scan: ScanSuccessResponse or ScanErrorResponse.
 */
sealed class ScanResponse
