/*
 * Holds the state of the signature screen for one order. viewCreated supplies the route point and
 * order references, which drive the stored-signature lookup and the analytics calls. doneClicked
 * rejects an empty signature with an error message; otherwise it writes a new SignatureEntity on
 * the io scheduler and posts a close event once the upsert finishes. Analytics events go out only
 * when both records exist and the order has time windows, and the back-press subscription from
 * that logging is disposed on pause and when the ViewModel is cleared.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.analytics.SignatureScreen
import com.dalmerio.mc.client.android.util.analytics.sendOrderLog
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.observeOnce
import com.dalmerio.mc.client.android.util.switchMap
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * ViewModel for [SignatureFragment]: keeps the signature of an order, with the name of who signed.
 */
class SignatureViewModel @Inject constructor(
    private val mxDb: MxDb,
    private val routesRepository: RoutesRepository,
    private val backPressSubject: BackPressSubject,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Set by viewCreated; reading either one earlier, as sendLog does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var routePointReference: String
    private lateinit var orderReference: String
    /**
     * Holds the back-press subscription that sendOrderLog hands back through setDisposableSubject,
     * so that it can be disposed.
     */
    private var disposableBackPressure: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    private val orderReferenceLiveData = MutableLiveData<String>()

    /** The saved signature of the order, if there is one. */
    val signatureLiveData: LiveData<SignatureEntity?> =
        orderReferenceLiveData.switchMap { mxDb.signatureDao().getSignature(it) }

    val errorEvent = SingleLiveEvent<String>()
    val closeEvent = SingleLiveEvent<Unit>()

    fun viewCreated(routePointRef: String, orderRef: String) {
        routePointReference = routePointRef
        orderReference = orderRef
        // A new value here is what starts the lookup behind signatureLiveData.
        orderReferenceLiveData.value = orderRef
    }

    fun doneClicked(name: String, isSignatureEmpty: Boolean, signatureBase64: () -> String) {
        // The click is logged even when it is then rejected as empty.
        sendLog(SignatureScreen.ClickSignDone)
        if (isSignatureEmpty) {
            errorEvent.value = resourceProvider.getString(R.string.fail_signature_is_empty)
            return
        }
        // The time is the current epoch milliseconds written in decimal; the Base64 lambda runs
        // only here, after the empty check.
        val signature = SignatureEntity(name, Date().time.toString(), signatureBase64(), orderReference)
        // The upsert runs on the io scheduler, hence postValue; on error nothing is posted and the
        // screen stays open.
        compositeDisposable.add(
            Observable.fromCallable { mxDb.signatureDao().upsert(signature) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { closeEvent.postValue(Unit) },
                    { e -> e.message?.let { logError(it, TAG, e) } }
                )
        )
    }

    fun sendOpenLog() {
        sendLog(SignatureScreen.OpenSignature)
        sendLog(SignatureScreen.BackFromSignatureScreen)
    }

    fun disposeBackPressure() {
        disposableBackPressure?.dispose()
    }

    private fun sendLog(nameOfEvent: SignatureScreen) {
        // The order is looked up only inside the route point's callback, so both records are at
        // hand when the condition below is checked.
        routesRepository.getRoutePointRecord(routePointReference).observeOnce { routePointRecord ->
            routesRepository.getOrder(orderReference).observeOnce { orderRecord ->
                if (routePointRecord != null && orderRecord != null && orderRecord.orderEntity.timeWindows.isNotEmpty()) {
                    sendOrderLog(
                        routePointRecord,
                        orderRecord,
                        firebaseAnalyticsLog,
                        nameOfEvent.name,
                        SignatureScreen.BackFromSignatureScreen.name,
                        backPressSubject = backPressSubject,
                        setDisposableSubject = { disposableBackPressure = it }
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // Disposing here also drops an upsert that is still running, so its close event is not
        // posted.
        compositeDisposable.dispose()
        disposeBackPressure()
    }
}
