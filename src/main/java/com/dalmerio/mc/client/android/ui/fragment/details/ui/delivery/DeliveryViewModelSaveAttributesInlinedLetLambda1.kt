/*
 * Callable that writes a fixed list of attribute entities through the attribute DAO's upsert on
 * the model's mxDb database. The list and model are captured at construction and used on each
 * call.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity

import java.util.concurrent.Callable

internal class DeliveryViewModelSaveAttributesInlinedLetLambda1(
    private val attributes: List<AttributeEntity>,
    private val model: DeliveryViewModel
) : Callable<Unit> {
    /**
     * The work runs on whichever thread calls this, and it returns Unit once the upsert returns.
     */
    override fun call() {
        upsertAttributes()
    }

    fun upsertAttributes() {
        model.mxDb.attributeDao().upsert(attributes)
    }

}
