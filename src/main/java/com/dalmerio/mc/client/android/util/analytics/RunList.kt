package com.dalmerio.mc.client.android.util.analytics

import androidx.annotation.Keep

@Keep
enum class RunList {
    OpenRunsScreen,
    OpenNewRunDialog,
    ClickCurrentRunTab,
    ClickHistoryRunTab,
    ClickMenuControl,
    ClickCurrentRun,
    ClickHistoryRun
}
