/*
 * Holds a named, timestamped Base64 signature linked to an order reference, plus its table name.
 */
package com.dalmerio.mc.client.android.db.room.entities

data class SignatureEntity(

    var signatureName: String,
    var signatureTime: String,
    var signatureBase64: String,
    var orderReference: String

) {
    companion object {
        const val TABLE_NAME = "SignatureEntity"
    }
}
