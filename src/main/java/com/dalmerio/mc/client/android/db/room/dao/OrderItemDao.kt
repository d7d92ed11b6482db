/*
 * Reads order items by order id or all at once, and clears the whole table.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

@Dao
abstract class OrderItemDao: BaseDao<OrderItemEntity>() {

    /**
     * Filters on the order id column; when several items share that id, only the first row read is
     * returned, and null when none match.
     */
    @Query("SELECT * FROM ${OrderItemEntity.TABLE_NAME} WHERE ${OrderItemEntity.COL_ORDER_ID} = :id")
    abstract fun getCurrentOrderItem(id: Int): LiveData<OrderItemEntity?>

    @Query("SELECT * FROM ${OrderItemEntity.TABLE_NAME} WHERE ${OrderItemEntity.COL_ORDER_ID} = :id")
    abstract fun getCurrentOrderItemSync(id: Int): OrderItemEntity?

    @Query("SELECT * FROM ${OrderItemEntity.TABLE_NAME}")
    abstract fun getAllOrderItems(): LiveData<List<OrderItemEntity>>

    @Query("SELECT * FROM ${OrderItemEntity.TABLE_NAME}")
    abstract fun getAllOrderItemsSync(): List<OrderItemEntity>

    /**
     * Removes every order item in one statement, whereas BaseDao.delete needs the rows themselves.
     */
    @Query("DELETE FROM ${OrderItemEntity.TABLE_NAME}")
    abstract fun deleteAllItems()
}
