/*
 * Outcome of rendering the photo; only UPLOADED keeps the photo view visible.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

enum class RenderedPhotoState {
    UPLOADED,
    ERROR;
}
