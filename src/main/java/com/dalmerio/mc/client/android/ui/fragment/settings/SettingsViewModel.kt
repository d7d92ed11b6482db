/*
 * Backs the settings screen. On view creation it logs an analytics event and pushes the stored
 * values out through one-shot events for the fields to show; afterwards it writes each edit back.
 * Text fields are saved only when they lose focus, and only if their contents pass parsing.
 * Switches are saved on every toggle. Reads go through the settings object, while every write goes
 * through the builder followed by apply().
 */
package com.dalmerio.mc.client.android.ui.fragment.settings

import android.text.Editable

import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent

import javax.inject.Inject

class SettingsViewModel @Inject constructor(private val settings: Settings,
                                            private val settingsBuilder: Settings.SettingsBuilder,
                                            private val analyticsLog: FirebaseAnalyticsLog) : ViewModel() {

    /**
     * One-shot events that the view observes to fill its fields; each carries a value posted by
     * viewCreated.
     */
    val hostEvent = SingleLiveEvent<String>()
    val portEvent = SingleLiveEvent<String>()
    val locationSaveEvent = SingleLiveEvent<String>()
    val locationSendEvent = SingleLiveEvent<String>()
    val settingPassEvent = SingleLiveEvent<String>()
    val ssoEnabledEvent = SingleLiveEvent<Boolean>()
    val locationEnableEvent = SingleLiveEvent<Boolean>()
    val isNotificationTurnEvent = SingleLiveEvent<Boolean>()

    fun viewCreated() {
        analyticsLog.logEvent("login_screen_settings")
        with(settings) {
            // A blank host or port is not posted, so that field is left as it is; all the other
            // values are always posted.
            if (host.isNotBlank()) {
                hostEvent.postValue(host)
            }
            if (port.isNotBlank()) {
                portEvent.postValue(port)
            }
            ssoEnabledEvent.postValue(ssoEnabled)
            // The location intervals are converted to text for the input fields.
            locationSaveEvent.postValue(getLocationSave().toString())
            locationSendEvent.postValue(getLocationSend().toString())
            settingPassEvent.postValue(settingPassword)
            locationEnableEvent.postValue(locationEnable)
            isNotificationTurnEvent.postValue(isNotificationTurnOn)
        }
    }

    fun inputEndedHost(hasFocus: Boolean, text: Editable?) {
        // Saving happens on focus loss, not on each keystroke.
        if (!hasFocus) {
            settingsBuilder.setHost(text.toString()).apply()
        }
    }

    fun inputEndedPort(hasFocus: Boolean, text: Editable?) {
        if (!hasFocus) {
            // Non-integer input is dropped silently. Re-stringifying the parsed value normalizes
            // it, so "0080" is stored as "80".
            val port = text.toString().toIntOrNull()
            if (port != null) {
                settingsBuilder.setPort(port.toString()).apply()
            }
        }
    }

    fun inputEndedInterval(hasFocus: Boolean, text: Editable?) {
        if (!hasFocus) {
            val interval = text.toString().toLongOrNull()
            if (interval != null) {
                settingsBuilder.setLocationSave(interval).apply()
            }
        }
    }

    fun inputEndedBatch(hasFocus: Boolean, text: Editable?) {
        if (!hasFocus) {
            val batch = text.toString().toLongOrNull()
            if (batch != null) {
                settingsBuilder.setLocationSend(batch).apply()
            }
        }
    }

    fun inputEndedSettingsLock(hasFocus: Boolean, text: Editable?) {
        if (!hasFocus) {
            // Only a non-empty, all-digit string is stored, so "" or "12a4" leaves the old
            // password unchanged.
            val settingsLock = text?.toString()?.takeIf { it.isNotEmpty() && it.all(Char::isDigit) }
            if (settingsLock != null) {
                settingsBuilder.setSettingsPassword(settingsLock).apply()
            }
        }
    }

    /**
     * Switch handlers save at once on each change, with no focus condition.
     */
    fun checkTrackingSwitch(checked: Boolean) {
        settingsBuilder.setLocationEnable(checked).apply()
    }

    fun checkOtherSwitch(checked: Boolean) {
        settingsBuilder.setNotificationTurnOn(checked).apply()
    }

    fun checkServerSwitch(checked: Boolean) {
        settingsBuilder.setSso(checked).apply()
    }
}
