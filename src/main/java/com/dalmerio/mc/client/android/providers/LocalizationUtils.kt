/*
 * Resolves strings, drawables and colors by resource ID through the application's resources and
 * context. Classes such as JobsProvider can therefore get localized text without holding an
 * Activity. Only application-level objects are kept, so this singleton can live as long as the
 * app.
 */
package com.dalmerio.mc.client.android.providers

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalizationUtils @Inject constructor(application: Application) {

    private val resources : Resources = application.resources
    private val context: Context = application.applicationContext

    fun getString(@StringRes resource: Int) : String {
        return resources.getString(resource)
    }

    fun getString(@StringRes resource: Int, vararg formatArgs: Any?) : String {
        // The spread operator passes the varargs through as format arguments for the string's
        // placeholders.
        return resources.getString(resource, *formatArgs)
    }

    fun getDrawable(@DrawableRes resource: Int) : Drawable? {
    // AppCompatResources can load vector drawables on older API levels and may return null, hence
    // the nullable type.
    return AppCompatResources.getDrawable(context, resource)
    }

    fun getColor(@ColorRes resource: Int) : Int {
        return ContextCompat.getColor(context, resource)
    }

}
