/*
 * Inflates the water edit dialog layout, with no parent, from the settings dialog's activity on
 * each call.
 */
package com.bradabex.watermarkcamera.dialog

import android.view.LayoutInflater
import android.view.View
import com.bradabex.watermarkcamera.R

internal class EditDialogViewFactory(private val dialog: WaterSettingDialog) : () -> View {
    override fun invoke(): View =
        LayoutInflater.from(dialog.getActivity()).inflate(R.layout.water_edit_dialog, null)
}
