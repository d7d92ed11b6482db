package com.dalmerio.mc.client.android.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * Returns a LiveData of the boolean preference [key] ([default] when it is not set), that emits again
 * whenever the preference changes while the LiveData is observed.
 */
fun SharedPreferences.booleanLiveData(key: String, default: Boolean): LiveData<Boolean> =
    BooleanPreferenceLiveData(this, key, default)

private class BooleanPreferenceLiveData(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : LiveData<Boolean>() {

    // Held here: SharedPreferences keeps its listeners only weakly. A null key means the preferences were cleared.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == null || changedKey == key) {
            update()
        }
    }

    override fun onActive() {
        super.onActive()
        update()
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }

    private fun update() {
        val current = preferences.getBoolean(key, default)
        if (value != current) {
            value = current
        }
    }
}
