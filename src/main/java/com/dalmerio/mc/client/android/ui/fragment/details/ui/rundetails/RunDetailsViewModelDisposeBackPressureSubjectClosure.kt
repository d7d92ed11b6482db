/*
 * A mutable reference to RunDetailsViewModel.disposableSubject, bound to one view model. get reads
 * the stored subscription, and set stores a new one; any value that is not a Disposable fails the
 * cast.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class RunDetailsViewModelDisposeBackPressureSubjectClosure(model: RunDetailsViewModel) :
    MutablePropertyReference0Impl(model, RunDetailsViewModel::class.java,
        "disposableSubject", "getDisposableSubject()Lio/reactivex/disposables/Disposable;", 0) {
    override fun get(): Any? {
        return (receiver as RunDetailsViewModel).disposableSubject
    }

    override fun set(value: Any?) {
        (receiver as RunDetailsViewModel).disposableSubject = value as Disposable
    }
}
