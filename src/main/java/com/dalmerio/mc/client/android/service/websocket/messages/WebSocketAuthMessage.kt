/*
 * Auth message holding a token; type defaults to MessageType.AUTH's string.
 */
package com.dalmerio.mc.client.android.service.websocket.messages

data class WebSocketAuthMessage(
        val token: String,
        val type: String = MessageType.AUTH.type
)
