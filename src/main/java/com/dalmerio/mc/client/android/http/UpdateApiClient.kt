package com.dalmerio.mc.client.android.http

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit client for uploading logs.
 */
interface UpdateApiClient {

    /**
     * Uploads a log file.
     */
    @POST("ms/logs")
    @Headers("Connection: close")
    @Multipart
    fun uploadLog(@Query("token") token: String,
                  @Part filePart: MultipartBody.Part
    ): Observable<Void>
}
