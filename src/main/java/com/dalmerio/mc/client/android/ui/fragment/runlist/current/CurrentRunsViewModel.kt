/*
 * Feeds the current-runs tab with sections built from active routes, sorted by date with the
 * earliest first, and logs analytics for clicks on that tab. Each time the routes are mapped, it
 * also records how many arrived. When a current-tab click comes through the shared subject, the
 * subscription reads that count, so the logged number is the size of the last list mapped.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist.current

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.fragment.runlist.BaseRunsViewModel
import com.dalmerio.mc.client.android.util.RunTabsSubject
import com.dalmerio.mc.client.android.util.analytics.Params
import com.dalmerio.mc.client.android.util.analytics.RunList
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import javax.inject.Inject

class CurrentRunsViewModel @Inject constructor(
    routesRepository: RoutesRepository,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    tabsSubject: RunTabsSubject
) : BaseRunsViewModel() {

    override val sectionsLiveData: LiveData<List<Section>> = Transformations.map(
            routesRepository.getAllActiveRoutes()) {
        size = it.size
        getSectionsFromJobsList(it, false).apply {
            sortWith(Comparator { o1, o2 -> o1.date.compareTo(o2.date) })
        }
    }

    private var size:Int = 0
    private val tabsDisposable = tabsSubject.subject.subscribe { props ->
        if (props == RunList.ClickCurrentRunTab) {
            firebaseAnalyticsLog.sendRunListTabClick(props.name,Params.RunsInCurrent.name,size)
        }
    }

    override fun sendClickRunLog() {
        firebaseAnalyticsLog.logEvent(RunList.ClickCurrentRun.name)
    }

    /**
     * Disposing here stops the shared subject from keeping this cleared view model alive through
     * its subscription.
     */
    override fun onCleared() {
        tabsDisposable.dispose()
        super.onCleared()
    }
}
