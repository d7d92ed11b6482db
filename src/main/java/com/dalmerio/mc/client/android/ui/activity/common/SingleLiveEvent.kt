/*
 * setValue raises one pending flag shared by all observers, and observe wraps each observer so
 * that it runs only if it can clear that flag. Each set therefore reaches at most one observer,
 * and a value that was already consumed is not replayed to a new subscriber.
 */
package com.dalmerio.mc.client.android.ui.activity.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that delivers each value once, for events such as navigation or dialogs.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Posts null to fire an event with no payload; postValue reaches setValue on the main thread,
     * which raises the flag.
     */
    fun call() {
        postValue(null)
    }
}
