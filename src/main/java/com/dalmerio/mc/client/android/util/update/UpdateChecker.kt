/*
 * Drives Google Play in-app updates: updateApplicationIfNeeded starts an immediate update when it
 * is allowed and available, and processUpdate resumes one that is already in progress. Each call
 * creates its own AppUpdateManager and acts only in the success listener of the asynchronous info
 * request, so a failed lookup does nothing.
 */
package com.dalmerio.mc.client.android.util.update

import android.app.Activity
import android.content.IntentSender.SendIntentException

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.util.RemoteConfig
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logDebug

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateChecker @Inject constructor(
    var settings: Settings,
) {
    fun updateApplicationIfNeeded(activity: Activity) {
        // The settings flag is checked first, so remote config is read only when updates are
        // enabled, and its version code must then exceed a fixed threshold.
        if (settings.isGooglePlayUpdateEnabled && RemoteConfig.getInstance().versionCode > 7106020) {
            checkAvailableUpdate(activity)
        }
    }

    private fun checkAvailableUpdate(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Only an available update that allows the IMMEDIATE type starts the full-screen flow, and
        // updates that allow only the flexible type are ignored.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // A failure to launch the update intent is logged and swallowed, leaving the
                // activity running.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        11
                    )
                } catch (e: SendIntentException) {
                    "SendIntentException".logDebug(TAG)
                }
            }
        }
    }

    /**
     * Relaunches the immediate flow when an update started earlier is still in progress, so that
     * it can complete. Only the settings flag gates this path, not remote config.
     */
    fun processUpdate(activity: Activity) {
        if (!settings.isGooglePlayUpdateEnabled) {
            return
        }

        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        11
                    )
                } catch (e: SendIntentException) {
                    "SendIntentException".logDebug(TAG)
                }
            }
        }
    }
}
