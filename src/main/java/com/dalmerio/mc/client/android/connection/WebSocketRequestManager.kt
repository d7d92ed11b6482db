package com.dalmerio.mc.client.android.connection

import com.dalmerio.mc.client.android.service.websocket.messages.WebSocketAttachMessage

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passes the server's websocket requests on to the service that carries them out.
 */
@Singleton
class WebSocketRequestManager @Inject constructor() {
    val attachRequestSubject: Subject<WebSocketAttachMessage> = PublishSubject.create()
}
