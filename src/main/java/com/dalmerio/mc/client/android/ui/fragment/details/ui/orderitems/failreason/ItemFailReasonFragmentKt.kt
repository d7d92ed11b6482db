/*
 * Request and bundle keys under which this screen returns its failure result to the caller.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason

const val ITEM_FAIL_REQUEST_KEY = "ITEM_FAIL_REQUEST"

const val ITEM_FAIL_BUNDLE_KEY = "ITEM_FAIL_RESULT"
