/*
 * Holds one named attribute of an order, with a localized title, device visibility, editing and
 * required flags, a sort order, a data type and its value stored as text.
 */
package com.dalmerio.mc.client.android.db.room.entities

import com.dalmerio.mc.client.android.http.model.DataType

data class AttributeEntity(
    var orderReference: String,
    val name: String,
    val title: LocalizeStringEntity,
    val pdaVisible: Boolean,
    val pdaEditable: Boolean,
    val pdaRequired: Boolean,
    val order: Long,
    val dataType: DataType,
    var value: String,
) {
    /**
     * Declared outside the constructor, so the generated equals, hashCode, toString and copy
     * ignore id; it starts at 0.
     */
    var id: Int = 0

    companion object {
        const val TABLE_NAME = "AttributeEntity"
    }
}
