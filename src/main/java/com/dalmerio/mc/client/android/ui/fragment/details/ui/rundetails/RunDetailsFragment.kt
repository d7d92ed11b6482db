package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

internal const val RUN_DETAILS_REQUEST_KEY = "RUN_DETAILS_REQUEST"
internal const val RUN_DETAILS_BUNDLE_KEY = "RUN_DETAILS_RESULT"
