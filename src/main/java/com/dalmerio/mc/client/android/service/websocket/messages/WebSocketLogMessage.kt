/*
 * Log message carrying a type, a date and a token as strings.
 */
package com.dalmerio.mc.client.android.service.websocket.messages

data class WebSocketLogMessage(
        val type: String,
        val date: String,
        val token: String
)
