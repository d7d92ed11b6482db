/*
 * Serializable holder for two optional account settings, both null by default.
 */
package com.dalmerio.mc.client.android.http.model

import java.io.Serializable

data class AccountSettings(
        val yandexRsaPrivateKey: String? = null,
        val yandexClientId: String? = null
) : Serializable
