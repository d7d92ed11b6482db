/*
 * Infix helpers that let a ViewModel react to schedule notifications by logging under its own tag
 * and posting a dialog event: updates post SCHEDULE_CHANGED and new runs post NEW_RUN.
 */
package com.dalmerio.mc.client.android.util

import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent

private const val LOG_SCHEDULE_UPDATE = "      Schedule update notification received"
private const val LOG_SCHEDULE_NEW = "      Schedule update notification received"

infix fun ViewModel.handleScheduleUpdated(dialogEvent: SingleLiveEvent<DialogEvent>) {
    logInfo(LOG_SCHEDULE_UPDATE, getTAG())
    dialogEvent.postValue(DialogEvent.SCHEDULE_CHANGED)
}

infix fun ViewModel.handleScheduleNew(dialogEvent: SingleLiveEvent<DialogEvent>) {
    logInfo(LOG_SCHEDULE_NEW, getTAG())
    dialogEvent.postValue(DialogEvent.NEW_RUN)
}
