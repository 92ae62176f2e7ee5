/*
 * Shows each Bitmap of the given list in one RecyclerView row by setting it on the item_shading
 * ImageView of the item_shading_img layout; the shading activity passes in its own bitmaps list.
 */
package com.bradabex.watermarkcamera.activity

import android.graphics.Bitmap
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradabex.watermarkcamera.R

import java.util.ArrayList

class ShadingResultAdapter internal constructor(list: ArrayList<Bitmap>) : BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.item_shading_img, list) {
    
    override fun convert(helper: BaseViewHolder, item: Bitmap) {
        val imageView: ImageView = helper.getView(R.id.item_shading)
        imageView.setImageBitmap(item)
    }

}
