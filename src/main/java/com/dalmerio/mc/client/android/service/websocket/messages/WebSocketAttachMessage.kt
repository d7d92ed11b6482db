/*
 * Holds an attach message as four strings; type has no default.
 */
package com.dalmerio.mc.client.android.service.websocket.messages

data class WebSocketAttachMessage(
        val type: String,
        val driverReference:String,
        val orderReference: String,
        val attachReference: String
)
