/*
 * Decides whether the account screen skips ahead to login, prefills the name or reports an error,
 * and stores an accepted name through the Settings builder.
 */
package com.dalmerio.mc.client.android.ui.fragment.account

import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent

import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val settings: Settings,
    private val settingsBuilder: Settings.SettingsBuilder
) : ViewModel() {

    val openLoginActivity: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showDialogEvents: SingleLiveEvent<Int> = SingleLiveEvent()
    val accountNameEvent: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     * With no saved account nothing is emitted; with one, wasHere true fires openLoginActivity and
     * false posts the name for prefilling.
     */
    fun viewCreated(wasHere: Boolean) {
        if (!settings.account.isNullOrEmpty()) {
            if (wasHere) openLoginActivity.call() else accountNameEvent.postValue(settings.account)
        }
    }

    fun saveAccount(account: String) {
        if (account.isBlank()) {
            // 4: the entered account name is blank
            showDialogEvents.postValue(4)
        } else {
            // All whitespace is stripped before saving, so " my acc " is stored as "myacc", and
            // navigation fires only after apply().
            settingsBuilder
                .setAccount(account.filterNot { chr -> chr.isWhitespace() })
                .apply()
            openLoginActivity.call()
        }
    }

}
