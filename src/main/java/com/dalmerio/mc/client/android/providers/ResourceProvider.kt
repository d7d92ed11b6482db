/*
 * Resolves drawables, colors and strings by resource id through one injected Context, and wraps
 * bitmaps in drawables, so callers need no Context of their own.
 */
package com.dalmerio.mc.client.android.providers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(val context: Context) {
    fun getDrawableFromBitmap(bitmap: Bitmap): Drawable {
        // Uses the context's resources so the drawable scales by the device density.
        return BitmapDrawable(context.resources, bitmap)
    }

    fun getDrawable(resource: Int): Drawable? {
        // Can yield null for an unresolvable id, hence the nullable result.
        return AppCompatResources.getDrawable(context, resource)
    }

    fun getColor(resource: Int): Int {
        return ContextCompat.getColor(context, resource)
    }

    fun getString (string: Int): String {
        return context.resources.getString(string)
    }

}
