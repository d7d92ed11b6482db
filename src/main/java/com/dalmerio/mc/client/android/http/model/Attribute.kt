/*
 * Server model of an order attribute's metadata and value, converted into an AttributeEntity bound
 * to an order reference.
 */
package com.dalmerio.mc.client.android.http.model

import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.db.room.entities.LocalizeStringEntity

data class Attribute(val name: String,
                     val title: LocalizeStringEntity?,
                     val required: Boolean,
                     val readOnly: Boolean,
                     val visible: Boolean,
                     val editable: Boolean,
                     val pdaRequired: Boolean,
                     val order: Long,
                     val dataType: DataType?,
                     val value: String?) {

    /**
     * Nulls get defaults: title becomes an empty LocalizeStringEntity, dataType becomes STRING and
     * value becomes an empty string. readOnly and pdaRequired are not passed, and required follows
     * visible and editable in argument order.
     */
    fun toEntity(orderReference: String): AttributeEntity =
            AttributeEntity(orderReference,
                            name,
                            title ?: LocalizeStringEntity(),
                            visible,
                            editable,
                            required,
                            order,
                            dataType ?: DataType.STRING,
                            value?: ""
    )}
