/*
 * Decides, as an RxJava retryWhen handler, whether a failed request is retried: an emission from
 * the returned stream resubscribes the source, while an error ends it. A session-expired HTTP
 * error clears the stored auth token and retries once through the refresh stream. A second expiry,
 * or a terminated session, calls the termination callback instead. Other HTTP failures pass on,
 * with 400, 404 and 422 wrapped as unrecoverable, and non-HTTP errors pass on unchanged.
 */
package com.dalmerio.mc.client.android.http

import com.google.gson.Gson
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.exception.UnrecoverableHttpException
import com.dalmerio.mc.client.android.http.model.ErrorCode
import com.dalmerio.mc.client.android.http.model.ErrorResponse
import com.dalmerio.mc.client.android.http.model.Session
import com.dalmerio.mc.client.android.log.LoggerWrapper
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class AuthRetryWhen(
    private val refreshSession: Observable<Session>,
    private val onTerminate: () -> Unit
) : Function<Observable<out Throwable>, Observable<*>> {

    @Inject
    lateinit var settingsBuilder: Settings.SettingsBuilder
    /**
     * Allows one refresh per instance and is never set back, so any later expiry terminates.
     */
    private var needRestore = true

    /**
     * Returns null for any non-session code or any thrown failure, such as an absent body or an
     * uninjected settingsBuilder, so the caller falls back to status handling.
     */
    private fun handleSessionError(response: Response<*>?): Observable<Session>? = try {
        val gson = Gson()
        when (
            gson.fromJson(
                response?.errorBody()?.string(),
                ErrorResponse::class.java
            ).code
        ) {
            ErrorCode.SESSION_EXPIRED.code -> {
                with(settingsBuilder.setAuthToken("")) {
                    apply()
                }
                if (needRestore) {
                    needRestore = false
                    refreshSession
                } else {
                    onTerminate()
                    null
                }
            }
            ErrorCode.SESSION_TERMINATED.code -> {
                onTerminate()
                null
            }
            else -> null
        }
    } catch (e: Throwable) {
        null
    }

    override fun apply(t: Observable<out Throwable>): Observable<*> {
        return t.flatMap { error -> when (error) {
            is HttpException -> {
                if (error.code() in 400..599) {
                    LoggerWrapper.slf4jLogger.error(error.code().toString(),
                        error.message(), error)
                }
                // After termination this is null, so the request still fails with the HTTP error
                // below.
                val sessionError = handleSessionError(error.response())
                when {
                    sessionError != null -> sessionError
                    error.code() in arrayOf(400, 404, 422) -> {
                        Observable.error<Throwable>(UnrecoverableHttpException(error))
                    }
                    else -> Observable.error<Throwable>(error)
                }
            }
            else -> {
                Observable.error<Throwable>(error)
            }
        } }
    }
}
