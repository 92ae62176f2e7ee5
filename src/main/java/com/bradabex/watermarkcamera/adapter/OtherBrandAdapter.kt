/*
 * Fills one card per OtherBrand with its name, uname and addTime, and uses Glide to load both the
 * thumbnail and the uhead avatar. Clicks on the thumbnail go to the host's child-click listener,
 * which tells them apart by view id.
 */
package com.bradabex.watermarkcamera.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.http.model.OtherBrand

class OtherBrandAdapter(contexts: Context): BaseQuickAdapter<OtherBrand, BaseViewHolder>(R.layout.item_other_brand) {

    var context = contexts
    override fun convert(helper: BaseViewHolder, item: OtherBrand?) {
        // A null item is skipped, so a recycled card keeps its previous texts and images.
        if (item!=null){
            helper.setText(R.id.tv_title,item.name)
            helper.setText(R.id.tv_name,item.uname)
            helper.setText(R.id.tv_time,item.addTime)
            Glide.with(context).load(item.thumbUrl).into(helper.getView(
                R.id.iv_view) as ImageView)
            Glide.with(context).load(item.uhead).into(helper.getView(
                R.id.riv_head) as ImageView)
            helper.addOnClickListener(R.id.iv_view)
        }
    }

}
