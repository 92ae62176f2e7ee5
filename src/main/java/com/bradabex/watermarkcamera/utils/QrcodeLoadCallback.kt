/*
 * Takes the two loaded QR bitmaps and a tag, then either stores or displays them before calling
 * back with the tag. If either bitmap is missing, it hides loading and shows a toast, and back is
 * not called.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrcodeLoadCallback(
    private val model: BaseWaterModel,
    private val mapQrcode1: ImageView,
    private val mapQrcode2: ImageView,
    private val back: (String) -> Unit,
    private val activity: BaseActivity<*>
) : (Bitmap?, Bitmap?, String) -> Unit {

    override fun invoke(bitmap1: Bitmap?, bitmap2: Bitmap?, tag: String) {
        if (bitmap1 != null && bitmap2 != null) {
            // For type 3 the bitmap goes to MyApplication.qrcodeBitmap instead of the views.
            // Loading is dismissed, and back runs 1500 ms later in a GlobalScope coroutine.
            if (model.qrCodeType == 3) {
                MyApplication.qrcodeBitmap = bitmap1
                GlobalScope.launch {
                    activity.dismissLoading()
                    delay(1500)
                    back.invoke(tag)
                }
            } else {
                // bitmap1 is used only for an old-style map with type 0; otherwise bitmap2 is
                // used. mapQrcode2 always shows bitmap1.
                val tuBiao: Bitmap =
                    if (!model.isNewMap && model.qrCodeType == 0) bitmap1 else bitmap2
                mapQrcode1.setImageBitmap(tuBiao)
                mapQrcode2.setImageBitmap(bitmap1)
                back.invoke(tag)
            }
        } else {
            activity.dismissLoading()
            ToastUtils.showShort("获取二维码失败")
        }
    }

}
