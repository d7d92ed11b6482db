/*
 * Fetches account settings over HTTP and, on success, stores the Yandex client ID and RSA private
 * key through the settings builder in a single apply, so both values are committed together.
 */
package com.dalmerio.mc.client.android.providers

import androidx.annotation.UiThread

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.http.model.AccountSettings
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logError

import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountSettingsProvider
@Inject constructor(
    private val httpClient: HttpClient,
    private val settingsBuilder: Settings.SettingsBuilder
) {

    /**
     * Loads AccountSettings from Http server and then updates {@see Settings}
     */
    @UiThread
    fun loadAccountSettings() {

        val onSuccess = Consumer<AccountSettings> { accountSettings ->
           settingsBuilder.setYandexClientId(accountSettings.yandexClientId)
                   .setYandexRsaPrivateKey(accountSettings.yandexRsaPrivateKey)
                   .apply()
        }

        // A throwable with a null message is dropped without logging, because the elvis operator
        // returns from the lambda before logError runs.
        val onError = Consumer<Throwable> { throwable ->
            logError(throwable.message ?: return@Consumer, getTAG(), throwable)
        }

        // No scheduler is set here, so the request runs on whatever thread getAccountSettings
        // itself specifies, or on the calling UI thread if it specifies none.
        httpClient.getAccountSettings().subscribe(onSuccess, onError)
    }

}
