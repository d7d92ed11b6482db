package com.dalmerio.mc.client.android.util.analytics

import androidx.annotation.Keep

@Keep
enum class RunDetails {
    OpenRun,
    BackToRuns,
    ClickSearchInRun,
    ClickWaitingFilter,
    ClickSuspendedFilter,
    ClickCancelledFilter,
    ClickCompletedFilter,
    ClickRunsMap,
    ClickOrderInRun
}
