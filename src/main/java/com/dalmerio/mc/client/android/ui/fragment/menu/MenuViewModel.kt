/*
 * Backs the menu screen by exposing stored settings as LiveData and handling logout, closing the
 * app, theme, notification and navigator changes. The navigator id is read from settings once at
 * construction and split into four filtered streams, one per navigator id. Logout first stops the
 * core service, then runs the HTTP logout on the io scheduler and fires logOutEvent on success. A
 * busy flag blocks overlapping logouts, and onCleared disposes any pending request. Each settings
 * change is persisted through the settings builder, then logged locally and as an analytics event.
 */
package com.dalmerio.mc.client.android.ui.fragment.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.service.ServiceHolder
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.Theme
import com.dalmerio.mc.client.android.util.ThemeHelper
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.logInfo
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.nonNull
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MenuViewModel @Inject constructor(
    private val settings: Settings,
    private val settingsBuilder: Settings.SettingsBuilder,
    private val httpClient: HttpClient,
    private val themeHelper: ThemeHelper,
    private val serviceHolder: ServiceHolder,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog
) : ViewModel() {

    companion object {
        /**
         * A stored private key must be longer than this many characters for
         * yandexAvailableLiveData to report true.
         */
        private const val TOO_LESS_SYMBOLS_TO_BE_REAL_KEY = 20
    }

    /**
     * Fired with no payload only after the server logout call succeeds.
     */
    val logOutEvent = SingleLiveEvent<Void>()
    val killAppEvent = SingleLiveEvent<Void>()
    /**
     * Set while a logout request is in flight and cleared on both success and error, so repeated
     * taps are ignored.
     */
    private var isLogoutBusy = false
    var logoutDisposable: Disposable? = null
    val theme = themeHelper.theme

    /**
     * Seeded from settings once at construction; the four nav streams below derive from it.
     */
    private val navMutableLiveData = MutableLiveData<String>(settings.getNavigator())
    private val yandexRsaMutableLiveData = MutableLiveData<String>(settings.getMxConfigYandexPrivateRsaKey())

    /**
     * Emits only when the current id is this navigator's; map turns other ids into null and
     * nonNull drops them, so observers see nothing for other choices.
     */
    val navGoogleLiveData = navMutableLiveData
        .map {
            if (it == "google_navigator") it else null
        }
        .nonNull()

    val navYadLiveData = navMutableLiveData
        .map {
            if (it == "yandex_navigator") it else null
        }
        .nonNull()

    val navWazeLiveData = navMutableLiveData
        .map {
            if (it == "waze_navigator") it else null
        }
        .nonNull()

    val navSygicLiveData = navMutableLiveData
        .map {
            if (it == "sygic_navigator") it else null
        }
        .nonNull()

    val yandexAvailableLiveData = yandexRsaMutableLiveData
        .map {
            // A 15-character key gives false and a 21-character key gives true; the length check
            // alone already excludes empty strings.
            it.isNotEmpty() && it.length > TOO_LESS_SYMBOLS_TO_BE_REAL_KEY
        }

    private val notificationSettingsMutableLiveData = MutableLiveData<Boolean>(settings.isNotificationTurnOn())

    val notificationLiveData: LiveData<Boolean> = notificationSettingsMutableLiveData

    fun onLogOutClick() {
        if (isLogoutBusy) return
        isLogoutBusy = true
        "      Driver manually logged out".logInfo(TAG)
        firebaseAnalyticsLog.logEvent("logout")
        // The core service is stopped before the network call, so it stays stopped even if the
        // request fails.
        serviceHolder.stopCoreService()
        // Kept so onCleared can dispose it; with no observeOn, both callbacks run on the io
        // thread.
        logoutDisposable = httpClient.logout()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    logOutEvent.call()
                    isLogoutBusy = false
                },
                {
                    // The error is logged only when it carries a message, but the busy flag is
                    // released either way so the user can retry.
                    it.message?.apply { logError(this@MenuViewModel.TAG, it) }
                    isLogoutBusy = false
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending logout so its callbacks do not run after the ViewModel is gone.
        logoutDisposable?.dispose()
    }

    fun setTheme(theme: Theme) {
        // Applies the theme right away, then persists it.
        themeHelper.setApplicationTheme(theme)
        themeHelper.saveTheme(theme)
        logSettingsChange()
    }

    fun changeAvailabilityNotification(value: Boolean) {
        // apply() commits the builder's change before logSettingsChange reads the value back from
        // settings.
        settingsBuilder.setNotificationTurnOn(value).apply()
        logSettingsChange()
    }

    fun isSoundAvailable(): Boolean {
        return settings.isNotificationTurnOn()
    }

    fun onApplicationKillClick() {
        "      Driver closed application".logInfo(TAG)
        firebaseAnalyticsLog.logEvent("application_close")
        // Stops the core service before signalling the UI to close the app.
        serviceHolder.stopCoreService()
        killAppEvent.call()
    }

    fun googlePicked() {
        saveToPreferences("google_navigator")
        logChangesToAnal()
    }

    fun yandexPicked() {
        saveToPreferences("yandex_navigator")
        logChangesToAnal()
    }

    fun wazePicked() {
        saveToPreferences("waze_navigator")
        logChangesToAnal()
    }

    fun sygicPicked() {
        saveToPreferences("sygic_navigator")
        logChangesToAnal()
    }

    fun saveToPreferences(navigator: String) {
        // Shared by all four *Picked methods; the id is persisted but navMutableLiveData is not
        // updated here.
        settingsBuilder.setNavigator(navigator).apply()
        logSettingsChange()
    }

    private fun logSettingsChange() {
        logChangesToAnal()
        // Maps the stored id to a readable label; any id outside the four known ones is logged as
        // "Picked by user".
        val navPicked = when (settings.getNavigator()) {
            "google_navigator" -> "Google"
            "yandex_navigator" -> "Yandex"
            "waze_navigator" -> "Waze"
            "sygic_navigator" -> "Sygic"
            else -> "Picked by user"
        }
        val notifications = if (settings.isNotificationTurnOn()) "On" else "Off"
        ("      Driver changed app settings" +
                "\n        Theme: ${settings.getTheme()}" +
                "\n        Navigation app: $navPicked" +
                "\n        Sounds and notifications: $notifications").logInfo(TAG)
    }

    private fun logChangesToAnal() {
        // Sends only the event name, with no details of which setting changed.
        firebaseAnalyticsLog.logEvent("settings_change")
    }
}
