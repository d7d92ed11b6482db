package com.dalmerio.mc.client.android

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dalmerio.mc.client.android.http.json.JsonSerializer
import com.dalmerio.mc.client.android.http.model.Route
import com.google.gson.reflect.TypeToken
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The device's media player plays the app's sounds (Robolectric's needs to be told each source exists). */
fun allowMedia() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

/** Runs [block] off the main thread, as the app's database work runs, and gives back its result. */
fun <T> onBackground(block: () -> T): T {
    val executor = Executors.newSingleThreadExecutor()
    try {
        // A failure inside block comes out wrapped in ExecutionException. After 20 seconds a
        // TimeoutException is thrown.
        return executor.submit(Callable(block)).get(20, TimeUnit.SECONDS)
    } finally {
        // Shut down even on failure, so no executor thread outlives the call.
        executor.shutdown()
    }
}

/** Waits, running the main looper, until [condition] holds. */
fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        // The condition is checked before the deadline, so one that already holds never times out.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives background threads time to post their results.
        Thread.sleep(10)
    }
}

/** The first value the live data posts, observed from the main thread. */
fun <T> LiveData<T>.awaitValue(): T {
    val values = mutableListOf<T>()
    // Every value is collected, but only the first is returned. A value already set arrives as
    // soon as observeForever is called.
    val observer = Observer<T> { values += it }
    observeForever(observer)
    try {
        waitUntil { values.isNotEmpty() }
    } finally {
        removeObserver(observer)
    }
    return values.first()
}

/**
 * The resource is looked up by absolute name through this file's class loader; a missing resource
 * fails with !!.
 */
fun resourceText(name: String): String =
    object {}.javaClass.getResource(name)!!.readText()

/** The schedules JSON of test data/schedules.json, parsed as the app parses the server's answer. */
fun readSchedules(): List<Route> = JsonSerializer.createGson()
    .fromJson(resourceText("/data/schedules.json"), object : TypeToken<List<Route>>() {}.type)
