/*
 * Acts as a one-shot global layout listener. On the first layout pass it stretches layout to the
 * full screen width. If layout's measured height then exceeds two thirds of the screen height, it
 * caps scrollView at that height.
 */
package com.bradabex.watermarkcamera.utils

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView
import com.blankj.utilcode.util.ScreenUtils

/**
 * 宽度铺满屏幕，高度超过屏幕的2/3时限制滚动区域为屏幕的2/3
 *
 */
class ScrollHeightLimiter(
    private val layout: LinearLayout,
    private val scrollView: ScrollView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val layoutParams: ViewGroup.LayoutParams = layout.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        layout.layoutParams = layoutParams
        // Integer division runs first, so a 2000 px screen gives 666 * 2 = 1332, not 1333.
        val max = ScreenUtils.getScreenHeight() / 3 * 2
        if (layout.height > max) {
            val layoutParams1 = scrollView.layoutParams
            layoutParams1.height = max
            scrollView.layoutParams = layoutParams1
        }
        // Unregistering stops the layout passes triggered by the param changes above from running
        // this again.
        layout.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
    }
}
