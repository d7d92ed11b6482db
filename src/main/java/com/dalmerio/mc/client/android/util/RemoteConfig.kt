package com.dalmerio.mc.client.android.util

/**
 * Values the app gets from remote configuration: the version code of the newest published app.
 */
class RemoteConfig private constructor() {

    var versionCode: Long = 0L

    companion object {
        private val instance = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
