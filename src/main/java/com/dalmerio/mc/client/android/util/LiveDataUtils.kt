package com.dalmerio.mc.client.android.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Creates a new NonNullMediatorLiveData<T>, that emits only the non-null values
 * of this LiveData.
 *
 * @return NonNullMediatorLiveData
 */
fun <T> LiveData<out T?>.nonNull(): NonNullMediatorLiveData<T> {
    // Nulls are skipped, so the result keeps the last non-null value.
    val result = NonNullMediatorLiveData<T>()
    result.addSource(this,
        object : Observer<T?> {
            override fun onChanged(value: T?) {
                if (value != null) {
                    result.value = value
                }
            }
        }
    )
    return result
}


/**
 * Creates a new NonNullMediatorLiveData<List<T>>, that emits only the non-null,
 * non-empty lists of this LiveData.
 *
 * @return NonNullMediatorLiveData
 */
fun <T> LiveData<List<T>>.nonEmpty(): NonNullMediatorLiveData<List<T>> {
    val result = NonNullMediatorLiveData<List<T>>()
    result.addSource(this,
        object : Observer<List<T>> {
            override fun onChanged(value: List<T>?) {
                // Empty lists are skipped, so observers keep the previous non-empty list and never
                // learn that the source became empty.
                if (value != null && value.isNotEmpty()) {
                    result.value = value
                }
            }
        }
    )
    return result
}

/**
 * Returns a LiveData, that is a result of switchMap from liveData.value and function.
 *
 * For example:
 * viewModel.liveData
 * .switchMap { // do something }
 * .observe{
 *     // do something
 * }
 *
 * @param switchMapFunction
 * @return LiveData<Y>
 */
fun <X, Y> LiveData<X>.switchMap(switchMapFunction: (X) -> LiveData<Y>): LiveData<Y> {
    return Transformations.switchMap(this, switchMapFunction)
}

/**
 * Returns a LiveData, that is a result of map from liveData.value and function.
 *
 * For example:
 * viewModel.liveData
 * .map { // do something }
 * .observe{
 *     // do something
 * }
 *
 * @param switchMapFunction
 * @return LiveData<Y>
 */
fun <X, Y> LiveData<X>.map(switchMapFunction: (X) -> Y): LiveData<Y> {
    return Transformations.map(this, switchMapFunction)
}

/**
 * Returns a MediatorLiveData, which emits the value only when both liveDatas
 * have NOT NULL value
 *
 * @param first
 * @param second
 * @param function
 * @return MediatorLiveData<Z>
 */
fun <X, Y, Z> combineLatestWithoutNulls(
    first: LiveData<out X?>,
    second: LiveData<out Y?>,
    function: (X, Y) -> Z?
): LiveData<Z?>? {
    // Each side reads the other's current value instead of tracking it. Nothing is emitted until
    // both are non-null, and after one turns null the last combined value stays. A null returned
    // by function is emitted as is.
    val result: MediatorLiveData<Z?> = MediatorLiveData<Z?>()
    result.addSource(first, object : Observer<X?> {
        override fun onChanged(value: X?) {
            if (value != null) {
                val secondValue = second.value
                if (secondValue != null) {
                    result.value = function(value, secondValue)
                }

            }
        }
    })
    result.addSource(second, object : Observer<Y?> {
        override fun onChanged(value: Y?) {
            if (value != null) {
                val firstValue = first.value
                if (firstValue != null) {
                    result.value = function(firstValue, value)
                }
            }
        }
    })
    return result
}

/**
 * Combine a given livedata with this livedata and
 * send values only when the two livedata are initialized (not null)
 *
 * Example :
 *
 *  liveDataOne.combineWithNotNull(liveDataTwo) { one, two ->
 *
 *  }.observe(this){ result ->
 *
 *  }
 * @param liveData
 * @return MediatorLiveData<R>
 */
fun <T, V, R> LiveData<T>.combineWithNotNull(liveData: LiveData<V>,
                                             block: (T, V) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        // Both values are re-read from the sources, so the lambda argument is unused. Nothing is
        // emitted until both sources hold non-null values.
        if (this@combineWithNotNull.value != null && liveData.value != null) {
            result.value = block(this@combineWithNotNull.value!!, liveData.value!!)
        }
    }
    result.addSource(liveData) {
        if (this@combineWithNotNull.value != null && liveData.value != null) {
            result.value = block(this@combineWithNotNull.value!!, liveData.value!!)
        }
    }
    return result
}

/**
 * Returns a LiveData, that is a result of map from liveData.value and function,
 * computed on the given scheduler. Errors are logged.
 *
 * For example:
 * viewModel.liveData
 * .mapAsync({ // do something }, scheduler)
 * .observe{
 *     // do something
 * }
 *
 * @param switchMapFunction
 * @param scheduler
 * @return LiveData<Y>
 */
fun <X, Y> LiveData<X>.mapAsync(
    switchMapFunction: (X) -> Y?,
    scheduler: Scheduler
): LiveData<Y?> {
    val result = MediatorLiveData<Y?>()
    result.addSource(this,
        object : Observer<X> {
            override fun onChanged(value: X) {
                // The result is wrapped in a list because RxJava 2 treats a null from fromCallable
                // as an error, so a null mapping would never be posted.
                Observable.fromCallable {
                    listOf(switchMapFunction(value))
                }
                    .subscribeOn(scheduler)
                    .subscribe(
                        { res: List<Y?> -> result.postValue(res[0]) },
                        { e: Throwable ->
                            e.message?.let {
                                logError(it,
                                    this@mapAsync.TAG,
                                    e)
                            }
                        }
                    )
            }
        }
    )
    return result
}

/**
 * Returns a MediatorLiveData, which emits distinct using 'equal()':
 * a value is passed further only if it differs from the current one.
 *
 * @return MediatorLiveData<T>
 */
fun <T> LiveData<out T?>.distinct(): MediatorLiveData<T?> {
    val result = MediatorLiveData<T?>()
    result.addSource(
        this,
        object : Observer<T?> {
            override fun onChanged(value: T?) {
                // Comparison uses equals. The result starts as null, so an initial null from the
                // source is not emitted.
                if (result.value != value) {
                    result.value = value
                }
            }
        }
    )
    return result
}

/**
 * Observe livedata for a fragment
 *
 * @param liveData
 * @param observer
 */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: (t: T) -> Unit) {
    // viewLifecycleOwner throws when the fragment has no view, so call this between onCreateView
    // and onDestroyView. The observer is removed when the view is destroyed.
    liveData.observe(
        viewLifecycleOwner,
        object : Observer<T> {
            override fun onChanged(t: T) {
                observer(t)
            }
        }
    )
}

/**
 * Observe and do something action for LifecycleOwner ui
 *
 * Example:
 *
 * override fun onCreate(savedInstanceState: Bundle){
 *  //some code
 *
 *  observeLifecycle(meetingListViewModel.getToolbarTitle()) {
 *      toolbarTitle.text = it
 * }
 *
 * @param liveData
 * @param observer
 */
fun <T> LifecycleOwner.observeLifecycle(liveData: LiveData<T>, observer: (t: T) -> Unit) {
    liveData.observe(
        this,
        object : Observer<T> {
            override fun onChanged(t: T) {
                observer(t)
            }
        }
    )
}
