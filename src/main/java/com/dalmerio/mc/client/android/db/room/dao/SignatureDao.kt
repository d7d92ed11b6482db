/*
 * Looks up the signature stored for an order, either as observable LiveData or with a blocking
 * call.
 */
package com.dalmerio.mc.client.android.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dalmerio.mc.client.android.db.room.entities.BaseMxEntity
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity

@Dao
abstract class SignatureDao: BaseDao<SignatureEntity>() {

    /**
     * Matches the order reference column. Returns null when there is no signature, and only the
     * first row read when several share the reference.
     */
    @Query("SELECT * FROM ${SignatureEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_ORDER_REFERENCE} = :orderReference")
    abstract fun getSignature(orderReference: String): LiveData<SignatureEntity?>

    @Query("SELECT * FROM ${SignatureEntity.TABLE_NAME} WHERE ${BaseMxEntity.COL_ORDER_REFERENCE} = :orderReference")
    abstract fun getSignatureSync(orderReference: String): SignatureEntity?
}
