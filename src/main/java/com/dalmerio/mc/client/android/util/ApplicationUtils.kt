/*
 * Extension helpers that read package information: the app's own version name, a localized version
 * label built from it, and whether a given package is installed.
 */
package com.dalmerio.mc.client.android.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.LocalizationUtils

fun Application.getApplicationVersion(): String {
    return packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
}

/**
 * A null Application still yields the label, formatted with an empty version.
 */
fun Application?.getVersion(localizationUtils: LocalizationUtils): String =
    localizationUtils.getString(R.string.app_version, this?.getApplicationVersion().orEmpty())

fun Context.isAppInstalled(packageName: String): Boolean =
    try {
        // Only success matters; a missing package throws NameNotFoundException, which maps to
        // false.
        packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (exception: PackageManager.NameNotFoundException) {
        false
    }
