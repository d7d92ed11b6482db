package com.dalmerio.mc.client.android.util.analytics

import androidx.annotation.Keep

@Keep
enum class AttachmentsScreen {
    OpenAttachmentsScreen,
    ClickAttachmentsBack,
    ClickAddAttachment,
    ClickRemoveAttachment,
    ClickDoneAttachment
}
