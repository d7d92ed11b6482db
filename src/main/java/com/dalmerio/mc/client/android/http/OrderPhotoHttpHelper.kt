/*
 * Turns a photo file into a multipart upload and passes it to HttpClient, either as a thumbnail or
 * as a full image depending on the flag. It also passes comment updates on unchanged. A file that
 * does not exist produces a Single that never signals, so no request is sent.
 */
package com.dalmerio.mc.client.android.http

import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity

import io.reactivex.Single

import java.io.File
import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class OrderPhotoHttpHelper @Inject constructor(private val httpClient: HttpClient) {
    fun updateComment(orderReference: String, name: String, comment: String): Single<AttachmentEntity> {
        return httpClient.updateComment(orderReference, name, comment)
    }

    fun uploadThumbImage(orderReference: String, comment: String, visualName: String,
                         attachName: String, date: Date, file: File): Single<AttachmentEntity> {
        return uploadImage(orderReference, comment, visualName, attachName, date, file, true)
    }

    fun uploadFullImage(orderReference: String, comment: String, visualName: String,
                        attachName: String, date: Date, file: File): Single<AttachmentEntity> {
        return uploadImage(orderReference, comment, visualName, attachName, date, file, false)
    }

    private fun uploadImage(orderReference: String, comment: String, visualName: String, attachName: String,
                            date: Date, file: File, thumb: Boolean): Single<AttachmentEntity> {
        // Building the part does not read the file, because asRequestBody reads it only when the
        // body is written, so this step does not fail for a missing file.
        val body = MultipartBody.Part.createFormData(
            FORM_DATA_NAME,
            file.name,
            file.asRequestBody(IMAGE_MEDIA_TYPE)
        )
        // A missing file gives Single.never, so the caller receives neither a result nor an error.
        return if (file.exists()) {
            httpClient.uploadImage(orderReference, comment, visualName, attachName, date, thumb, body)
        } else {
            Single.never()
        }
    }

    companion object {
        private const val FORM_DATA_NAME = "upfile"
        /**
         * toMediaTypeOrNull returns null for a string it cannot parse, in which case the part is
         * sent with no content type.
         */
        private val IMAGE_MEDIA_TYPE = "image/*".toMediaTypeOrNull()
    }
}
