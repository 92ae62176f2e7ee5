/*
 * Drives the third-party authorization step of account binding. When authorization completes, it
 * calls the listener with true, maps the platform data to an entity and sends a bind request.
 * BindCallback handles the result and later calls the same listener with false. Start, error and
 * cancel only show toasts.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.ShareLoginMapper
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import text.random.BrandApi

class UmAuthCallback internal constructor(private val listener: (Boolean) -> Unit, private val context: Context) : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA) {
        ToastUtils.showShort("正在打开微信")
    }

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
        listener(true)
        val entity = ShareLoginMapper.toSyncEntity(platform, data)
        // The token comes from the stored user info, and the openid is passed twice, the second
        // time as the last argument.
        BrandApi.getInstance()
                .bind(MyApplication.getInstance().userInfo.token, entity.openid, entity.nickname, entity.avatar, BindCallback(listener), entity.openid)
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        ToastUtils.showShort("失败：" + t.message)

    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        Toast.makeText(context, "取消了", Toast.LENGTH_LONG).show()
    }
}
