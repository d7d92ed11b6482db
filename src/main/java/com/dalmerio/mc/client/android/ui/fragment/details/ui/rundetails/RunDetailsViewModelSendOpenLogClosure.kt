/*
 * Sends the analytics for opening run details from a loaded route record. A run that started
 * before today and a run in a terminal status each get their own extra event. The open event
 * carries the first and last point types, and a back-press subscription kept in disposableSubject
 * later reports the per-status counts.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.util.analytics.RunDetails
import com.dalmerio.mc.client.android.util.isTodayOrLater

internal class RunDetailsViewModelSendOpenLogClosure(private val viewModel: RunDetailsViewModel) :
    ((RouteRecord) -> Unit) {
    override fun invoke(record: RouteRecord) {
        if (!isTodayOrLater(record.routeEntity.loadingStartTime)) {
            viewModel.firebaseAnalyticsLog.logEvent("run_in_past_open")
        }
        if (record.routeEntity.uiStatus.isTerminal()) {
            viewModel.firebaseAnalyticsLog.logEvent(
                "completed_run_open")
        }
        // routePoints[0] and last() need at least one route point, and a null route number is sent
        // as 0.
        viewModel.firebaseAnalyticsLog.sendOpenRunDetailsFragment(
            record.routePoints[0].routePointEntity.pointType,
            record.routePoints.last().routePointEntity.pointType,
            record.routeEntity.reference,
            0,
            record.routeEntity.number ?: 0)
        // Logs the return to the runs list when back is pressed.
        viewModel.disposableSubject = viewModel.backPressSubject.subject.subscribe {
            // The counts come from the record captured when this ran, not from the route at the
            // time back is pressed. Each call also replaces disposableSubject with a new
            // subscription.
            viewModel.firebaseAnalyticsLog.sendRunDetailsLog(
                RunDetails.BackToRuns.name,
                record.routeEntity.reference,
                record.getCount(FilterType.WAITING),
                record.getCount(FilterType.SUSPENDED),
                record.getCount(FilterType.CANCELLED),
                record.getCount(FilterType.COMPLETED)
            )
        }
    }
}
