/*
 * Maps each message kind to the literal string its type field carries; casing differs between
 * entries.
 */
package com.dalmerio.mc.client.android.service.websocket.messages

enum class MessageType(val type: String) {
    AUTH("auth"),
    SCHEDULE("schedule"),
    LOG_REQUEST_MESSAGE("LogRequestMessage"),
    ACCESS_DENIED("Access denied"),
    TERMINATED_MESSAGE("TerminatedMessage"),
    ATTACH_REQUEST("attachRequest")
}
