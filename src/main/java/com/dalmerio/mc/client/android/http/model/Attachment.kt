/*
 * Mutable server model for an attachment, whose only behaviour is building an AttachmentEntity for
 * storage.
 */
package com.dalmerio.mc.client.android.http.model

import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import java.util.Date

data class Attachment(var reference: String,
                      var name: String,
                      var visualName: String?,
                      var urlThumbImage: String?,
                      var urlFullImage: String?,
                      var comment: String,
                      var date: Date?,
                      var photoIsUploaded: Boolean?) {

    /**
     * The entity is keyed by the reference argument rather than this object's reference field. It
     * takes name, visualName, comment, date and urlThumbImage from this object, and gets a
     * constant false as its fourth argument.
     */
    fun toEntity(reference: String): AttachmentEntity = AttachmentEntity(reference,
                                                                        name,
                                                                        visualName,
                                                                        false,
                                                                        comment,
                                                                        date,
                                                                        urlThumbImage
    )
}
