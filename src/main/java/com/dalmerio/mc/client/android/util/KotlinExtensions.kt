package com.dalmerio.mc.client.android.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout

fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

fun TextView.setTextOrHide(value: String?) {
    // Visibility is set before the text. A null value hides the view and clears its text, but an
    // empty string stays visible.
    isVisible = value != null
    text = value
}

/**
 * Draws this view into a new [Bitmap] of its measured size
 * @return Drawn [Bitmap]
 */
fun View.loadBitmap(): Bitmap {
    // The same UNSPECIFIED spec is used for both axes, so the view takes its natural size. Layout
    // at the origin is needed before draw, and a zero measured size makes createBitmap throw.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, widthSpec)
    val bitmap: Bitmap = Bitmap.createBitmap(
        measuredWidth,
        measuredHeight, Bitmap.Config.ARGB_8888
    )
    val c = Canvas(bitmap)
    layout(0, 0, measuredWidth, measuredHeight)
    draw(c)
    return bitmap
}

/**
 * Observe a [LiveData] only once.
 */
fun <T> LiveData<T>.observeOnce(action: (T) -> Unit) {
    // observeForever ignores lifecycles, so the observer stays registered until a value arrives.
    // If the LiveData already holds one, action runs at once. If action throws, the observer is
    // never removed.
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            action(t)
            removeObserver(this)
        }
    })
}

fun TextView.setTextOrGone(text: CharSequence?) {
    // Blank text only hides the view and leaves the old text in place, unlike setTextOrHide.
    if (text.isNullOrBlank()) {
        this.isGone = true
    } else {
        this.text = text
        this.isVisible = true
    }
}

/**
 * Record the initial padding as laid out in the XML file, so that we can apply it correctly
 * along with any system window insets
 */
private fun View.recordInitialPaddingForView() = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

/**
 * Request that insets are applied when the view is attached.
 *
 * If the view is already attached, insets will be requested automatically. Otherwise, insets are
 * requested in an `OnAttachStateChangeListener`.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        ViewCompat.requestApplyInsets(this)
    } else {
        // We're not attached to the hierarchy, add a listener to request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself, so insets are requested on the first attach only.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * An [OnApplyWindowInsetsListener] extension which hands over a snapshot of initial padding
 * to the given lambda/function
 */
fun View.doOnApplyWindowInsets(
    block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat
) {
    // Create a snapshot of the view's padding state
    val initialPadding = recordInitialPaddingForView()
    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    ViewCompat.setOnApplyWindowInsetsListener(this, OnApplyWindowInsetsListener { v, insets ->
        block(v, insets, initialPadding)
    })
    // request some insets
    requestApplyInsetsWhenAttached()
}

// Extension method to simplify setting a listener
fun TextView.onTextChange(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // A null text reaches the listener as the string "null".
            listener(text.toString())
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(text: Editable?) {}
    })
}

fun TabLayout.setTabSelectedListener(listener: (changedTab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Null tabs are dropped, and reselecting the current tab never calls the listener.
            tab?.let { listener(it) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

    })
}
