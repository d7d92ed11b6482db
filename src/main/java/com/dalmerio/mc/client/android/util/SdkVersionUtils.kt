package com.dalmerio.mc.client.android.util

import android.os.Build

/** Android 8.0 (API 26) or later. */
fun isUpperOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

/** Android 10 (API 29) or later. */
fun isUpperQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/** Android 11 (API 30) or later. */
fun isUpperR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/** Before Android 10 (API 29). */
fun isLessThanQ(): Boolean = !isUpperQ()
