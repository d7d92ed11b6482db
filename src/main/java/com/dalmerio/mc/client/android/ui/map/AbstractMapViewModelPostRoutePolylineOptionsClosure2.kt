/*
 * RxJava error consumer that logs each Throwable with its message and the live data's TAG; a
 * Throwable whose message is null is dropped without logging.
 */
package com.dalmerio.mc.client.android.ui.map

import androidx.lifecycle.MediatorLiveData
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import io.reactivex.functions.Consumer

internal class AbstractMapViewModelPostRoutePolylineOptionsClosure2<T> internal constructor(private val liveData: MediatorLiveData<*>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.message?.let { message: String ->
            logError(message, liveData.TAG, t)
        }
    }
}
