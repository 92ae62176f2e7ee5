/*
 * Shows each image search result as a thumbnail loaded by Glide from thumbURL. It is requested at
 * 183 by 115 dp converted to pixels. A click on the image is registered so the host's child-click
 * listener receives it.
 */
package com.bradabex.watermarkcamera.adapter

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.http.model.BaiDuPicBean

class NetBrandAdapter(contexts: Context): BaseQuickAdapter<BaiDuPicBean.DataDTO, BaseViewHolder>(R.layout.item_net_brand) {

    var context = contexts
    override fun convert(helper: BaseViewHolder, item: BaiDuPicBean.DataDTO?) {
        // A null item leaves a recycled row with its old image and click setup.
        if (item!=null){
            Glide.with(context).load(item.thumbURL).override(SizeUtils.dp2px(183f),SizeUtils.dp2px(115f)).into(helper.getView(
                R.id.iv_view) as ImageView)
            helper.addOnClickListener(R.id.iv_view)
        }
    }

}
