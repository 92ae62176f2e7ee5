/*
 * A NestedScrollView that passes every scroll position change to a single listener, set through
 * registerScrollListener or the property; setting a new one replaces the old.
 */
package com.bradabex.watermarkcamera.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class TopScrollView(context: Context, attributeSet: AttributeSet) :
    NestedScrollView(context, attributeSet) {

    var scrollListener: ((left: Int, top: Int, oldLeft: Int, oldTop: Int) -> Unit)? = null

    fun registerScrollListener(scrollListener: (left: Int, top: Int, oldLeft: Int, oldTop: Int) -> Unit) {
        this.scrollListener = scrollListener
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        // The listener is called before the base class, with the new and old scroll offsets in
        // pixels.
        scrollListener?.invoke(left, top, oldLeft, oldTop)
        super.onScrollChanged(left, top, oldLeft, oldTop)
    }
}
