package com.dalmerio.mc.client.android

/** Default server connection settings. */
object PRESET {
    const val sso = true
    const val host = "company.example"
    const val port = "443"
}
