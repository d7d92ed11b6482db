/*
 * Picks appearance resources from the device night-mode bit and the stored theme setting.
 * setMapStyle masks uiMode with UI_MODE_NIGHT_MASK and loads the matching raw JSON style onto a
 * GoogleMap through setResourceToMap, which logs rather than throws when the style is rejected or
 * missing. getTheme reduces the same bit to DARK or LIGHT. getColorByThemeWithConnectionStatus
 * returns a toolbar color resource id chosen from the theme name and whether a connection is
 * present.
 */
package com.dalmerio.mc.client.android.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings

private const val EXCEPTION_MESSAGE_NULL = "Exception message null!"
private const val ERROR_PARSING_STYLE = "Style parsing failed"
private const val THEME_MESSAGE = "Failed to get application theme"

fun setMapStyle(googleMap: GoogleMap, context: Context) {
    // Only NO and YES are handled, so an undefined night mode leaves the map's current style
    // unchanged.
    when (context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_NO -> {
            googleMap.setResourceToMap(R.raw.light_map_style, context)
        }

        Configuration.UI_MODE_NIGHT_YES -> {
            googleMap.setResourceToMap(R.raw.dark_map_style, context)
        }
    }
}

/**
 * Anything other than night-yes, including an undefined mode, counts as LIGHT.
 */
fun getTheme(context: Context): Theme =
    context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
        .let { if (it == Configuration.UI_MODE_NIGHT_YES) Theme.DARK else Theme.LIGHT }

fun getColorByThemeWithConnectionStatus(
    settings: Settings,
    context: Context,
    isConnected: Boolean
): Int =
    when (settings.theme) {
        // settings.theme is a String compared with enum names, so the stored value "LIGHT" selects
        // this branch.
        Theme.LIGHT.name -> if (isConnected) {
            R.color.white
        } else {
            R.color.toolbar_without_internet_color_light
        }

        Theme.DARK.name -> if (isConnected) {
            R.color.toolbar_background_dark_color
        } else {
            R.color.toolbar_without_internet_color_dark
        }

        // SYSTEM follows the device night mode, but its light connected case uses
        // toolbar_background_color rather than white.
        Theme.SYSTEM.name -> when (context.resources.configuration.uiMode.and(
            Configuration.UI_MODE_NIGHT_MASK
        )) {
            Configuration.UI_MODE_NIGHT_YES -> {
                if (isConnected) {
                    R.color.toolbar_background_dark_color
                } else {
                    R.color.toolbar_without_internet_color_dark
                }
            }

            else -> {
                if (isConnected) {
                    R.color.toolbar_background_color
                } else {
                    R.color.toolbar_without_internet_color_light
                }
            }
        }

        else -> {
            // An unrecognised theme string is logged and falls back to the light connected color.
            logDebug(THEME_MESSAGE, "THEME")
            R.color.toolbar_background_color
        }
    }

private fun GoogleMap.setResourceToMap(rawResource: Int, context: Context) {
    try {
        // setMapStyle returns false when the map cannot parse the style JSON, which is reported
        // apart from a missing resource.
        val success =
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context, rawResource))

        if (!success) logError(ERROR_PARSING_STYLE, "setResourceToMap")
    } catch (e: Resources.NotFoundException) {
        // The exception is logged only when it carries a message.
        e.message?.let { logError(it, "setResourceToMap", e) }
    }
}
