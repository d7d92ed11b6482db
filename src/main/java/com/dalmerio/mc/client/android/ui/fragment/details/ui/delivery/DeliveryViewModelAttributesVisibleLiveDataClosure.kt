/*
 * Androidx Function that turns a list of attribute entities into the localized entries to show,
 * keeping only the visible ones.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import androidx.arch.core.util.Function

import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes.LocalizedAttributeEntity

internal object DeliveryViewModelAttributesVisibleLiveDataClosure :
    Function<List<AttributeEntity>, List<LocalizedAttributeEntity>> {
    override fun apply(it: List<AttributeEntity>): List<LocalizedAttributeEntity> {
        // Keeps only attributes whose pdaVisible flag is set, wraps each in
        // LocalizedAttributeEntity and keeps their order. For example, three attributes with two
        // visible give two entries, and an empty list gives an empty list.
        return it.filter { attr -> attr.pdaVisible }.map { LocalizedAttributeEntity(it) }
    }
}
