/*
 * Caps the RecyclerView's measured height at maxHeight, which is read from its styleable
 * attribute, and leaves measurement unchanged when that value is 0 or unset.
 */
package com.bradabex.watermarkcamera.weight

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.bradabex.watermarkcamera.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {
    companion object {
        const val TAG = "MaxHeightRecyclerView"
    }

    // 最大高度（px），默认为 0（不限制）
    var maxHeight: Float = 0F

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.MaxHeightRecyclerView
        )

        maxHeight = typedArray.getDimension(R.styleable.MaxHeightRecyclerView_maxHeight, 0F)
        
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var currentHeightSpec = heightSpec
        
        if (maxHeight > 0) {
            // Replaces the parent's spec outright with AT_MOST maxHeight; with 300 px, content of
            // 500 measures 300 and content of 120 measures 120.
            currentHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.AT_MOST)
        }

        super.onMeasure(widthSpec, currentHeightSpec)
    }
}
