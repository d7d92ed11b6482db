/*
 * Applies a Theme through AppCompatDelegate's default night mode and persists its choice through
 * the settings builder. theme reads the stored string back.
 */
package com.dalmerio.mc.client.android.util

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder
import com.dalmerio.mc.client.android.util.Theme.DARK
import com.dalmerio.mc.client.android.util.Theme.LIGHT
import com.dalmerio.mc.client.android.util.Theme.SYSTEM

class ThemeHelper(
    private val settings: Settings,
    private val settingsBuilder: SettingsBuilder
) {
    val theme: String
        get() = settings.theme

    /**
     * Only switches the night mode and saves nothing; call saveTheme to keep the choice.
     */
    fun setApplicationTheme(theme: Theme) {
        when (theme) {
            LIGHT -> setDefaultNightMode(MODE_NIGHT_NO)
            DARK -> setDefaultNightMode(MODE_NIGHT_YES)
            SYSTEM -> setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /**
     * Stores the enum constant's name, e.g. "DARK", so anything reading theme must match these
     * names.
     */
    fun saveTheme(theme: Theme) = settingsBuilder.setTheme(theme.name).apply()
}
