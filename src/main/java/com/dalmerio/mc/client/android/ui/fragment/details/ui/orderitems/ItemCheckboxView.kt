/*
 * Shows how far an order item has been collected. It shows a finished mark when the actual
 * quantity reaches the ordered one, and a failure mark when the item has a fail reason and nothing
 * was collected. Otherwise it shows a progress wheel filled in proportion. Each constructor
 * inflates the same layout into this frame, and the private setters switch between its image and
 * its wheel so that only one of them is visible at a time.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.app.progresviews.ProgressWheel
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity

/**
 * Checkbox element that shows the state of an order item:
 * a check mark, a failure mark or a progress wheel
 */
class ItemCheckboxView  : FrameLayout {

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView(context)
    }

    fun setValue(item: OrderItemEntity){
        // The failure mark needs both a fail reason and zero collected, so a failed item with some
        // quantity still goes through the quantity comparison.
        if (item.failReason != null && item.actualQuantityNotNull == 0)
            setFailed()
        else
            setValue(item.actualQuantityNotNull, item.quantityNotNull)
    }

    fun setValue(actual: Int, quantity: Int) {
        // Reaching or passing the ordered quantity shows the mark, so an ordered quantity of 0
        // always shows the mark. Otherwise, for example, 3 of 4 gives a progress of 0.75.
        if(actual >= quantity)
            setMarked()
        else
            setProgress(actual.toFloat() / quantity)
    }

    private fun setMarked(){
        setImage(R.drawable.ic_group_27)
    }

    private fun setFailed(){
        setImage(R.drawable.ic_group_30)
    }

    private fun setProgress(progress: Float){
        findViewById<ImageView>(R.id.checkbox_image).visibility = View.GONE
        val progressWheel =  findViewById<ProgressWheel>(R.id.checkbox_progress)
        progressWheel.visibility = View.VISIBLE
        // The fraction is scaled to the wheel's full turn and truncated, so 0.75 becomes 270 and
        // 1/3 becomes 119.
        progressWheel.setPercentage((MAX_ANGLE * progress).toInt())
    }

    private fun setImage(img: Int){
        findViewById<ProgressWheel>(R.id.checkbox_progress).visibility = View.GONE
        val imgView = findViewById<ImageView>(R.id.checkbox_image)
        imgView.visibility = View.VISIBLE
        imgView.setImageResource(img)
    }

    private fun initializeView(context: Context) =
            FrameLayout.inflate(context, R.layout.v_item_checkbox, this)

    companion object{
        const val MAX_ANGLE = 360
    }
}
