package com.dalmerio.mc.client.android.util.analytics

import androidx.annotation.Keep

@Keep
enum class SearchScreen {
    OpenSearchScreen,
    ClickSearchAll,
    ClickSearchOrder,
    ClickSearchContact,
    ClickSearchClient,
    BackFromSearchScreen
}
