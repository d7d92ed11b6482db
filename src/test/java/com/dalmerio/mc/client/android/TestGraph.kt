package com.dalmerio.mc.client.android

import android.app.Application
import android.preference.PreferenceManager
import androidx.room.Room
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.http.model.Session
import com.dalmerio.mc.client.android.connection.ConnectionManager
import com.dalmerio.mc.client.android.dagger.modules.AppModule
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.http.LoginManager
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.service.ServiceHolder
import com.dalmerio.mc.client.android.util.BundleForLogs
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.util.UrlUtils
import com.dalmerio.stub.server.StubServer
import java.util.Locale
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment

/** The app's core objects, made as the Dagger modules (AppModule, UtilsModule) make them; McAndroidApplication has registered the loggers. */
class TestGraph {
    val application: Application = RuntimeEnvironment.getApplication()
    val preferences = PreferenceManager.getDefaultSharedPreferences(application)
    val settingsBuilder = SettingsBuilder(preferences)
    val deviceUtils = DeviceUtils(application)
    /**
     * Built from the same preferences as settingsBuilder, so values applied through the builder
     * show up here.
     */
    val settings = Settings(settingsBuilder, preferences, deviceUtils)
    /**
     * fallbackToDestructiveMigration means a schema mismatch wipes the tables instead of failing
     * to open.
     */
    val db: MxDb = Room.databaseBuilder(application, MxDb::class.java, "mx-room-db")
        .fallbackToDestructiveMigration()
        .build()

    init {
        allowMedia()
    }

    /** Points the app's server setting at the stand-in server, as a driver types it into the settings screen. */
    fun useServer(server: StubServer, account: String = "demo") {
        // The host and port must be set before any HttpClient is made from these settings.
        settingsBuilder.setHost("127.0.0.1").setPort(server.port.toString()).setSso(false).setAccount(account).apply()
    }

    /** Logs in as LoginViewModel does: the session's token and the account's settings land in Settings. */
    fun logIn(httpClient: HttpClient, login: String = "driver1", password: String = "driver1pass") {
        // blockingFirst blocks the calling thread until the login answers. The account is always
        // "demo", whatever useServer was given.
        val session = httpClient.login("demo", login, password).blockingFirst()
        settingsBuilder.setLogin(login).setAuthToken(session.sessionId).setUserPassword(password).apply()
        // Runs after the token is applied, so Settings holds both the token and the account's
        // settings.
        settings.update(session)
    }

    /** HttpClient as AppModule.provideHttpClient creates it. */
    fun httpClient(loginManager: LoginManager = LoginManager(ServiceHolder(application))): HttpClient =
        AppModule().provideHttpClient(settings, loginManager, UrlUtils(settings, settingsBuilder), settingsBuilder,
            DateFormatUtils(Locale.US), FirebaseAnalyticsLog(BundleForLogs()), ConnectionManager())
}

/** The stand-in server's data file (stubs/server), whose accounts and drivers the tests log in with. */
fun stubData(): JsonObject = JsonParser.parseString(
    TestGraph::class.java.getResource("/stub-data.json")!!.readText().lines().filterNot { it.trim().startsWith("//") }
        .joinToString("\n")
).asJsonObject

/** A login's Session for the demo account of the stand-in's data, as the server sends it. */
fun demoSession(): Session {
    val session = JsonObject()
    session.addProperty("sessionId", "session-1")
    session.addProperty("userName", "Driver One")
    session.addProperty("driverReference", "drv-001")
    // roles is a JSON array, parsed here so Gson maps it as the server sends it.
    session.add("roles", JsonParser.parseString("[\"performer\"]"))
    session.add("account", stubData()["accounts"].asJsonObject["demo"].asJsonObject["account"])
    return Gson().fromJson(session, Session::class.java)
}
