/*
 * Adds an X-Auth-Token header from Settings and a JSON UTF-8 Content-Type to every outgoing
 * request before passing it down the OkHttp chain.
 */
package com.dalmerio.mc.client.android.http.interception

import com.dalmerio.mc.client.android.common.Settings
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(private val settings: Settings) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Read on each request rather than at construction. header() replaces any value already
        // set under the same name.
        val authToken = settings.authToken
        return chain.proceed(requestBuilder
                .header("X-Auth-Token", authToken)
                .header("Content-Type", "application/json; charset=UTF-8")
                .build())
    }


}
