/*
 * Stores a chosen store name, with the door picture path, into the given recognition info and
 * persists it.
 */
package com.bradabex.watermarkcamera.activity

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.info.RecognizeInfo
import com.bradabex.watermarkcamera.utils.AppPrefs

internal class StoreNameSelected(
    private val recognize: RecognizeInfo,
    private val path: String,
    private val activity: ShootNoMainActivity,
) : (String) -> Unit {
    override fun invoke(storeName: String) {
        // This mutates the shared RecognizeInfo instance before saving it, so the caller's copy
        // also shows the new values.
        recognize.doorPicture = path
        recognize.storeName = storeName
        AppPrefs.getInstance(activity).saveRecognizeInfo(recognize)
        LogUtils.e("选中的：$path > $storeName")
    }

}
