/*
 * Builds the server base URL from stored settings and writes the resolved host back into them.
 */
package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.common.Settings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrlUtils @Inject constructor(
    private val settings: Settings,
    private val settingsBuilder: Settings.SettingsBuilder
) {

    fun getBaseUrl(
        postfix: String
    ): String {

        val account = settings.account
        val port = settings.port
        var host = settings.host
        // Only the exact string "443" selects HTTPS from the port.
        var httpType: String = if (port == "443") HTTPS_PROTOCOL else HTTP_PROTOCOL

        // An explicit protocol in the host overrides the one derived from the port
        when {
            host.startsWith(HTTP_PROTOCOL) -> {
                host = host.removePrefix(HTTP_PROTOCOL)
                httpType = HTTP_PROTOCOL
            }

            host.startsWith(HTTPS_PROTOCOL) -> {
                host = host.removePrefix(HTTPS_PROTOCOL)
                httpType = HTTPS_PROTOCOL
            }
        }

        // Removes one trailing slash so the port joins the host directly.
        host = host.removeSuffix("/")

        // The account becomes a subdomain only when SSO is on and the account is non-empty.
        if (settings.ssoEnabled && account.isNotEmpty()) {
            host = "${account}.$host"
        }

        settingsBuilder
            .setFinalHost(host)
            .apply()
        return "$httpType$host:$port$postfix"
    }

    companion object {
        private const val HTTP_PROTOCOL = "http://"
        private const val HTTPS_PROTOCOL = "https://"
    }
}
