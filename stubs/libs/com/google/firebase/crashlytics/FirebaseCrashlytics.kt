// Stand-in for Firebase Crashlytics (a crash-report service that needs the app's Firebase project): keeps what
// the app reports in memory, so that the app's logging runs here.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    val customKeys = mutableMapOf<String, Any?>()
    val exceptions = mutableListOf<Throwable>()
    var userId: String? = null
        private set

    fun didCrashOnPreviousExecution() = false

    fun log(message: String) {
        logs += message
    }

    fun setCustomKey(key: String, value: Any?) {
        customKeys[key] = value
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
