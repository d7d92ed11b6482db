/*
 * Holds one route's shift date, number, driving time, loading and unloading times, load, volume
 * and distance, plus a mutable UI status. Equality and hashing are written by hand, so uiStatus
 * takes no part: two instances that differ only in UI status compare equal and hash alike. The
 * companion holds string constants for a table name and two column names.
 */
package com.dalmerio.mc.client.android.db.room.entities

import com.dalmerio.mc.client.android.entity.UiStatus
import java.util.Date

class RouteEntity(
    val reference: String,
    val localShiftDate: String,
    val number: Int?,
    val drivingTime: Long,
    val loadingStartTime: Date,
    val loadingFinishTime: Date,
    val loadingDuration: Long?,
    val unloadingStartTime: Date,
    val unloadingFinishTime: Date,
    val unloadingDuration: Long?,
    val load: Double?,
    val volume: Double?,
    val distance: Double?,
    var uiStatus: UiStatus
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check means an instance of a subclass
        // never equals a plain RouteEntity.
        if (javaClass != other?.javaClass) return false

        other as RouteEntity
        if (reference != other.reference) return false
        if (localShiftDate != other.localShiftDate) return false
        if (number != other.number) return false
        if (drivingTime != other.drivingTime) return false
        if (loadingStartTime != other.loadingStartTime) return false
        if (loadingFinishTime != other.loadingFinishTime) return false
        if (loadingDuration != other.loadingDuration) return false
        if (unloadingStartTime != other.unloadingStartTime) return false
        if (unloadingFinishTime != other.unloadingFinishTime) return false
        if (unloadingDuration != other.unloadingDuration) return false
        if (load != other.load) return false
        if (volume != other.volume) return false
        return distance == other.distance
    }

    override fun hashCode(): Int {
        // Combines the same thirteen fields that equals compares, in the same order, multiplying
        // by 31 at each step and using 0 for a null. Any field added to equals must also be added
        // here, or equal objects could hash differently.
        var result = reference.hashCode()
        result = 31 * result + localShiftDate.hashCode()
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + drivingTime.hashCode()
        result = 31 * result + loadingStartTime.hashCode()
        result = 31 * result + loadingFinishTime.hashCode()
        result = 31 * result + (loadingDuration?.hashCode() ?: 0)
        result = 31 * result + unloadingStartTime.hashCode()
        result = 31 * result + unloadingFinishTime.hashCode()
        result = 31 * result + (unloadingDuration?.hashCode() ?: 0)
        result = 31 * result + (load?.hashCode() ?: 0)
        result = 31 * result + (volume?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val TABLE_NAME = "RouteEntity"
        const val COL_COMPLETED = "completed"
        const val COL_UPDATED_AT = "updatedAt"
    }
}
