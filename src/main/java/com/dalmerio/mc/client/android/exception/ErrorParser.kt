/*
 * Reduces any throwable to a numeric error type: a driver-invalid exception gives 14, an I/O
 * failure 15, and any other non-HTTP error 1. For HTTP errors, the error body is read as JSON into
 * an ErrorResponse, and its code picks the type, with parse failures logged.
 */
package com.dalmerio.mc.client.android.exception

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dalmerio.mc.client.android.http.model.ErrorCode
import com.dalmerio.mc.client.android.http.model.ErrorResponse
import com.dalmerio.mc.client.android.util.logError
import java.io.IOException
import retrofit2.HttpException

object ErrorParser {
    /**
     * Categorizes an error into a numeric error type.
     * HTTP errors are categorized by the error code in the server response.
     */
    @Throws(IOException::class)
    fun parseErrorType(throwable: Throwable) = when (throwable) {
        is DriverInvalidException -> 14
        is IOException -> 15
        is HttpException -> {
            // Stays 1 when the body is not valid JSON, since the catch below leaves it untouched.
            var errorType = 1
            try {
                val gson = Gson()
                val errorResponse = gson.fromJson(
                    throwable.response()?.errorBody()?.string(),
                    ErrorResponse::class.java
                )
                // An absent body parses to null and yields 3.
                if (errorResponse != null) {
                    "Response error: ${errorResponse.code} - ${errorResponse.message}".logError(ErrorParser::class.java.simpleName)
                    // For example, a session-expired code gives 11, a terminated session 10 and
                    // access denied 2; any other or absent code gives 3.
                    errorType =
                        errorResponse.code?.let {
                            when (it) {
                                ErrorCode.SESSION_EXPIRED.code -> {
                                    11
                                }
                                ErrorCode.SESSION_TERMINATED.code -> {
                                    10
                                }
                                ErrorCode.ACCESS_DENIED.code -> {
                                    2
                                }
                                else -> {
                                    3
                                }
                            }
                        } ?: 3
                } else {
                    errorType = 3
                }
            } catch (exception: JsonSyntaxException) {
                exception.message?.logError(ErrorParser::class.java.simpleName,exception)
            }
            errorType
        }

        else -> 1
    }
}
