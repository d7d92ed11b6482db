/*
 * Shared names for the telemetry table and its timestamp column.
 */
package com.dalmerio.mc.client.android.db.room.dao

object Constants {
    const val TABLE_TELEMETRY = "TelemetryRecord"
    const val COL_CREATED_AT = "timestamp"
}
