/*
 * Handles the URL returned by an upload. The URL becomes the level model's value, and the path and
 * URL are logged.
 */
package com.bradabex.watermarkcamera.dialog

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model

internal class UploadResultHandler(
    private val model: Water_Level_Model,
    private val dialog: WaterSettingDialog,
    private val path: String
) : (String) -> Unit {
    override fun invoke(url: String) {
        model.value = url
        val activity = dialog.getActivity()
        // The model is changed on the calling thread. Hiding the loading view, the short success
        // toast and the preview refresh run on the UI thread.
        activity.runOnUiThread { onUploadSuccess(dialog) }
        LogUtils.e("元道108右下角：$path\n$url")
    }

    private companion object {
        private fun onUploadSuccess(dialog: WaterSettingDialog) {
            dialog.getActivity().dismissLoading()
            ToastUtils.showShort("上传成功")
            dialog.refreshPreview()
        }
    }
}
