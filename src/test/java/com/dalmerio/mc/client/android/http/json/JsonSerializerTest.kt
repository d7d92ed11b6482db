/*
 * Checks the Gson setup the app uses for its server traffic. The test schedules must parse into
 * routes that convert to database records, dates must read and write as ISO-8601 text in UTC, and
 * an order action record must serialize to one flat JSON object. These are plain JUnit tests with
 * no Robolectric runner.
 */
package com.dalmerio.mc.client.android.http.json

import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.db.room.entities.LocalizeStringEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.DataType
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.http.model.RoutePointType
import com.dalmerio.mc.client.android.readSchedules
import com.google.gson.JsonParser
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.util.Date

class JsonSerializerTest {

    @Test
    fun schedulesParseIntoRoutesThatConvertToEntities() {
        val route = readSchedules().single()
        // The file's loading start time is parsed as an instant in UTC.
        assertEquals(Date.from(Instant.parse("2019-01-10T02:00:00Z")), route.loadingStartTime)
        assertEquals(RoutePointType.BACK_TO_DEPOT, route.routePoints.last().pointType)

        val record = route.toRecord()
        assertEquals(UiStatus.NEW, record.routeEntity.uiStatus)
        // serverPosition numbers the points from zero, in the order they arrived.
        assertEquals(listOf(0, 1, 2), record.routePoints.map { it.routePointEntity.serverPosition })
        val stop = record.routePoints[1]
        val order = stop.allocations.single().orders.single()
        // Each allocation points back to its route point by reference.
        assertEquals(stop.routePointEntity.reference, stop.allocations.single().allocationEntity.routePointReference)
        assertEquals(OrderKind.DROP, order.orderEntity.orderKind)
        // The file gives no factCost, so it stays null, while the item's totalCost of 2.5 is set.
        assertEquals(null, order.orderEntity.factCost)
        assertEquals(listOf("ORD-1"), order.orderItems.map { it.orderReference })
        // Each order item is expected to carry the reference of its order.
        assertEquals(2.5, order.orderItems.single().totalCost!!, 0.0)
        assertEquals("ORD-1" to DataType.STRING, order.attributes.single().let { it.orderReference to it.dataType })
    }

    @Test
    fun dates() {
        val serializer = DateSerializer()
        val date = Date.from(Instant.parse("2019-01-10T02:24:30Z"))
        // Whole seconds are written with no fraction and a Z suffix; parsing below also accepts a
        // millisecond fraction.
        assertEquals("2019-01-10T02:24:30Z", serializer.serialize(date, Date::class.java, null).asString)
        assertEquals(Date.from(Instant.parse("2019-01-10T02:24:30.500Z")),
            serializer.deserialize(JsonPrimitive("2019-01-10T02:24:30.500Z"), Date::class.java, null))
        // Unparseable text must raise JsonParseException. The AssertionError is not caught by that
        // handler, so the test fails if the text is accepted.
        try {
            serializer.deserialize(JsonPrimitive("yesterday"), Date::class.java, null)
            throw AssertionError("parsed")
        } catch (expected: JsonParseException) {
        }
    }

    @Test
    fun orderActionSerializesFlatWithAttributesAndItems() {
        val action = OrderActionEntity("uid-1", Date.from(Instant.parse("2019-01-10T02:30:00Z")), "ORD-1",
            OrderActionName.DELIVERY_FINISHED_ACTION, "drv-1", mapOf("comment" to "left at the door"),
            mapOf("IT-1" to OrderItemStatus.CHECKED), 12.5)
        // attributes is a mutable property set after construction. Items stay at their default,
        // which is expected to come out as an empty array.
        val record = OrderActionRecord(action).apply {
            attributes = listOf(AttributeEntity("ORD-1", "district_number", LocalizeStringEntity(), true, true, true, 1,
                DataType.STRING, "7"))
        }

        // The JSON is parsed back into a tree so that fields can be checked by name, whatever
        // their order.
        val json = JsonParser.parseString(JsonSerializer.createGson().toJson(record)).asJsonObject

        assertEquals("uid-1", json["uid"].asString)
        // The action time is written in the same form DateSerializer uses.
        assertEquals("2019-01-10T02:30:00Z", json["actionTime"].asString)
        assertEquals("DELIVERY_FINISHED_ACTION", json["action"].asString)
        // itemStates maps each item's reference to its status name.
        assertEquals("CHECKED", json["itemStates"].asJsonObject["IT-1"].asString)
        assertEquals(12.5, json["factCost"].asDouble, 0.0)
        assertEquals("7", json["attributes"].asJsonArray.single().asJsonObject["value"].asString)
        assertEquals(0, json["items"].asJsonArray.size())
    }
}
