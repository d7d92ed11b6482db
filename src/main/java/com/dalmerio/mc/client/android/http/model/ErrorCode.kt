/*
 * Pairs each of the three error kinds with its numeric code.
 */
package com.dalmerio.mc.client.android.http.model

enum class ErrorCode(val code: Int) {
    ACCESS_DENIED(100005),
    SESSION_TERMINATED(100006),
    SESSION_EXPIRED(100010)
}
