package com.bradabex.watermarkcamera.utils

import android.content.Context
import com.bradabex.watermarkcamera.dialog.VipHintDialog

/**
 * The VIP prompt a logged-in non-VIP user sees before a member feature.
 */
class PromptHelper private constructor(private val context: Context) {

    fun show() {
        VipHintDialog(context).show()
    }

    companion object {
        fun with(context: Context): PromptHelper = PromptHelper(context)
    }
}
