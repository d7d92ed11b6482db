/*
 * Wraps an attribute entity and picks its title for the device language, matched by the default
 * locale's lowercased display name, such as русский. Unmatched languages and missing translations
 * fall back to English.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import java.util.Locale

data class LocalizedAttributeEntity (val entity: AttributeEntity) {

    val localizedTitle: String?
    get() {
        val locale = Locale.getDefault()
        val language = locale.displayLanguage.toLowerCase(Locale.getDefault())
        return when (language) {
            "русский" -> entity.title.ru
            "français" -> entity.title.fr
            "español" -> entity.title.es
            else -> null
        } ?: entity.title.en
    }
}
