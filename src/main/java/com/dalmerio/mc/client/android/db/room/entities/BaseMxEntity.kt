/*
 * Holds column-name constants for subclasses to share. COL_SEQUENCE_NUMBER names SQLite's implicit
 * rowid column.
 */
package com.dalmerio.mc.client.android.db.room.entities

abstract class BaseMxEntity {

    companion object {
        const val COL_NAME = "reference"
        const val COL_ORDER_REFERENCE = "orderReference"
        const val COL_CREATED_DATE_TIME = "date"
        const val COL_SEQUENCE_NUMBER = "rowid"
    }
}
