/*
 * Binds each ColorInfo to a color-picker row: position 0 is a special entry with a click icon
 * instead of a swatch, and the other rows show a tinted swatch. The selection marker for a row
 * depends on the whole list: row 0 is marked when no color is selected, unless alwaysUseSelect is
 * set. Otherwise each row follows its own select flag.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.ColorInfo

class ColorSelectAdapter internal constructor(private val colors: List<ColorInfo>, private val showNew: Boolean, private val allowNew: Boolean, private val alwaysUseSelect: Boolean) : BaseQuickAdapter<ColorInfo, BaseViewHolder>(R.layout.item_color, colors) {
    override fun convert(helper: BaseViewHolder, info: ColorInfo?) {
        val colorBg = helper.getView<ImageView>(R.id.colorBg)
        val clickImg = helper.getView<ImageView>(R.id.click_img)
        val selectBg = helper.getView<ImageView>(R.id.select_bg)
        // The badge can show only at position 1, when showNew is set or when
        // Tools.isWaterIdGroup11_13_16_17() and allowNew are both true.
        helper.setVisible(R.id.select_new_img, (showNew || (Tools.isWaterIdGroup11_13_16_17() && allowNew)) && helper.layoutPosition == 1)
        // White swatches get 2dp of padding on every side; all other colors get none.
        val padding = if (info?.color == "#FFFFFF") SizeUtils.dp2px(2f) else 0
        if (helper.layoutPosition == 0) {
            clickImg.visibility = View.VISIBLE
        } else {
            clickImg.visibility = View.GONE
        }
        if (helper.layoutPosition == 0) {
            colorBg.visibility = View.GONE
        } else {
            colorBg.visibility = View.VISIBLE
        }
        colorBg.setPadding(padding, padding, padding, padding)
        colorBg.setColorFilter(Color.parseColor(info?.color))
        var isSelect: Boolean
        // stays true only when no color in the list is selected
        var selectAll = true
        for (color in colors) {
            if (color.select) {
                selectAll = false
            }
        }
        // Example: with nothing selected and alwaysUseSelect false, row 0 gets false here, and the
        // next step turns that into a shown marker. Once any item is selected, every row shows its
        // own select flag.
        isSelect = if (helper.layoutPosition == 0 && selectAll && !alwaysUseSelect) {
            false
        } else {
            true
        }
        isSelect = if (isSelect) {
            info!!.select
        } else {
            true
        }
        selectBg.visibility = if (isSelect) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
