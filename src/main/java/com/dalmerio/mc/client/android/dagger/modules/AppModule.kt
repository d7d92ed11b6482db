/*
 * Supplies application-wide singletons to the Dagger graph and, through its includes list, pulls
 * in the bindings of ViewModelModule, UtilsModule and RepositoryModule. Every provider here is
 * @Singleton, so Dagger calls it at most once per scoped component and shares the result. The
 * default SharedPreferences feed SettingsBuilder, and both feed Settings. Settings then feeds
 * HttpClient, LocationProvider and ThemeHelper. The same ConnectionManager and
 * FirebaseAnalyticsLog instances reach HttpClient, while the Room database and application Context
 * are likewise single shared instances.
 */
package com.dalmerio.mc.client.android.dagger.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.preference.PreferenceManager

import androidx.room.Room

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder
import com.dalmerio.mc.client.android.connection.ConnectionManager
import com.dalmerio.mc.client.android.dagger.ViewModelModule
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.http.LoginManager
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.BundleForLogs
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.util.NonValidStatusMapper
import com.dalmerio.mc.client.android.util.RunTabsSubject
import com.dalmerio.mc.client.android.util.SearchTabsSubject
import com.dalmerio.mc.client.android.util.ThemeHelper
import com.dalmerio.mc.client.android.util.UrlUtils
import com.dalmerio.mc.client.android.util.WebSocketMessagesUtils

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

@Module(
    includes = [
        ViewModelModule::class,
        UtilsModule::class,
        RepositoryModule::class
    ]
)
/**
 * Open, so a subclass can override the open providers. The providers from provideThemeHelper down
 * are final and cannot be replaced that way.
 */
open class AppModule {
    @Provides
    @Singleton
    open fun provideSharedPreferences(application: Application): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Provides
    @Singleton
    open fun provideSettingsBuilder(sharedPreferences: SharedPreferences): SettingsBuilder {
        // Receives the same SharedPreferences singleton that provideSettings gets, so both read
        // and write one preferences store.
        return SettingsBuilder(sharedPreferences)
    }

    @Provides
    @Singleton
    open fun provideSettings(
        settingsBuilder: SettingsBuilder,
        sharedPreferences: SharedPreferences,
        deviceUtils: DeviceUtils
    ): Settings {
        return Settings(settingsBuilder, sharedPreferences, deviceUtils)
    }

    @Provides
    @Singleton
    open fun provideHttpClient(
        settings: Settings,
        loginManager: LoginManager,
        urlUtils: UrlUtils,
        settingsBuilder: SettingsBuilder,
        dateFormatUtils: DateFormatUtils,
        firebaseAnalyticsLog: FirebaseAnalyticsLog,
        connectionManager: ConnectionManager
    ): HttpClient {
        return HttpClient(
            settings,
            loginManager,
            urlUtils,
            settingsBuilder,
            dateFormatUtils,
            firebaseAnalyticsLog,
            connectionManager
        )
    }

    @Provides
    @Singleton
    open fun provideLocale(application: Application): Locale {
        // Read once when first requested and then kept, so consumers of this Locale do not see a
        // later change of device language while the component lives.
        return application.resources.configuration.locale
    }

    /**
     * The application context lives as long as the process, matching the lifetime of the
     * singletons that hold it.
     */
    @Provides
    @Singleton
    open fun provideApplicationContext(application: Application): Context =
        application.applicationContext

    @Provides
    @Singleton
    open fun providesLocationProvider(
        application: Application,
        mxDb: MxDb,
        deviceUtils: DeviceUtils,
        settings: Settings
    ): LocationProvider {
        return LocationProvider(application.applicationContext, mxDb, deviceUtils, settings)
    }

    @Provides
    @Singleton
    open fun providesWebSocketUtils(): WebSocketMessagesUtils {
        return WebSocketMessagesUtils()
    }

    @Provides
    @Singleton
    open fun providesConnectionManager(): ConnectionManager {
        return ConnectionManager()
    }

    @Provides
    @Singleton
    open fun providesConnectivityManager(context: Context): ConnectivityManager {
        // Depends on the Context binding above. getSystemService with a Class argument needs API
        // level 23 or higher.
        return context.getSystemService(ConnectivityManager::class.java)
    }

    @Provides
    @Singleton
    open fun provideMxDb(application: Application): MxDb {
        // When the schema version changes and no Migration is registered,
        // fallbackToDestructiveMigration makes Room drop and recreate the tables in this database
        // file. Stored rows are lost rather than the open failing.
        return Room.databaseBuilder(application, MxDb::class.java, "mx-room-db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideThemeHelper(
        settings: Settings,
        settingsBuilder: SettingsBuilder
    ): ThemeHelper {
        return ThemeHelper(settings, settingsBuilder)
    }

    /**
     * This one logger instance is passed to HttpClient here and to NetworkConnectionRepository in
     * RepositoryModule, so both log through it.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalyticsLog() = FirebaseAnalyticsLog(provideBundleForLogs())

    @Provides
    @Singleton
    fun provideBundleForLogs() = BundleForLogs()

    @Provides
    @Singleton
    fun provideRunTabsSubject() = RunTabsSubject()

    @Provides
    @Singleton
    fun provideSearchTabsSubject() = SearchTabsSubject()

    @Provides
    @Singleton
    fun provideBackPressSubject() = BackPressSubject()

    @Provides
    @Singleton
    fun provideNonValidStatusMapper() = NonValidStatusMapper()
}
