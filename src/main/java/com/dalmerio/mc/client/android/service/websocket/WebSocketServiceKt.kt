/*
 * Defines the log tag for the WebSocket listener's debug messages.
 */
@file:JvmName("WebSocketServiceKt")

package com.dalmerio.mc.client.android.service.websocket

const val WS_TAG = "WebSocket Service"
