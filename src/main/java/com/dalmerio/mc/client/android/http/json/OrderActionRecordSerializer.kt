/*
 * Gson serializer that flattens an OrderActionRecord into one JSON object: the fields of its
 * orderActionEntity become top-level keys, next to "attributes" and "items" values serialized from
 * the record's attributes and itemEntities.
 */
package com.dalmerio.mc.client.android.http.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord
import java.lang.reflect.Type

class OrderActionRecordSerializer : JsonSerializer<OrderActionRecord>{

    override fun serialize(src: OrderActionRecord, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {

        val entity = context.serialize(src.orderActionEntity).asJsonObject
        val dto = JsonObject()
        val entityEntrySet = entity.entrySet()

        for (entry in entityEntrySet) {
            dto.add(entry.key, entry.value)
        }
        // Added after the copy loop, so these two keys overwrite any entity field with the same
        // name.
        dto.add("attributes", context.serialize(src.attributes))
        dto.add("items", context.serialize(src.itemEntities))


        return dto
    }
}
