/*
 * Holds an error's code and message, both nullable and defaulting to null, read by Gson from the
 * keys "code" and "message".
 */
package com.dalmerio.mc.client.android.http.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName(value = "code")
    val code: Int? = null,
    @SerializedName(value = "message")
    val message: String? = null
)
