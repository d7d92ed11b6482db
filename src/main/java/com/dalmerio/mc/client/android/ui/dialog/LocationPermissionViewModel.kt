/*
 * Publishes the dialog's options as LiveData, so the fragment's observer gets them, including the
 * last value posted.
 */
package com.dalmerio.mc.client.android.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LocationPermissionViewModel : ViewModel() {

    private val _viewState = MutableLiveData<LocationPermissionDialog.DisclosureOptions>()
    val viewState: LiveData<LocationPermissionDialog.DisclosureOptions>
            get() = _viewState

    fun viewCreated(options: LocationPermissionDialog.DisclosureOptions) {
        // Safe to call off the main thread; observers receive the value later on it.
        _viewState.postValue(options)
    }
}
