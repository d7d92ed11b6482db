/*
 * Turns the login manager's log-out stream into dialog events for the main screen and passes start
 * and stop calls on to usage tracing.
 */
package com.dalmerio.mc.client.android.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.http.LoginManager
import com.dalmerio.mc.client.android.http.model.ErrorCode
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.util.consumption.ConsumptionUtils
import com.dalmerio.mc.client.android.util.map

import javax.inject.Inject

class MainScreenViewModel
@Inject constructor(
    loginManager: LoginManager,
    private val consumptionUtils: ConsumptionUtils
) : ViewModel() {

    // Only the SESSION_TERMINATED code maps to USER_ALREADY_LOGGED_IN; every other code yields
    // UNKNOWN_ERROR.
    val logOutState: LiveData<DialogEvent> = loginManager.logOutState.map {
        when (it.code) {
            ErrorCode.SESSION_TERMINATED.code -> DialogEvent.USER_ALREADY_LOGGED_IN
            else -> DialogEvent.UNKNOWN_ERROR
        }
    }

    fun viewStopped() {
        consumptionUtils.stopUsageTracing()
    }

    fun viewStarted() {
        consumptionUtils.startUsageTracing()
    }
}
