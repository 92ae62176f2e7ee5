/*
 * Routes adapter events to the dialog. A toggle redraws only if the dialog is ready, while a data
 * update always refreshes the preview.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter

class WaterSettingAdapterListener(
    private val dialog: WaterSettingDialog
) : WaterSettingAdapter.SettingChangeListener {
    override fun onToggled() {
        dialog.refreshIfReady()
    }

    override fun onDataUpdated() {
        dialog.refreshPreview()
    }
}
