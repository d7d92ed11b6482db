/*
 * Records search-screen analytics and relays tab clicks to other listeners. sendOpenLog logs the
 * open event and subscribes to the shared back-press subject, so every later back press logs a
 * back event until disposeBackPressure cancels it. The tab methods push a SearchScreen value into
 * the shared tab subject rather than logging directly.
 */
package com.dalmerio.mc.client.android.ui.fragment.search

import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.SearchTabsSubject
import com.dalmerio.mc.client.android.util.analytics.Properties
import com.dalmerio.mc.client.android.util.analytics.SearchScreen
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    private val searchTabsSubject: SearchTabsSubject,
    private val backPressSubject: BackPressSubject
) : ViewModel() {

    /**
     * Set only by sendOpenLog; disposeBackPressure checks initialization so it can run even if the
     * screen never logged an open.
     */
    private lateinit var disposableBackPressure: Disposable
    /**
     * Both are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var patternObservable: Observable<CharSequence>
    lateinit var routeReference: String

    fun sendOpenLog() {
        firebaseAnalyticsLog.logEvent(SearchScreen.OpenSearchScreen.name)
        disposableBackPressure = backPressSubject.subject.subscribe {
            sendBackLog()
        }
    }

    fun disposeBackPressure() {
        if (::disposableBackPressure.isInitialized) {
            disposableBackPressure.dispose()
        }
    }

    fun sendAllTabClick() {
        searchTabsSubject.subject.onNext(SearchScreen.ClickSearchAll)
    }

    fun sendOrderTabClick() {
        searchTabsSubject.subject.onNext(SearchScreen.ClickSearchOrder)
    }

    fun sendContactTabClick() {
        searchTabsSubject.subject.onNext(SearchScreen.ClickSearchContact)
    }

    fun sendClientTabClick() {
        searchTabsSubject.subject.onNext(SearchScreen.ClickSearchClient)
    }

    fun sendConnectionProperty(connection: Boolean) {
        // The flag is sent as the string "true" or "false".
        firebaseAnalyticsLog.sendProperty(Properties.ConnectionStatus.name, connection.toString())
    }

    fun sendBackLog() {
        firebaseAnalyticsLog.logEvent(SearchScreen.BackFromSearchScreen.name)
    }

}
