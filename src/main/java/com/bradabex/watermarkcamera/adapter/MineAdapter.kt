/*
 * Binds one row per string. The icon and title are read from DataUtils lists at the same adapter
 * position and the string fills the content text, so both lists must be at least as long as the
 * data.
 */
package com.bradabex.watermarkcamera.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.utils.DataUtils

class MineAdapter(contexts: Context): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mine) {
    var context = contexts
    override fun convert(helper: BaseViewHolder, item: String) {
        val itemMineImg:ImageView = helper.getView(R.id.item_mine_img)
        itemMineImg.setImageResource(DataUtils.getMineIcons()[helper.adapterPosition])
        helper.setText(R.id.item_mine_title,DataUtils.getMineTitles()[helper.adapterPosition])
        helper.setText(R.id.item_mine_cont,item)
    }
}
