/*
 * Keeps the attachment dialog's options across view recreation and hands them to the fragment
 * through LiveData.
 */
package com.dalmerio.mc.client.android.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment.AttachmentOptions

class AttachmentDialogViewModel: ViewModel() {

    private val _viewState = MutableLiveData<AttachmentOptions>()

    val viewState: LiveData<AttachmentOptions> = _viewState

    fun viewCreated(options: AttachmentOptions) {
        // postValue delivers on the main thread later, so rendering happens after onViewCreated
        // returns.
        _viewState.postValue(options)
    }
}
