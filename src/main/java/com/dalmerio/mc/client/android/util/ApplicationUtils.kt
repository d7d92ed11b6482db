package com.dalmerio.mc.client.android.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

fun Application.getApplicationVersion(): String {
    return packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
}

fun Context.isAppInstalled(packageName: String): Boolean =
    try {
        packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (exception: PackageManager.NameNotFoundException) {
        false
    }
