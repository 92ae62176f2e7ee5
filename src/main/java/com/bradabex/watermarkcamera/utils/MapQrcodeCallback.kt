/*
 * When invoked with an offset, captures a watermark view into MyApplication.snapshot, passes the
 * result of WatermarkUtils.helper.rotateBitmap on it to PaddedResultHolder, then resets both QR
 * image views to fixed drawables and reports the stored id back. Which view is captured depends on
 * the model's id and on whether homeRightTop is showing.
 */
package com.bradabex.watermarkcamera.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import com.bradabex.watermarkcamera.utils.CameraUtils.PaddedResultHolder

class MapQrcodeCallback(
    private val model: BaseWaterModel,
    private val binding: ActivityShootMainBinding,
    private val liMap: LinearLayout,
    private val linearBg: LinearLayout,
    private val mapQrcode1: ImageView,
    private val mapQrcode2: ImageView,
    private val back: (String) -> Unit,
    private val id: String
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Only a right-side id with homeRightTop visible captures that view; every other case
        // captures liMap.
        if (Tools.isRightSideId(model.id)) {
            if (binding.homeRightTop.visibility == View.VISIBLE) {
                MyApplication.snapshot = BitmapUtils.helper.captureView(binding.homeRightTop)
            } else {
                MyApplication.snapshot = BitmapUtils.helper.captureView(liMap)
            }
        } else {
            MyApplication.snapshot = BitmapUtils.helper.captureView(liMap)
        }
        // With the personal card enabled the offset grows by linearBg's current height, e.g.
        // offset 40 with a 120 px background passes 160.
        PaddedResultHolder.dispatchPadded(
            true,
            WatermarkUtils.helper.rotateBitmap(MyApplication.snapshot, ""),
            if (Tools.isPersonalCardEnabled(model)) offset + linearBg.height else offset
        )
        mapQrcode1.setImageResource(R.mipmap.qr_code_img_zg)
        mapQrcode2.setImageResource(R.mipmap.qr_code_img_dh)
        // The back callback runs last, after the dispatch and the QR image reset.
        back(id)
    }
}
