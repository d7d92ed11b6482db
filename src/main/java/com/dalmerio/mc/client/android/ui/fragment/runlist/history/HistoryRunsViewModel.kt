/*
 * Turns the repository's completed routes into date-sorted sections for the run list, and sends
 * analytics for history tab clicks and run clicks. The tab subscription starts when the view model
 * is constructed and stays live until onCleared disposes it. The size it reports is whatever the
 * last mapping of completed routes recorded, so it stays 0 until the LiveData has been observed
 * and has emitted.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.fragment.runlist.BaseRunsViewModel
import com.dalmerio.mc.client.android.util.RunTabsSubject
import com.dalmerio.mc.client.android.util.analytics.Params
import com.dalmerio.mc.client.android.util.analytics.RunList
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HistoryRunsViewModel @Inject constructor(
    routesRepository: RoutesRepository,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    tabsSubject: RunTabsSubject
) : BaseRunsViewModel() {

    private var size = 0
    private val tabsDisposable: Disposable = tabsSubject.subject.subscribe { list ->
        if (list == RunList.ClickHistoryRunTab)
            firebaseAnalyticsLog.sendRunListTabClick(list.name, Params.RunsInHistory.name, size)
    }

    // Completed runs, newest date first
    override val sectionsLiveData: LiveData<List<Section>> =
        Transformations.map(routesRepository.getAllCompletedRoutes()) {
            // Cached here so the tab-click analytics can report how many completed routes were
            // last mapped.
            size = it.size
            getSectionsFromJobsList(it, true).sortedByDescending { section -> section.date }
        }

    override fun sendClickRunLog() {
        firebaseAnalyticsLog.logEvent(RunList.ClickHistoryRun.name)
    }

    override fun onCleared() {
        // Disposed before super so the shared subject stops calling into this cleared view model.
        tabsDisposable.dispose()
        super.onCleared()
    }
}
