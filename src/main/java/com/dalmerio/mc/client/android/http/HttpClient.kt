/*
 * Sends the app's REST calls through Retrofit and OkHttp, and puts a mock client in place when the
 * app runs offline. recreateApiServiceClient must build the clients first. Until it does, each
 * public call returns a fixed fallback value instead of making a request. Most calls go through
 * execute, which adds retrying when authorization fails. That retry logs in again with the stored
 * credentials and saves the new session id as the auth token. If the retry gives up,
 * terminateSession hands the forced logout to LoginManager.
 */
package com.dalmerio.mc.client.android.http

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.connection.ConnectionManager
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord
import com.dalmerio.mc.client.android.http.interception.BodyLoggingInterceptor
import com.dalmerio.mc.client.android.http.interception.HeadersInterceptor
import com.dalmerio.mc.client.android.http.json.JsonSerializer
import com.dalmerio.mc.client.android.http.model.AccountSettings
import com.dalmerio.mc.client.android.http.model.DriverReport
import com.dalmerio.mc.client.android.http.model.OrderActionResult
import com.dalmerio.mc.client.android.http.model.Point
import com.dalmerio.mc.client.android.http.model.Route
import com.dalmerio.mc.client.android.http.model.Session
import com.dalmerio.mc.client.android.http.model.TelemetryRecord
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.UrlUtils
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.logError

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Used in seconds for both the read and write timeouts, so 600 gives ten minutes each; the connect
 * timeout is left at the OkHttp default.
 */
private const val CONNECTION_TIMEOUT = 600

@Singleton
open class HttpClient @Inject constructor(private val settings: Settings,
                                          private val loginManager: LoginManager,
                                          private val urlUtils: UrlUtils,
                                          private val settingsBuilder: Settings.SettingsBuilder,
                                          private val dateTimeFormatUtils: DateFormatUtils,
                                          private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
                                          private val connectionManager: ConnectionManager) {

    companion object {
        /**
         * A single shared empty Session that login returns when the API client had not been built
         * yet.
         */
        val SESSION_ERROR = Session()
    }

    /**
     * Set only by recreateApiServiceClient; every public call checks isInitialized first, so an
     * unbuilt client gives a fallback value rather than UninitializedPropertyAccessException.
     */
    internal lateinit var serviceClient: ApiServiceClient
    /**
     * Never assigned in offline mode, nor when the main client's Retrofit build throws first, so
     * uploadLogs then completes empty.
     */
    private lateinit var updateApiClient: UpdateApiClient

    open val isOfflineVersion: Boolean
        get() = settings.isOfflineVersion

    fun recreateApiServiceClient() {
        if (isOfflineVersion) {
            serviceClient = MockApiServiceClient()
        } else {
            // A single OkHttpClient, with the same timeouts and interceptors, serves both Retrofit
            // instances.
            val client = configureHttpClient()
            try {
                // Retrofit's baseUrl throws IllegalArgumentException for an invalid URL or one not
                // ending in a slash; that is what the catch below handles.
                serviceClient = configureRetrofit(client, urlUtils.getBaseUrl("/api/rest/v5/"))
                        .create(ApiServiceClient::class.java)

                // The account host goes to analytics only once the main client has been created.
                firebaseAnalyticsLog.sendProperty(Properties.AccountUrl.name, settings.finalHost)

                updateApiClient = configureRetrofit(client, chooseMicroserviceUrl())
                        .create(UpdateApiClient::class.java)
            } catch (iae: IllegalArgumentException) {
                // Only logs; whichever fields were not yet assigned stay as they were.
                iae.localizedMessage?.logError(TAG)
            }
        }
    }

    fun login(account: String, login: String, password: String): Observable<Session> {
        // The first call without a client only builds it and reports SESSION_ERROR; the caller has
        // to call login again to send credentials.
        if (!::serviceClient.isInitialized) {
            recreateApiServiceClient()
            return Observable.just(SESSION_ERROR)
        }
        val request = LoginRecord()
        request.account = account
        request.login = login
        request.password = password

        // Not wrapped in execute, so a failed login does not trigger another login through the
        // auth retry.
        return serviceClient.login(request)
    }

    fun sendTelemetry(telemetryRecords: List<TelemetryRecord>): Observable<Boolean> {
        return if (::serviceClient.isInitialized) {
            execute(serviceClient.sendTelemetry(telemetryRecords))
        } else {
            Observable.just(false)
        }
    }

    fun sendDriverAppReport(driverReport: DriverReport): Observable<Boolean> {
        return if (::serviceClient.isInitialized) {
            execute(serviceClient.sendDriverAppReport(driverReport))
        } else {
            Observable.just(false)
        }
    }

    fun sendOrderActions(orderActionRecords: List<OrderActionRecord>): Observable<List<OrderActionResult>> {
        return if (::serviceClient.isInitialized) {
            execute(serviceClient.sendActions(orderActionRecords))
        } else {
            Observable.just(listOf())
        }
    }

    fun logout(): Observable<Boolean> {
        return if (::serviceClient.isInitialized) {
            // Not wrapped in execute, so an auth failure here cannot start a refresh or another
            // terminateSession.
            serviceClient.logout()
        } else {
            Observable.just(false)
        }
    }

    fun loadAccountSettings(): Observable<Session> {
        return if (::serviceClient.isInitialized) {
            execute(serviceClient.settings)
        } else {
            // Returns a fresh empty Session, not the shared SESSION_ERROR instance.
            Observable.just(Session())
        }
    }

    fun getRoute(points: List<Point>): Observable<List<Point>> {
        return if (::serviceClient.isInitialized) {
            execute(serviceClient.updateRoute(points))
        } else {
            Observable.just(listOf())
        }
    }

    fun getJobs(): Observable<List<Route>> {
        return if (::serviceClient.isInitialized) {
            // observeOn moves delivery of the schedule, and of the retry handling that follows,
            // onto the io scheduler.
            execute(serviceClient.listCurrentUserSchedule(true).observeOn(Schedulers.io()))
        } else {
            Observable.just(listOf())
        }
    }

    fun uploadLogs(token: String, filePart: MultipartBody.Part): Observable<Void> {
        return if (::updateApiClient.isInitialized) {
            execute(updateApiClient.uploadLog(token, filePart))
        } else {
            Observable.empty()
        }
    }

    fun uploadImage(orderReference: String,
                    xPhotoComment: String,
                    xOrderAttachVisualName: String,
                    xOrderAttachName: String,
                    xPhotoDate: Date,
                    xPhotoThumb: Boolean?,
                    filePart: MultipartBody.Part): Single<AttachmentEntity> {
        return if (::serviceClient.isInitialized) {
            // The photo date is sent as the string from formatLongDate.
            serviceClient.uploadAttachment(orderReference, xPhotoComment, xOrderAttachVisualName, xOrderAttachName, dateTimeFormatUtils.formatLongDate(xPhotoDate), xPhotoThumb, filePart)
        } else {
            // Never signals success or error, so a subscriber waits indefinitely unless it adds
            // its own timeout.
            Single.never()
        }
    }

    fun updateComment(orderReference: String,
                      attachmentReference: String,
                      xPhotoComment: String): Single<AttachmentEntity> {
        return if (::serviceClient.isInitialized) {
            serviceClient.updateComment(orderReference, attachmentReference, xPhotoComment)
        } else {
            Single.never()
        }
    }

    fun deleteAttachment(orderReference: String, attachmentReference: String): Single<Boolean> {
        return if (::serviceClient.isInitialized) {
            serviceClient.deleteAttachment(orderReference, attachmentReference)
        } else {
            Single.just(false)
        }
    }

    fun getAccountSettings(): Observable<AccountSettings> {
        return if (::serviceClient.isInitialized) {
            execute(serviceClient.accountSettings)
        } else {
            Observable.empty()
        }
    }

    private fun <T> execute(observable: Observable<T>): Observable<T> {
        // refresh() runs each time execute is called, so the credentials come from settings at
        // that moment, not when a retry fires.
        return observable.retryWhen(AuthRetryWhen(refresh()) { terminateSession() }
                .apply { settingsBuilder = this@HttpClient.settingsBuilder })
    }

    /**
     * Order: record the event, mark the connection down, then let LoginManager stop services and
     * send the logout request.
     */
    private fun terminateSession() {
        firebaseAnalyticsLog.logEvent("auto_logout")
        connectionManager.setConnectionState(false)
        loginManager.doLogout(this)
    }

    private fun refresh(): Observable<Session> {
        "SessionRefreshed".logDebug(TAG)

        with(settings) {
            return login(account, login, userPassword)
                    .map {
                        // Persists the new session id as the auth token before passing the Session
                        // on, so later requests can use it.
                        settingsBuilder.setAuthToken(it.sessionId).apply()
                        return@map it
                    }
        }
    }

    /**
     * The urlUtils parameter holds a base URL string, not a UrlUtils instance.
     */
    private fun configureRetrofit(client: OkHttpClient, urlUtils: String): Retrofit {
        return Retrofit.Builder().client(client)
                .baseUrl(urlUtils)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonSerializer.createGson()))
                .build()
    }

    private fun configureHttpClient(): OkHttpClient {
        // BASIC level logs only request and response lines, not headers or bodies, through
        // BodyLoggingInterceptor.
        val loggingInterceptor = HttpLoggingInterceptor(BodyLoggingInterceptor())
                .setLevel(HttpLoggingInterceptor.Level.BASIC)
        val timeout = CONNECTION_TIMEOUT.toLong()

        val builder = OkHttpClient.Builder()
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)

        // Added after the logging interceptor, so it runs later in the chain and the logger sees
        // the request before these headers are set.
        builder.addInterceptor(HeadersInterceptor(settings))

        return builder.build()
    }

    private fun chooseMicroserviceUrl(): String {
        // The update client uses the root path of the same host that the REST client uses.
        return urlUtils.getBaseUrl("/")
    }

}
