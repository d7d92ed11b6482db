/*
 * RxJava error consumer that logs the Throwable using its message and the TAG of the held live
 * data; a Throwable with a null message produces no log entry.
 */
package com.dalmerio.mc.client.android.ui.map

import androidx.lifecycle.MediatorLiveData
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logError
import io.reactivex.functions.Consumer

internal class AbstractMapViewModelPostRoutePolylineOptionsClosure4<T> internal constructor(private val liveData: MediatorLiveData<*>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.message?.let { message ->
            logError(message, liveData.TAG, throwable)
        }
    }
}
