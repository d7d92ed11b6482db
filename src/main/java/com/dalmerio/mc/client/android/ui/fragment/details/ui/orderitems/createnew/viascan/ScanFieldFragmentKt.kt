@file:JvmName("ScanFieldFragmentKt")

package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan

/** Request and result keys to interact with code field */
const val SCAN_FIELD_REQUEST_KEY = "SCAN_FIELD_REQUEST"
/**
 * The bundle value under this key is the scanned barcode as a String.
 */
const val SCAN_FIELD_BUNDLE_KEY = "SCAN_FIELD_RESULT"
