/*
 * Callback that sets a SensitometryHolder's item view to GONE when passed false, ignoring the Long
 * argument.
 */
package com.bradabex.watermarkcamera.utils

import android.view.View
import com.bradabex.watermarkcamera.holder.SensitometryHolder

class HideItemViewAction(private val holder: SensitometryHolder) : (Boolean, Long) -> Unit {
    override fun invoke(visible: Boolean, value: Long) {
        // A true value leaves visibility unchanged, so this never shows a gone view again.
        if (!visible) {
            holder.itemView.visibility = View.GONE
        }
    }
}
