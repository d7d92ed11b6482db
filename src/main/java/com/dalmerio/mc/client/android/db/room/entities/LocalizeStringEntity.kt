/*
 * Holds one text in four languages, where English must be non-null; the companion's invoke takes
 * every language as nullable.
 */
package com.dalmerio.mc.client.android.db.room.entities

import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError

data class LocalizeStringEntity(
    val en: String,
    val ru: String?,
    val es: String?,
    val fr: String?
) {
    companion object {
        /**
         * A null en is logged as an error and replaced with an empty string; the other languages
         * pass through unchanged.
         */
        operator fun invoke(
            en: String? = null,
            ru: String? = null,
            es: String? = null,
            fr: String? = null
        ): LocalizeStringEntity = LocalizeStringEntity(
            en ?: sendErrorLog(),
            ru,
            es,
            fr
        )

        private fun sendErrorLog(): String {
            "Attribute has no default title!".logError(TAG)
            return ""
        }
    }
}
