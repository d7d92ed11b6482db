/*
 * Applies the stored app theme each time an activity asks for the theme LiveData. getThemeLiveData
 * runs setTheme synchronously, then sets Unit so observers learn the theme is already applied;
 * because it uses setValue, it must be called on the main thread. When isUpperQ is true and this
 * is the first launch, SYSTEM is applied and saved, and the flag is cleared, before the saved
 * theme is read.
 */
package com.dalmerio.mc.client.android.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.util.Theme
import com.dalmerio.mc.client.android.util.ThemeHelper
import com.dalmerio.mc.client.android.util.isUpperQ

import javax.inject.Inject

class BaseActivityViewModel @Inject constructor(
        private val themeHelper: ThemeHelper,
        private val settings: Settings,
        private val settingsBuilder: Settings.SettingsBuilder
) : ViewModel() {

    private val themeLiveData = MutableLiveData<Unit>()

    fun getThemeLiveData(): LiveData<Unit> {
        setTheme()
        themeLiveData.value = Unit
        return themeLiveData
    }

    private fun setTheme() {
        if (isUpperQ()) {
            val firstLaunch = settings.firstLaunch
            if (firstLaunch) {
                themeHelper.setApplicationTheme(Theme.SYSTEM)
                themeHelper.saveTheme(Theme.SYSTEM)
                settingsBuilder.setNotFirstLaunch().apply()
            }
        }
        // A null or unrecognised name matches no branch, so the current theme is left unchanged.
        val theme = settings.theme
        if (theme == Theme.LIGHT.name) {
            themeHelper.setApplicationTheme(Theme.LIGHT)
        } else if (theme == Theme.DARK.name) {
            themeHelper.setApplicationTheme(Theme.DARK)
        } else if (theme == Theme.SYSTEM.name) {
            themeHelper.setApplicationTheme(Theme.SYSTEM)
        }
    }
}
