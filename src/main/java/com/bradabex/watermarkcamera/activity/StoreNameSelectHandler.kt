/*
 * Records a chosen store name and the door picture path on the passed-in recognition info, then
 * saves that info through app preferences.
 */
package com.bradabex.watermarkcamera.activity

import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.info.RecognizeInfo
import com.bradabex.watermarkcamera.utils.AppPrefs

internal class StoreNameSelectHandler(
    private val recognize: RecognizeInfo,
    private val path: String,
    private val activity: ShootMainActivity
) : (String) -> Unit {
    override fun invoke(storeName: String) {
        recognize.doorPicture = path
        recognize.storeName = storeName
        // Saving comes after both assignments so the stored copy holds both values.
        AppPrefs.getInstance(activity).saveRecognizeInfo(recognize)

        LogUtils.e("选中的：$path > $storeName")
    }
}
