/*
 * Applies edits from the key-value popup to the settings dialog's waterLevelDatas list. After
 * every delete or save it refreshes the dialog's mode, then its preview. Positions index straight
 * into the list, so an out-of-range position throws.
 */
package com.bradabex.watermarkcamera.dialog

import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.bradabex.watermarkcamera.popu.EditKvPopup
import com.utils.toolbox.KeyboardHelper

internal class WaterEditListener(private val dialog: WaterSettingDialog) : EditKvPopup.EditKvListener {
    override fun onDelete(position: Int) {
        dialog.waterLevelDatas.removeAt(position)
        dialog.refreshMode(dialog.model, true)
        dialog.refreshPreview()
    }

    override fun onSave(title: String, value: String, position: Int, show: Boolean) {
        KeyboardHelper.hideKeyboard(dialog.getActivity())
        when {
            // For a type-11 entry, a new type-10 entry is inserted at position and the type-11
            // entry shifts down one, e.g. from index 3 to 4. Entries of other types are edited in
            // place.
            dialog.waterLevelDatas[position].type == 11 -> {
                dialog.waterLevelDatas.add(position, Water_Level_Model(10, title, value, true, isHighlighted = show))
            }
            else -> {
                dialog.waterLevelDatas[position].title = title
                dialog.waterLevelDatas[position].value = value
                dialog.waterLevelDatas[position].isHighlighted = show
            }
        }
        dialog.refreshMode(dialog.model, true)
        dialog.refreshPreview()
    }
}
