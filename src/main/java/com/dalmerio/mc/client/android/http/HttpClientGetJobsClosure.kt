/*
 * Gives get and set access to serviceClient on the HttpClient supplied at construction, acting as
 * a bound mutable property reference.
 */
package com.dalmerio.mc.client.android.http

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HttpClientGetJobsClosure(client: HttpClient) : MutablePropertyReference0Impl(client, HttpClient::class.java, "serviceClient", "getServiceClient()Lcom/dalmerio/mc/client/android/http/ApiServiceClient;", 0) {
    override fun get(): Any? {
        return (receiver as HttpClient).serviceClient
    }

    /**
     * Assigns directly on the client, and a null value or any other type fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as HttpClient).serviceClient = value as ApiServiceClient
    }
}
