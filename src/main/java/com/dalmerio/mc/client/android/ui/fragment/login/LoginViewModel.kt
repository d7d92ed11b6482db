/*
 * Drives the login screen. processLogin removes whitespace from the credentials and validates
 * them, then either signs in offline against the stored password or asks the server, and on
 * success starts the core service and fires the event that opens the jobs screen. UI state flows
 * out through LiveData: showProgress always sets progressVisible and layoutEnabled to opposite
 * values, and showDialogEvents carries an integer dialog code. A coroutine started in init keeps
 * hasConnection in step with the connection repository. getErrorAuth reads that flag to reject
 * logins that don't match the stored credentials while offline.
 */
package com.dalmerio.mc.client.android.ui.fragment.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalmerio.mc.client.android.PRESET
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.exception.DriverInvalidException
import com.dalmerio.mc.client.android.exception.ErrorParser
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.AccountSettingsProvider
import com.dalmerio.mc.client.android.repository.connection.ConnectionRepository
import com.dalmerio.mc.client.android.service.ServiceHolder
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.util.NotificationPlayer
import com.dalmerio.mc.client.android.util.Sound
import com.dalmerio.mc.client.android.util.analytics.Login
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.getLogSlf4j
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logInfo

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class LoginViewModel @Inject constructor(
        private val settings: Settings,
        private val httpClient: HttpClient,
        private val serviceHolder: ServiceHolder,
        private val settingsBuilder: Settings.SettingsBuilder,
        private val deviceUtils: DeviceUtils,
        private val accountSettingsProvider: AccountSettingsProvider,
        private val notificationPlayer: NotificationPlayer,
        private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
        internal val connectionRepository: ConnectionRepository
) : ViewModel() {

    val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    val layoutEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val openJobsActivity: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * Posts integer dialog codes: 3 for an offline mismatch or a server SESSION_ERROR, 5 for a
     * blank login, 6 for a blank password, and other values from ErrorParser.
     */
    val showDialogEvents: SingleLiveEvent<Int> = SingleLiveEvent()


    /**
     * Set by viewCreated. loggedIn reads it, so viewCreated must run before any successful login
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var appVersion: String

    /**
     * Starts true, so validation treats the device as connected until the repository's first
     * emission arrives.
     */
    internal var hasConnection = true

    var oldLocale: String? = null

    init {
        observeConnectionState()
    }

    val account: String
        get() = settings.account

    val login: String
        get() = settings.login

    val settingsPassword: String
        get() = settings.settingPassword

    val locale: String
        get() = settings.locale

    /**
     * Whitespace is removed everywhere, not only trimmed, so " ab c " becomes "abc". A validation
     * error returns before any service, client or token changes.
     */
    fun processLogin(accountRaw: String, loginRaw: String, passwordRaw: String) {
        val account = accountRaw.filter { !it.isWhitespace() }
        val login = loginRaw.filter { !it.isWhitespace() }
        val password = passwordRaw.filter { !it.isWhitespace() }

        val error = getErrorAuth(account, login, password)
        if (error != null) {
            firebaseAnalyticsLog.logEvent("unsuccessful_login")
            showDialogEvents.postValue(error)
            return
        }

        // Both the offline and the server path run after this reset: the core service is stopped,
        // the API client is rebuilt and an empty token is written, so a failed attempt leaves no
        // stored token.
        showProgress(true)
        serviceHolder.stopCoreService()
        httpClient.recreateApiServiceClient()
        settingsBuilder.setLogin(login).setAuthToken("").apply()

        // Offline login needs all of these: the device is offline, there is no token, the account
        // and login equal the stored ones, the stored password is non-empty and the password
        // matches it.
        if (!deviceUtils.isOnline() && settings.authToken.isNullOrBlank() &&
                account == settings.account && login == settings.login &&
                settings.userPassword != "" && password== settings.userPassword) { // offline login support
            loggedIn()
            return
        }

        // The request is subscribed on the io scheduler, so the callbacks below run off the main
        // thread, and all UI updates go through postValue.
        httpClient.login(account, login, password)
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { session ->
                    if (session == HttpClient.SESSION_ERROR) {
                        firebaseAnalyticsLog.logEvent("unsuccessful_login")
                        showDialogEvents.postValue(3)
                        showProgress(false)

                    } else {
                        // checkIsDriverValid throws when the "performer" role is missing, which
                        // stops this branch before the token and password are saved.
                        session.roles?.let {
                            checkIsDriverValid(it)
                        }
                        // The password is stored only after a successful server login. That stored
                        // value is what later allows offline login.
                        settingsBuilder.setAuthToken(session.sessionId).setUserPassword(password).apply()
                        settings.update(session)
                        accountSettingsProvider.loadAccountSettings()
                        setUserNameProperties(login)
                        loggedIn()
                    }
                }, Consumer { throwable ->
                    val error = ErrorParser.parseErrorType(throwable)
                    firebaseAnalyticsLog.logEvent("unsuccessful_login")
                    showDialogEvents.postValue(error)
                    showProgress(false)
                })
    }

    // Dialog type to show for invalid input, or null when login can proceed
    private fun getErrorAuth(account: String?, login: String?, password: String?): Int? = when {
        !hasConnection && !(account == settings.account && login == settings.login &&
                settings.userPassword != "" && password == settings.userPassword) -> 3
        login == null || login.isBlank() -> 5
        password == null || password.isBlank() -> 6
        else -> null
    }

    fun viewCreated(version: String) {
        this.appVersion = version
    }

    fun populateDebug() {
        settingsBuilder.setSso(PRESET.sso)
        settingsBuilder.setHost(PRESET.host)
        settingsBuilder.setPort(PRESET.port)
    }

    fun sendConnectionProperty(connection: Boolean) =
            firebaseAnalyticsLog.sendProperty(Properties.ConnectionStatus.name, connection.toString())

    fun sendLoginFailedLog() = firebaseAnalyticsLog.logEvent(Login.LoginFailed.name)

    fun sendSettingsLog() = firebaseAnalyticsLog.logEvent(Login.ClickSettings.name)

    fun sendLoginSuccessLog() = firebaseAnalyticsLog.logEvent(Login.LoginSuccess.name)

    fun sendOpenScreenLog() {
        firebaseAnalyticsLog.logEvent(Login.OpenLoginScreen.name)
        sendLanguageProperty()
    }

    private fun observeConnectionState() {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared. Each
        // emission also updates the analytics connection property.
        viewModelScope.launch {
            connectionRepository.hasConnection.collect {
                hasConnection = it
                sendConnectionProperty(connection = it)
            }
        }
    }


    private fun checkIsDriverValid(roles: List<String>) {
        // Exact, case-sensitive match on the role string.
        if (!roles.contains("performer")) {
            throw DriverInvalidException()
        }
    }

    /**
     * Shared by the offline and server paths. It logs the login, starts the core service, fires
     * the one-shot navigation event, then hides the progress.
     */
    private fun loggedIn() {
        logInfo("Successful logged in account", getTAG(this))
        firebaseAnalyticsLog.logEvent("login")
        getLogSlf4j(this).logLogin(appVersion, deviceUtils.osVersion, deviceUtils.deviceModel,
                settings.account, settings.login, settings.globalId)

        serviceHolder.startCoreService()
        openJobsActivity.call()
        showProgress(false)

        if (settings.isNotificationTurnOn) {
            // The sound plays only when notifications are turned on in settings.
            notificationPlayer.playSound(Sound.NEW_RUN)
        }
    }

    private fun showProgress(visible: Boolean) {
        // postValue lets this be called from the io callbacks as well as from the main thread.
        progressVisible.postValue(visible)
        layoutEnabled.postValue(!visible)
    }

    private fun setUserNameProperties(userName: String) = firebaseAnalyticsLog.sendProperty(Properties.UserName.name, userName)

    private fun sendLanguageProperty() = firebaseAnalyticsLog.sendProperty(Properties.Language.name,
            Locale.getDefault().displayLanguage.toLowerCase(Locale.getDefault()))

}
