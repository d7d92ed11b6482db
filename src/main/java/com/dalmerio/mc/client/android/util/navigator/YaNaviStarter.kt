package com.dalmerio.mc.client.android.util.navigator

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.http.model.Point
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the Yandex Navigator route intent, signed with the account's Yandex key.
 */
@Singleton
class YaNaviStarter @Inject constructor(private val settings: Settings) {

    fun createRouteIntent(point: Point): Intent {
        var uri = Uri.parse(BUILD_ROUTE_URI).buildUpon()
            .appendQueryParameter("lat_to", point.lat.toString())
            .appendQueryParameter("lon_to", point.lon.toString())
            .appendQueryParameter("client", settings.yandexClientId)
            .build()
        val privateKey = settings.mxConfigYandexPrivateRsaKey
        // With an empty key, the URI gets no signature parameter and the intent is still returned
        // unsigned.
        if (privateKey.isNotEmpty()) {
            // The signature covers the URI exactly as built so far, with its parameters in this
            // order. It therefore has to be the last parameter appended, and any parameter added
            // before it changes what is signed.
            uri = uri.buildUpon()
                .appendQueryParameter("signature", sign(privateKey, uri.toString()))
                .build()
        }
        return Intent(Intent.ACTION_VIEW, uri).setPackage(PACKAGE_NAME)
    }

    private fun sign(privateKey: String, data: String): String {
        // Removes PEM BEGIN/END lines and all whitespace, so both PEM text and bare Base64 are
        // accepted. The decoded bytes must be a PKCS#8 key, or generatePrivate throws
        // InvalidKeySpecException.
        val keyBytes = Base64.decode(
            privateKey.replace(KEY_HEADER_REGEX, "").replace(WHITESPACE_REGEX, ""),
            Base64.DEFAULT
        )
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(keyBytes))
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(key)
        // Kotlin's toByteArray encodes as UTF-8, so these are the bytes of the URI string that is
        // signed.
        signature.update(data.toByteArray())
        // NO_WRAP keeps the Base64 on one line; appendQueryParameter then percent-encodes its
        // characters such as + and / in the URI.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }

    companion object {
        const val PACKAGE_NAME = "ru.yandex.yandexnavi"
        private const val BUILD_ROUTE_URI = "yandexnavi://build_route_on_map"
        private val KEY_HEADER_REGEX = Regex("-----(BEGIN|END) [A-Z ]*PRIVATE KEY-----")
        private val WHITESPACE_REGEX = Regex("\\s")
    }
}
