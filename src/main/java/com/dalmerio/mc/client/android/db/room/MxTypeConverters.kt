/*
 * Converts between values SQLite can hold and the richer field types on the entities. Dates become
 * epoch milliseconds, integer lists become comma-separated text, and other lists, maps and
 * CustomerLocation become JSON through Gson. Enums become strings. Room picks a converter by its
 * parameter and return type, so each type has exactly one reader and one writer here. Every reader
 * turns a null column into a null field.
 */
package com.dalmerio.mc.client.android.db.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.CustomerLocation
import com.dalmerio.mc.client.android.http.model.DataType
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.http.model.RoutePointType
import com.dalmerio.mc.client.android.http.model.TimeWindow
import com.dalmerio.mc.client.android.util.logError
import java.util.Date

object MxTypeConverters {

    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        // The column holds milliseconds since the epoch; a null column stays null rather than
        // becoming the epoch itself.
        return value?.let { Date(it) }
    }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    @JvmStatic
    fun stringToIntList(data: String?): List<Int>? {
        // Splits on commas and drops, after logging, any piece that is not a valid Int, keeping
        // the valid numbers in order: "4,x,7" gives [4, 7], and " 5" with a space is dropped
        // because toInt does not trim.
        return data?.split(",")
            ?.mapNotNull { it.let { num ->
                try {
                    num.toInt()
                }
                catch (e: NumberFormatException) {
                    logError("Cannot convert $num to number", "MxTypeConverters", e)
                    null
                }
            }
        }
    }

    @TypeConverter
    @JvmStatic
    fun intListToString(ints: List<Int>?): String? {
        // Writes with no spaces, so [4, 7] becomes "4,7". An empty list becomes an empty string,
        // which stringToIntList splits into one blank piece, logs, and returns as an empty list.
        return ints?.joinToString(",")
    }

    @TypeConverter
    @JvmStatic
    fun stringToStringList(data: String?): List<String>? {
        // Gson returns null both for a null column and for the JSON text null that
        // stringListToString writes for a null list. The cast is unchecked, so the elements are
        // whatever Gson parsed.
        return Gson().fromJson(data, List::class.java) as List<String>?
    }

    @TypeConverter
    @JvmStatic
    fun stringListToString(strings: List<String>?): String {
        // Always returns text: a null list is stored as the JSON literal null, not as SQL NULL.
        return Gson().toJson(strings)
    }

    @TypeConverter
    @JvmStatic
    fun stringToTimeWindowList(data: String?): List<TimeWindow>? {
        // The TypeToken keeps the element type, so each element is built as a TimeWindow rather
        // than as a generic map.
        return Gson().fromJson(data, object : TypeToken<List<TimeWindow>>() {}.type)
    }

    @TypeConverter
    @JvmStatic
    fun timeWindowListToString(timeWindows: List<TimeWindow>?): String {
        return Gson().toJson(timeWindows)
    }

    @TypeConverter
    @JvmStatic
    fun stringToRoutePointType(data: String?): RoutePointType? {
        // valueOf matches a constant's name exactly and throws IllegalArgumentException for any
        // other text, empty text included.
        return data?.let { RoutePointType.valueOf(it) }
    }

    @TypeConverter
    @JvmStatic
    fun routePointTypeToString(routePointType: RoutePointType?): String? {
        return routePointType?.name
    }

    @TypeConverter
    @JvmStatic
    fun stringToOrderStatus(data: String?): OrderStatus? {
        return data?.let { OrderStatus.valueOf(it) }
    }

    @TypeConverter
    @JvmStatic
    fun orderStatusToString(orderStatus: OrderStatus?): String? {
        return orderStatus?.status
    }

    @TypeConverter
    @JvmStatic
    fun stringToOrderKind(data: String?): OrderKind? {
        return data?.let { OrderKind.valueOf(it) }
    }

    @TypeConverter
    @JvmStatic
    fun orderKindToString(orderKind: OrderKind?): String? {
        return orderKind?.value
    }

    @TypeConverter
    @JvmStatic
    fun stringToUiStatusKtx(data: String?): UiStatus? {
        return data?.let { UiStatus.valueOf(it) }
    }

    @TypeConverter
    @JvmStatic
    fun uiStatusKtxToString(uiStatus: UiStatus?): String? {
        return uiStatus?.status
    }

    @TypeConverter
    @JvmStatic
    fun stringToDataType(data: String?): DataType? {
        return data?.let { DataType.valueOf(it) }
    }

    @TypeConverter
    @JvmStatic
    fun dataTypeToString(dataType: DataType?): String? {
        return dataType?.type
    }

    @TypeConverter
    @JvmStatic
    fun stringToOrderItemStatus(data: String?): OrderItemStatus? {
        return data?.let { OrderItemStatus.valueOf(it) }
    }

    @TypeConverter
    @JvmStatic
    fun orderItemStatusToString(orderItemStatus: OrderItemStatus?): String? {
        return orderItemStatus?.status
    }

    @TypeConverter
    @JvmStatic
    fun stringToStringsMap(data: String?): Map<String, String>? {
        // An untyped Gson parse. The cast is unchecked, so a JSON value that is not a string keeps
        // whatever type Gson gave it.
        return data?.let { Gson().fromJson(it, Map::class.java) as Map<String, String>? }
    }

    @TypeConverter
    @JvmStatic
    fun stringsMapToString(map: Map<String, String>?): String {
        return Gson().toJson(map)
    }

    @TypeConverter
    @JvmStatic
    fun stringToStringOrderItemStatusMap(data: String?): Map<String, OrderItemStatus>? {
        // The TypeToken lets Gson turn each JSON value into an OrderItemStatus.
        return data?.let { Gson().fromJson(it, object : TypeToken<Map<String, OrderItemStatus>>() {}.type) }
    }

    @TypeConverter
    @JvmStatic
    fun stringOrderItemStatusMapToString(map: Map<String, OrderItemStatus>?): String {
        return Gson().toJson(map)
    }

    @TypeConverter
    @JvmStatic
    fun stringToCustomerLocation(data: String?): CustomerLocation? {
        // Gson fills CustomerLocation field by field from the JSON object.
        return data?.let { Gson().fromJson(it, CustomerLocation::class.java) }
    }

    @TypeConverter
    @JvmStatic
    fun customerLocationToString(customerLocation: CustomerLocation?): String {
        // A null location is stored as the text null, which stringToCustomerLocation parses back
        // to null.
        return Gson().toJson(customerLocation)
    }

    @TypeConverter
    @JvmStatic
    fun stringToOrderActionName(data: String?): OrderActionName? {
        return data?.let { OrderActionName.valueOf(it) }
    }

    @TypeConverter
    @JvmStatic
    fun orderActionNameToString(orderActionName: OrderActionName?): String? {
        return orderActionName?.actionName
    }
}
