/*
 * Handles a QR code id for the no-main shooting screen. It decides whether the work number row
 * applies, then waits for Tools.postHeightListener to deliver a height. In that callback it
 * captures the watermark view into MyApplication.capturedBitmap and dispatches a rotated copy with
 * the computed padding. It then resets both QR image views and finally passes the id to back.
 */
package com.bradabex.watermarkcamera.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.databinding.ActivityShootNoMainBinding
import com.bradabex.watermarkcamera.utils.CameraUtils.PaddedResultHolder
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

class NoMainQrcodeCallback(
    private val model: BaseWaterModel,
    private val rlWorkNumber: RelativeLayout,
    private val binding: ActivityShootNoMainBinding,
    private val liMap: LinearLayout,
    private val linearBg: LinearLayout,
    private val mapQrcode1: ImageView,
    private val mapQrcode2: ImageView,
    private val back: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(id: String) {
        LogUtils.e("二维码类型：" + model.qrCodeType)
        // The flag is false if the row is hidden or the model has isOpenWork off.
        val needApplyWorkNumber = rlWorkNumber.isVisible && model.isOpenWork
        Tools.postHeightListener(rlWorkNumber, needApplyWorkNumber) { height ->
            if (Tools.isWaterId108Or118(model.id)) {
                val b = binding.homeRightTop.visibility == View.VISIBLE
                if (b) {
                    MyApplication.capturedBitmap = BitmapUtils.captureView(binding.homeRightTop)
                } else {
                    MyApplication.capturedBitmap = BitmapUtils.captureView(liMap)
                }
            } else {
                MyApplication.capturedBitmap = BitmapUtils.captureView(liMap)
            }
            // MyApplication keeps the unrotated capture, while dispatchPadded receives the
            // rotateBitmap result.
            PaddedResultHolder.dispatchPadded(
                true, WatermarkUtils.helper.rotateBitmap(MyApplication.capturedBitmap, ""),
                if (Tools.isPersonalCardEnabled(model)) {
                    // Padding grows by linearBg's current height when the personal card is
                    // enabled, for example 90 + 30 = 120.
                    height + linearBg.height
                } else {
                    height
                }
            )
            // Both QR views are set to fixed mipmap images only after the dispatch, and back runs
            // last with the same id.
            mapQrcode1.setImageResource(R.mipmap.qr_code_img_zg)
            mapQrcode2.setImageResource(R.mipmap.qr_code_img_dh)
            back.invoke(id)
        }
    }

}
