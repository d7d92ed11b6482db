/*
 * Carries out forced logouts. Each path publishes an ErrorCode on logOutState and stops the core
 * service. An expired session then also sends a logout request through HttpClient. A session
 * terminated elsewhere instead shows a notification when the app is in the background.
 */
package com.dalmerio.mc.client.android.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalmerio.mc.client.android.http.model.ErrorCode
import com.dalmerio.mc.client.android.service.ServiceHolder
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.NotificationHelper

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginManager
@Inject
constructor(
    private val serviceHolder: ServiceHolder
) {

    private val mutableLogOutState = MutableLiveData<ErrorCode>()
    val logOutState: LiveData<ErrorCode> = mutableLogOutState

    fun doLogout(httpClient: HttpClient) {
        stopServices(ErrorCode.SESSION_EXPIRED)
        // Errors are only logged, and the Disposable is not kept, so the request cannot be
        // cancelled from here.
        httpClient.logout()
                //Offloading from UI thread
                .subscribeOn(Schedulers.io())
                .subscribe({}, { error ->
                    error.localizedMessage?.let { it.logError(TAG, error) }
                })
    }

    fun doLogout(notificationHelper: NotificationHelper) {
        stopServices(ErrorCode.SESSION_TERMINATED)
        if (notificationHelper.isAppOnBackground()) {
            notificationHelper.createUserAlreadyInSystemErrorNotification()
        }
    }

    private fun stopServices(cause: ErrorCode) {
        "Force logout applied".logError(TAG)
        // postValue works from any thread, but if several causes are posted before the main thread
        // runs, observers see only the last one.
        mutableLogOutState.postValue(cause)
        serviceHolder.stopCoreService()
    }
}
