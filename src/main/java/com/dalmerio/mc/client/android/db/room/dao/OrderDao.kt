/*
 * Reads orders as bare OrderEntity rows or as OrderRecord objects built with related rows. Results
 * come through LiveData, blocking calls, suspend functions or a Flow. It can also set an order's
 * status with a direct UPDATE. Every lookup by reference matches the shared name column.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dalmerio.mc.client.android.db.room.entities.BaseMxEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.records.OrderRecord
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrderDao: BaseDao<OrderEntity>() {

    @Transaction
    @Query("SELECT * FROM ${OrderEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :reference")
    abstract fun getOrderRecord(reference: String): LiveData<OrderRecord?>

    @Transaction
    @Query("SELECT * FROM ${OrderEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :reference")
    abstract fun getOrderRecordSync(reference: String): OrderRecord?

    @Transaction
    @Query("SELECT * FROM ${OrderEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :reference")
    abstract suspend fun getOrderRecordSuspend(reference: String): OrderRecord?

    @Query("SELECT * FROM ${OrderEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :reference")
    abstract fun getOrderSync(reference: String): OrderEntity?

    @Query("SELECT * FROM ${OrderEntity.TABLE_NAME}")
    abstract fun getAllOrdersSync(): List<OrderEntity>

    /**
     * Takes raw stored text, so callers must pass the same string that uiStatusKtxToString writes
     * for the wanted status.
     */
    @Query("SELECT * FROM ${OrderEntity.TABLE_NAME} WHERE ${OrderEntity.COL_UI_STATUS} = :uiStatus")
    abstract fun getOrderByUiStatus(uiStatus: String): List<OrderEntity>

    /**
     * The Flow emits again on each change to the orders table, and emits null once the row is
     * gone.
     */
    @Query("SELECT * FROM ${OrderEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_NAME} = :reference")
    abstract fun getOrderFlow(reference: String): Flow<OrderEntity?>

    /**
     * Writes the status text directly without the OrderStatus converter and returns the number of
     * rows changed, zero when no order has that reference.
     */
    @Query("UPDATE ${OrderEntity.TABLE_NAME} SET ${OrderEntity.COL_ORDER_STATUS} = :nextStatus WHERE ${BaseMxEntity.COL_NAME} = :reference")
    abstract fun updateStatus(reference: String, nextStatus: String): Int
}
