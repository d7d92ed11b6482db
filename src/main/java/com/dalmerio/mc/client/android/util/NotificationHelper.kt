/*
 * Posts system notifications and, while the whole app process is in the background, turns job
 * update events into notifications. The init block registers the instance with
 * ProcessLifecycleOwner. ON_STOP sets the background flag and subscribes to
 * jobsProvider.jobsUpdatedSubject, and ON_START clears the flag and disposes that subscription, so
 * notifications from updates only appear between those two events.
 */
package com.dalmerio.mc.client.android.util

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.ui.activity.MainActivity
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NotificationHelper @Inject constructor(
    private val jobsProvider: JobsProvider,
    context: Context
) : LifecycleObserver {
    //Store the javax.inject.Inject provided Context instance because it's needed when we create the Notification
    private val context: Context
    private var disposable: Disposable? = null
    private var isAppOnBackground = false

    /**
     * The public setters can replace the stored subscription; onAppForegrounded then disposes only
     * whichever Disposable is stored at that time.
     */
    fun getDisposable(): Disposable? {
        return disposable
    }

    fun setDisposable(disposable: Disposable?) {
        this.disposable = disposable
    }

    fun isAppOnBackground(): Boolean {
        return isAppOnBackground
    }

    fun setAppOnBackground(appOnBackground: Boolean) {
        isAppOnBackground = appOnBackground
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isAppOnBackground = true
        // An event notifies only when its first value is true and its second is non-null; the
        // second value becomes the notification title, with no text.
        disposable = jobsProvider.jobsUpdatedSubject.subscribe { updated ->
            if (updated.first) {
                if (updated.second != null) {
                    createNotification(updated.second ?: "")
                }
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isAppOnBackground = false
        disposable?.dispose()
    }

    fun createUserAlreadyInSystemErrorNotification() {
        val title = context.getString(R.string.fail_user_already_logged_in_title)
        val text = context.getString(R.string.fail_user_already_logged_in)
        createNotification(title, text)
    }

    private fun createNotification(title: String, text: String? = null) {
        val channelId = "default"
        val builder = NotificationCompat.Builder(
            context,
            channelId
        )
        builder.setContentTitle(title)
            .setSmallIcon(
                R.mipmap.ic_app
            )
            .setAutoCancel(true)
        if (text != null){
            builder.setContentText(
                text
            )
        }

        // Tapping the notification launches MainActivity; FLAG_ACTIVITY_NEW_TASK is needed because
        // the start comes from outside any activity.
        val notifyIntent = Intent(context, MainActivity::class.java)
        notifyIntent.action = Intent.ACTION_MAIN
        notifyIntent.addCategory(Intent.CATEGORY_INFO)
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notifyPendingIntent =
            PendingIntent.getActivity(context, 0, notifyIntent, 0)
        builder.setContentIntent(notifyPendingIntent)
        val notification = builder.build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 means each notification replaces the one shown before, including the
        // user-already-logged-in one.
        notificationManager.notify(0, notification)

        logInfo("      Schedule updated in background notification received", TAG)
    }

    /**
     * Registration comes last so context and the other fields are set before the lifecycle can
     * call back; adding the observer can deliver the current state's events at once.
     */
    init {
        this.context = context
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
