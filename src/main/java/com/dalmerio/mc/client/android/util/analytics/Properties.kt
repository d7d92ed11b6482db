package com.dalmerio.mc.client.android.util.analytics

import androidx.annotation.Keep

@Keep
enum class Properties {
    UserName,
    AccountUrl,
    ConnectionStatus,
    Language
}
