package com.bradabex.watermarkcamera.utils.waterSetting

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo
import com.bradabex.watermarkcamera.info.waterModel.Water_90_Model
import com.bradabex.watermarkcamera.utils.WatermarkUtils2

/**
 * Data adapter for watermark 90.
 * A value containing a space is split into its leading part and the rest.
 */
class WatermarkTemplate90Adapter2(
    private val waterModel: Water_90_Model,
    list: ArrayList<TitleTextInfo>
) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_line_text_90, list) {

    override fun convert(helper: BaseViewHolder, info: TitleTextInfo?) {
        val tvTitle = helper.getView<TextView>(R.id.item_90_title)
        val tvCont = helper.getView<TextView>(R.id.item_90_cont)
        val tvVal = helper.getView<TextView>(R.id.item_90_val)
        val tvics = helper.getView<TextView>(R.id.item_90_hint)

        // Both info and its value must be non-null; either null throws NullPointerException.
        val val_ = info!!.value
        // Splits at the first space: "12:30 PM" gives "12:30" and " PM", the rest keeping its
        // leading space. Without a space, the whole value goes to tvCont and tvVal is cleared.
        if (val_!!.contains(" ")) {
            val cs = val_.substring(0, val_.indexOf(" "))
            val cv = val_.substring(val_.indexOf(" "), val_.length)
            tvCont.text = cs
            tvVal.text = cv
        } else {
            tvCont.text = val_
            tvVal.text = ""
        }

        tvTitle.text = info.title
        WatermarkUtils2.applyFont(13, tvTitle, tvCont, tvVal, tvics)
        // Title and leading part use 13 × size, the rest 25 × size, the hint 9 × size; size 1
        // gives 13, 25 and 9.
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 13f, waterModel.textColor, tvTitle, tvCont)
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 25f, waterModel.textColor, tvVal)
        WatermarkUtils2.setTextColorAndSize(waterModel.size * 9f, waterModel.textColor, tvics)
    }
}
