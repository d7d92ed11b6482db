package com.dalmerio.mc.client.android

import android.app.Application
import android.preference.PreferenceManager
import androidx.room.Room
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.http.model.Session
import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.log.instance.CrashlyticsLogger
import com.dalmerio.mc.client.android.log.instance.Sfl4jLogger
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment

/** The app's core objects, made as the Dagger modules (AppModule, UtilsModule) make them. */
class TestGraph {
    val application: Application = RuntimeEnvironment.getApplication()
    val preferences = PreferenceManager.getDefaultSharedPreferences(application)
    val settingsBuilder = SettingsBuilder(preferences)
    val deviceUtils = DeviceUtils(application)
    val settings = Settings(settingsBuilder, preferences, deviceUtils)
    val db: MxDb = Room.databaseBuilder(application, MxDb::class.java, "mx-room-db")
        .fallbackToDestructiveMigration()
        .build()

    init {
        LoggerWrapper.registerLogger(Sfl4jLogger())
        LoggerWrapper.registerLogger(CrashlyticsLogger())
    }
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
    session.add("roles", JsonParser.parseString("[\"performer\"]"))
    session.add("account", stubData()["accounts"].asJsonObject["demo"].asJsonObject["account"])
    return Gson().fromJson(session, Session::class.java)
}
