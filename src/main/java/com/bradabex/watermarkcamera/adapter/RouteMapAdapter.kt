/*
 * Backs a draggable list of route image slots. A slot with no path shows the add image and hides
 * its number and preview controls. A slot with a path loads the image with Glide and shows both
 * controls. The image, number and preview views all send child clicks, so the host tells them
 * apart by view id.
 */
package com.bradabex.watermarkcamera.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.info.RouteImgDto

class RouteMapAdapter(contexts: Context,info:MutableList<RouteImgDto>): BaseItemDraggableAdapter<RouteImgDto, BaseViewHolder>(R.layout.item_route_add,info) {
    var context = contexts
    var routes = info
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RouteImgDto) {
        val itemImg:ImageView = helper.getView(R.id.item_route_img)
        val itemNumber = helper.getView<TextView>(R.id.item_route_number)
        // An empty or null path marks an unfilled slot and decides every visibility below.
        val isNull = item.path.isNullOrEmpty()
        // The label shows the item's id, not its position, so it stays with the item when rows are
        // dragged.
        itemNumber.text = item.id.toString()
        itemNumber.visibility = if (isNull) View.GONE else View.VISIBLE
        // setGone here takes a visible flag, so the preview shows only for slots that have a path.
        helper.setGone(R.id.item_route_preview,!isNull)
        if (isNull){
            itemImg.setImageResource(R.mipmap.add_route_img)
        }else{
            Glide.with(context).load(item.path).into(itemImg)
        }

        // Logs the path on every bind, including empty slots.
        LogUtils.e("图片地址："+item.path)
        helper.addOnClickListener(R.id.item_route_img)
        helper.addOnClickListener(R.id.item_route_number)
        helper.addOnClickListener(R.id.item_route_preview)

    }

}
