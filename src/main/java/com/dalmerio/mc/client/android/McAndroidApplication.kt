/*
 * Sets up the app process at launch: it starts the ThreeTen time-zone data, builds the app-wide
 * dependency graph and keeps it in a static field, injects its own fields, registers two loggers,
 * creates the default notification channel and installs callbacks that inject activities and
 * fragments as they are created. The steps in onCreate must keep their order: the graph has to
 * exist before injection, and injection has to fill settings before the Crashlytics logger
 * receives them. AndroidInjection reaches the injected dispatcher through activityInjector, and
 * getAppComponent hands the same graph to code that cannot be injected.
 */
package com.dalmerio.mc.client.android

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.dagger.AppComponent
import com.dalmerio.mc.client.android.dagger.DaggerAppComponent
import com.dalmerio.mc.client.android.dagger.Injectable
import com.dalmerio.mc.client.android.dagger.modules.AppModule
import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.log.instance.CrashlyticsLogger
import com.dalmerio.mc.client.android.log.instance.Slf4jLogger
import com.dalmerio.mc.client.android.ui.Notifications
import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class McAndroidApplication : Application(), HasActivityInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var settingsBuilder: Settings.SettingsBuilder

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        // Stored in the companion before injection, so getAppComponent works from here on; calling
        // it before onCreate throws, since the field is lateinit.
        component = DaggerAppComponent.builder()
            .application(this)
            .appModule(AppModule())
            .build()
        // Fills the three @Inject fields; this must come before the loggers below, because the
        // Crashlytics logger is handed the injected settings.
        component.inject(this)

        LoggerWrapper.registerLogger(Slf4jLogger())
        LoggerWrapper.registerLogger(CrashlyticsLogger().also { it.settings = settings })

        createNotificationChannel()
        // Activities created from here on pass through InjectingCallbacks.
        registerActivityLifecycleCallbacks(InjectingCallbacks())
    }

    /**
     * AndroidInjection.inject looks up this method to find the injector for an activity.
     */
    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector

    private fun createNotificationChannel() {
        // NotificationChannel exists only from API 26 (O), so older versions skip this. Creating a
        // channel whose id already exists does not add a second one, so running this on every
        // start does not pile up channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                Notifications.DEFAULT_NOTIFICATION_CHANNEL,
                getString(R.string.mx_app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    /** Injects Injectable activities and fragments as they are created. */
    private class InjectingCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // An activity is injected if it hosts injectable fragments or is marked Injectable,
            // and other activities are left alone. This callback runs inside the activity's
            // super.onCreate, so injected fields are ready as soon as that call returns.
            if (activity is HasSupportFragmentInjector || activity is Injectable) {
                AndroidInjection.inject(activity)
            }
            if (activity is FragmentActivity) {
                // The true flag extends the callback to child fragments nested in other fragments.
                // onFragmentAttached comes before the fragment's onCreate, so its fields are set
                // before it can use them.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                            if (f is Injectable) {
                                AndroidSupportInjection.inject(f)
                            }
                        }
                    }, true
                )
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private lateinit var component: AppComponent

        @JvmStatic
        fun getAppComponent(): AppComponent = component
    }
}
