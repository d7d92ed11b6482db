/*
 * Converts between web-socket JSON text and message objects with Gson. The auth token is wrapped
 * in a WebSocketAuthMessage for sending, log and attach payloads are parsed into their own
 * classes, and messageStringFromJson identifies an incoming message's kind from its "type" field.
 */
package com.dalmerio.mc.client.android.util

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dalmerio.mc.client.android.service.websocket.messages.MessageType
import com.dalmerio.mc.client.android.service.websocket.messages.WebSocketAttachMessage
import com.dalmerio.mc.client.android.service.websocket.messages.WebSocketAuthMessage
import com.dalmerio.mc.client.android.service.websocket.messages.WebSocketLogMessage
import javax.inject.Singleton

private const val TYPE_TAG = "type"

@Singleton
class WebSocketMessagesUtils {

    fun authStringToJson(authToken: String): String {
        val gson = Gson()
        return gson.toJson(
            WebSocketAuthMessage(
                token = authToken
            )
        )
    }

    fun logStringFromJson(text: String): WebSocketLogMessage {
        return Gson().fromJson(
            text,
            WebSocketLogMessage::class.java
        )
    }

    /**
     * Compares the "type" string with each MessageType's type value and returns the first match,
     * or null when none matches; text that is not a JSON object or lacks a "type" field can make
     * the parsing throw instead.
     */
    fun messageStringFromJson(text: String): MessageType? {
        val listMessageType = MessageType.values()
        for (type: MessageType in listMessageType) {
            val typeString = type.type
            if (typeString == JsonParser.parseString(text).asJsonObject.get(TYPE_TAG).asString) {
                return type
            }
        }
        return null
    }

    fun attachMessageFromJson(text: String): WebSocketAttachMessage {
        return Gson().fromJson(
            text,
            WebSocketAttachMessage::class.java
        )
    }
}
