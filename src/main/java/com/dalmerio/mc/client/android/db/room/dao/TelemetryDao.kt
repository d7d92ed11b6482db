/*
 * Reads telemetry records, either all of them or those created at or before a given time.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalmerio.mc.client.android.http.model.TelemetryRecord

@Dao
abstract class TelemetryDao: BaseDao<TelemetryRecord>() {

    @Query("SELECT * FROM ${Constants.TABLE_TELEMETRY}")
    abstract fun getAll(): List<TelemetryRecord>

    @Query("SELECT * FROM ${Constants.TABLE_TELEMETRY}")
    abstract fun getAllSync(): List<TelemetryRecord>

    /**
     * The cutoff is compared numerically with <=, so it must use the same unit as the stored
     * created-at values.
     */
    @Query("SELECT * FROM ${Constants.TABLE_TELEMETRY} WHERE ${Constants.COL_CREATED_AT} <= :beforeDate")
    abstract fun getTelemetryBeforeDateSync(beforeDate: Long): List<TelemetryRecord>
}
