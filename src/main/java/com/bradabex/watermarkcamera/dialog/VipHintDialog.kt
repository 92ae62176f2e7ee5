/*
 * Shows a membership prompt at 85% of the screen width. Its go-to-membership row opens a web page
 * through Tools.openVipWeb, and its close icon dismisses it. Back presses cancel it, but outside
 * touches do not.
 */
package com.bradabex.watermarkcamera.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.Tools
import com.utils.toolbox.DisplayUtils

class VipHintDialog(mContext: Context) : Dialog(mContext, R.style.style_dialog_40) {

    init {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.vip_hint_dialog, null)
        setContentView(v)
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        val dialogWindow = window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) lp = dialogWindow.attributes
        // For example, a 1080px-wide screen gives 1080 * 0.85 = 918px. Reassigning the attributes
        // applies the new width; if there is no window, nothing changes.
        if (lp != null) lp.width = (DisplayUtils.getScreenWidth(mContext) * 0.85).toInt()
        dialogWindow?.attributes = lp

        val viewById = v.findViewById<LinearLayout>(R.id.linear_go_vip)
        viewById.setOnClickListener { v -> onGoVipClick(v) }
        val close = v.findViewById<ImageView>(R.id.vip_hint_close)
        close.setOnClickListener { v -> onVipCloseClick(v) }

    }

    /**
     * The dialog stays open after the page is opened.
     */
    private fun onGoVipClick(v: View?) {
        Tools.openVipWeb(context)
    }


    private fun onVipCloseClick(v: View?) {
        dismiss()
    }

}
