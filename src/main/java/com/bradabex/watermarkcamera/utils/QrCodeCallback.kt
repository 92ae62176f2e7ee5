package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.http.httputils.HttpCallbacks
import com.http.model.QrCodeBean
import com.google.gson.Gson

class QrCodeCallback(private val callback: (Bitmap?, Bitmap?, String?) -> Unit) : HttpCallbacks.RequestListener {
    override fun onError(code: Int, msg: String?, tags: Array<out String?>?) {
        LogUtils.e("qrcode onError：$msg")
        ToastUtils.showShort(msg)
        // Errors pass two null bitmaps and an empty id, so callers must handle missing images.
        callback(null,null,"")
    }

    override fun onFinal() {
        LogUtils.e("qrcode onFinal：")
    }

    override fun onSuccess(param: String, tags: Array<out String?>?) {
        val bean = Gson().fromJson(param, QrCodeBean::class.java)
        LogUtils.e("qrcode onSuccess：${bean} > $param")
        val defaultImg = BitmapUtils.helper.loadPlaceholder()
        val defaultImgZg = BitmapUtils.helper.loadPlaceholder()
        // The raw JSON text is checked for the key, not the parsed field. The data-URI prefix is
        // stripped before decoding, and a missing key or a null value falls back to the placeholder.
        val imgBitmap = if (param.contains("\"img\"") && bean.img != null) BitmapUtils.helper.decodeBase64(bean.img!!.replace("data:image/png;base64,", "")) else defaultImg
        val imgZgBitmap = if (param.contains("\"img_zg\"") && bean.img_zg != null) BitmapUtils.helper.decodeBase64(bean.img_zg!!.replace("data:image/png;base64,", "")) else defaultImgZg
        Log.d("HttpTools", "base64ToBitmap: " + "${bean.img}" )
        Log.d("HttpTools", "base64ToBitmap: " + "${bean.img_zg}" )
        callback(imgBitmap, imgZgBitmap, bean.id.toString())
    }
}
