/*
 * RxJava consumer that hands each emitted list of Points to the MediatorLiveData with postValue,
 * which may be called from any thread.
 */
package com.dalmerio.mc.client.android.ui.map

import androidx.lifecycle.MediatorLiveData
import com.dalmerio.mc.client.android.http.model.Point
import io.reactivex.functions.Consumer

internal class AbstractMapViewModelPostRoutePolylineOptionsClosure<T> internal constructor(private val liveData: MediatorLiveData<List<Point>>) : Consumer<List<Point>> {
    override fun accept(t: List<Point>) {
        liveData.postValue(t)
    }
}
