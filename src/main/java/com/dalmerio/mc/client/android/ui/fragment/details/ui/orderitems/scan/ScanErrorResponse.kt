/*
 * Scan result that carries a string resource id for the error message.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import androidx.annotation.StringRes

data class ScanErrorResponse(@StringRes val msgResource: Int) : ScanResponse()
