/*
 * Theme choices; ThemeHelper maps each to a night mode and saves its name.
 */
package com.dalmerio.mc.client.android.util

enum class Theme {
    LIGHT, DARK, SYSTEM
}
