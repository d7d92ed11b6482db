/*
 * Turns the stored navigator choice into an Intent and starts it. Each choice builds an Intent
 * bound to that app's package only when isAppInstalled reports the package, and null otherwise.
 * Any null, including an unrecognized choice, falls back to a geo URI with no package, which the
 * system resolves to whatever map app handles it.
 */
package com.dalmerio.mc.client.android.util.navigator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.http.model.Point
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.isAppInstalled
import com.dalmerio.mc.client.android.util.logError
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens the navigator the driver picked in the menu with a route to a point; any map app when that one is not installed.
 */
@Singleton
class NavigatorManager @Inject constructor(
    private val settings: Settings,
    private val yaNaviStarter: YaNaviStarter,
    private val context: Context
) {

    fun openNavigator(activity: Activity, point: Point) {
        // For a point at 55.75, 37.62 with no matching app, the fallback is
        // geo:55.75,37.62?q=55.75,37.62.
        val intent = when (settings.navigator) {
            GOOGLE_NAVIGATOR -> navigatorIntent(GOOGLE_MAPS_PACKAGE, "google.navigation:q=${point.lat},${point.lon}")
            // The install check uses YaNaviStarter.PACKAGE_NAME, and YaNaviStarter builds the
            // route Intent itself.
            YANDEX_NAVIGATOR -> if (context.isAppInstalled(YaNaviStarter.PACKAGE_NAME)) yaNaviStarter.createRouteIntent(point) else null
            WAZE_NAVIGATOR -> navigatorIntent(WAZE_PACKAGE, "https://waze.com/ul?ll=${point.lat},${point.lon}&navigate=yes")
            // This URI puts longitude before latitude, unlike the Google, Waze and geo URIs.
            SYGIC_NAVIGATOR -> navigatorIntent(SYGIC_PACKAGE, "com.sygic.aura://coordinate|${point.lon}|${point.lat}|drive")
            else -> null
        } ?: Intent(Intent.ACTION_VIEW, Uri.parse("geo:${point.lat},${point.lon}?q=${point.lat},${point.lon}"))

        try {
            // This can still fail if no app handles the Intent, or if the app was removed after
            // the install check. The failure is logged and nothing opens.
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            "No navigator to open".logError(TAG, e)
        }
    }

    private fun navigatorIntent(packageName: String, uri: String): Intent? =
        if (context.isAppInstalled(packageName)) {
            // setPackage limits resolution to that one app.
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        } else {
            null
        }

    companion object {
        private const val GOOGLE_NAVIGATOR = "google_navigator"
        private const val YANDEX_NAVIGATOR = "yandex_navigator"
        private const val WAZE_NAVIGATOR = "waze_navigator"
        private const val SYGIC_NAVIGATOR = "sygic_navigator"

        private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"
        private const val WAZE_PACKAGE = "com.waze"
        private const val SYGIC_PACKAGE = "com.sygic.aura"
    }
}
