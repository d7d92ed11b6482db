package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

const val CONFIRMATION_REQUEST_KEY = "CONFIRMATION_REQUEST"
const val CONFIRMATION_BUNDLE_KEY = "CONFIRMATION_RESULT"
