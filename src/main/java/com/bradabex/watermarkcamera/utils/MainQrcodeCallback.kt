/*
 * Routes a QR code id into a height-measured follow-up step. invoke logs the model's QR code type
 * and decides whether the work number row counts. It then passes that row, the flag and a
 * MapQrcodeCallback to Tools.postHeightListener. That callback is built from the same model,
 * binding, map views, QR image views, back and the received id, so all later work happens there.
 */
package com.bradabex.watermarkcamera.utils

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

class MainQrcodeCallback(
    private val model: BaseWaterModel,
    private val rlWorkNumber: RelativeLayout,
    private val binding: ActivityShootMainBinding,
    private val liMap: LinearLayout,
    private val linearBg: LinearLayout,
    private val mapQrcode1: ImageView,
    private val mapQrcode2: ImageView,
    private val back: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(id: String) {
        LogUtils.e("二维码类型：" + model.qrCodeType)
        // Both conditions must hold: a hidden row or a model with isOpenWork false gives false.
        val needApplyWorkNumber = rlWorkNumber.isVisible && model.isOpenWork
        Tools.postHeightListener(
            rlWorkNumber,
            needApplyWorkNumber,
            MapQrcodeCallback(
                model,
                binding,
                liMap,
                linearBg,
                mapQrcode1,
                mapQrcode2,
                back,
                id
            )
        )
    }

}
