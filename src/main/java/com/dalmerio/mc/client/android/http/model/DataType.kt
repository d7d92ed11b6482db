/*
 * Lists field data types, each with a string form, and maps each one to the Android input flags
 * used for typing a value.
 */
package com.dalmerio.mc.client.android.http.model

import android.text.InputType

enum class DataType(val type: String) {
    STRING("STRING"),
    MULTISTRING("MULTISTRING"),
    BOOLEAN("BOOLEAN"),
    INTEGER("INTEGER"),
    DOUBLE("DOUBLE"),
    DATETIME("DATETIME"),
    LISTSTRING("LISTSTRING"),
    PHONE("PHONE"),
    IMAGE("IMAGE");

    /**
     * BOOLEAN, IMAGE and every other kind not named below fall back to plain text.
     */
    fun toInputType(): Int {
        return when (this) {
            INTEGER -> InputType.TYPE_CLASS_NUMBER
            // The decimal and signed flags let a value such as -3.5 be typed; INTEGER accepts
            // neither.
            DOUBLE -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            PHONE -> InputType.TYPE_CLASS_PHONE
            DATETIME -> InputType.TYPE_CLASS_DATETIME
            else -> InputType.TYPE_CLASS_TEXT
        }
    }
}
