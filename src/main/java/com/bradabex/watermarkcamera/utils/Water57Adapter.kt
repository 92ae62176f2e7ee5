/*
 * Builds rows for watermark style 57 in item_title_text. Each row has a #BBBBBB title at size 10
 * ending in " :" and a value view that only carries the hint 请输入. The constructor's group is used
 * only for the indent lookup.
 */
package com.bradabex.watermarkcamera.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.TitleTextInfo

/**
 * 水印格式57的适配器
 */
class Water57Adapter(list: ArrayList<TitleTextInfo>, private val group: Int) : BaseQuickAdapter<TitleTextInfo, BaseViewHolder>(R.layout.item_title_text, list) {
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TitleTextInfo?) {
        val value = helper.getView<TextView>(R.id.value)
        val title = helper.getView<TextView>(R.id.title)
        WatermarkUtils2.setTextColorAndSize(10f, "#BBBBBB", title)
        val i = SizeUtils.dp2px(2f)
        // The same 2 dp pad goes on top and bottom only, so two stacked rows sit about 4 dp apart.
        helper.itemView.setPadding(0,i,0,i)
        // The text after " :" comes from Tools.getIndentSpaces, so it changes with both group and row
        // position.
        title.text = item?.title + " :" +Tools.getIndentSpaces(group,helper.layoutPosition)
        // value.text is never assigned in convert, so the hint shows whenever the view's text is
        // empty.
        value.hint = "请输入"
        value.setHintTextColor(Color.parseColor("#BBBBBB"))
    }
}
